/*
 * Invoked with a Throwable that it casts but ignores; it cancels the held animator and returns
 * Unit.
 */
package app.rating2;

import kotlin.jvm.functions.Function1;

import android.animation.Animator;

import kotlin.Unit;

public final class CancelAnimatorHandlerB implements Function1 {
    public final Animator animator;

    public CancelAnimatorHandlerB(Animator animator) {
        this.animator = animator;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        this.animator.cancel();
        return Unit.INSTANCE;
    }
}

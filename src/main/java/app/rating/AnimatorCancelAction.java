/*
 * When invoked with a Throwable, such as a cancellation cause, cancels the wrapped animator and
 * returns Unit.
 */
package app.rating;

import android.animation.Animator;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class AnimatorCancelAction implements Function1 {
    public final Animator animator;

    public AnimatorCancelAction(Animator animator) {
        this.animator = animator;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The cause is cast but not otherwise read, so a null argument also works.
        Throwable it = (Throwable) obj;
        this.animator.cancel();
        return Unit.INSTANCE;
    }
}

/*
 * Connects an Android animator to a suspended coroutine. A cancel only records a flag, and the end
 * callback, which Android also delivers after a cancel, decides how the continuation finishes.
 */
package app.rating;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import kotlin.Unit;

import kotlinx.coroutines.CancellableContinuation;

import kotlin.jvm.internal.Intrinsics;

/**
 * Resumes the continuation once the animation ends: with Unit after a normal finish, or through
 * cancel(null) after a cancel.
 */
public final class AnimationContinuationListener extends AnimatorListenerAdapter {
    /**
     * Starts true and only onAnimationCancel clears it. onAnimationEnd reads it to choose between
     * resuming and cancelling.
     */
    public boolean finishedNormally = true;
    public final CancellableContinuation continuation;

    public AnimationContinuationListener(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        this.finishedNormally = false;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        // Detaching first stops this listener from reacting again if the same animator is started
        // later.
        animation.removeListener(this);
        CancellableContinuation continuation = this.continuation;
        // Does nothing if the continuation has already completed or been cancelled, for example by
        // the coroutine side.
        if (continuation.isActive()) {
            if (this.finishedNormally) {
                continuation.resumeWith(Unit.INSTANCE);
                return;
            }
            continuation.cancel(null);
        }
    }
}

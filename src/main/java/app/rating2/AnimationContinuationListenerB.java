/*
 * Lets a coroutine suspend until an Animator finishes. It resumes with Unit on a normal end and
 * cancels when onAnimationCancel ran first; Android then still calls onAnimationEnd.
 */
package app.rating2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CancellableContinuation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import kotlin.Unit;

public final class AnimationContinuationListenerB extends AnimatorListenerAdapter {
    public final CancellableContinuation continuation;
    public boolean succeeded = true;

    public AnimationContinuationListenerB(CancellableContinuation continuation2) {
        this.continuation = continuation2;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        // Only recorded here; the decision is made in onAnimationEnd.
        this.succeeded = false;
    }

    // Resumes the waiting continuation, or cancels it when the animation was cancelled.
    @Override
    public final void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        // Removed before acting, so restarting the animator cannot touch this continuation again.
        animator.removeListener(this);
        CancellableContinuation continuation2 = this.continuation;
        // A continuation no longer active, for example one cancelled by its coroutine, is skipped.
        if (continuation2.isActive()) {
            if (this.succeeded) {
                continuation2.resumeWith(Unit.INSTANCE);
            } else {
                continuation2.cancel(null);
            }
        }
    }
}

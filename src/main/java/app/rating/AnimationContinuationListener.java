package app.rating;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

/**
 * Resumes the continuation once the animation ends: with Unit after a normal finish, or through
 * k(null) after a cancel.
 */
public final class AnimationContinuationListener extends AnimatorListenerAdapter {
    public boolean finishedNormally = true;
    public final Z9.h_2 continuation;

    public AnimationContinuationListener(Z9.h_2 continuation) {
        this.continuation = continuation;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        // Cancel only records the flag; the end callback that Animator delivers afterwards does
        // the resuming.
        this.finishedNormally = false;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        // Removed before resuming, so a reused animator cannot resume this continuation a second
        // time.
        animation.removeListener(this);
        Z9.h_2 continuation = this.continuation;
        if (continuation.a()) {
            if (this.finishedNormally) {
                int resultInit = z9.p_2.b;
                continuation.resumeWith(Unit.INSTANCE);
                return;
            }
            continuation.k(null);
        }
    }
}

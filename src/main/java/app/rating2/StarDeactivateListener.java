/*
 * Clears the starred flag on a star view when the animation it listens to ends. Android calls
 * onAnimationEnd after a cancel as well, so the flag is cleared either way; the other callbacks do
 * nothing.
 */
package app.rating2;

import android.animation.Animator;

import com.zenrolio.foundation.android.userinteraction.rating.view.StarView;

public final class StarDeactivateListener implements Animator.AnimatorListener {
    public final StarView starView;

    public StarDeactivateListener(StarView starView) {
        this.starView = starView;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.starView.isStarred = false;
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }
}

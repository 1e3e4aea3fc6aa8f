/*
 * Marks a star view as starred the moment the animation it listens to starts. The cancel, end and
 * repeat callbacks do nothing, so the flag stays set even if that animation is cancelled.
 */
package app.rating2;

import android.animation.Animator;

import com.zenrolio.foundation.android.userinteraction.rating.view.StarView;

public final class StarActivateListener implements Animator.AnimatorListener {
    public final StarView starView;

    public StarActivateListener(StarView starView) {
        this.starView = starView;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        this.starView.isStarred = true;
    }
}

/*
 * Clears the record button's isAnimating flag when the animator it listens to ends; the start,
 * cancel and repeat callbacks do nothing.
 */
package app.recorder.animation;

import android.animation.Animator;

import com.zenrolio.recorder.commons.ui.widgets.button.record.RecordButtonView;

/**
 * Marks the record button as no longer animating when its state transition ends.
 */
public final class RecordButtonEndListener implements Animator.AnimatorListener {
    public final RecordButtonView button;

    public RecordButtonEndListener(RecordButtonView button) {
        this.button = button;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Android also calls onAnimationEnd after onAnimationCancel, so a cancelled transition
        // clears the flag as well.
        this.button.isAnimating = false;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }
}

package recordbutton;

import android.animation.Animator;
import android.animation.ValueAnimator;

import com.zenrolio.recorder.commons.ui.widgets.button.record.RecordButtonView;

/**
 * Ends one step of the record button transition: the step's animator lets go of its update
 * listeners and the button is laid out at its new size.
 */
public final class ShowRecordAnimationAnimatorListener implements Animator.AnimatorListener {
    public final boolean isExpanding;
    public final RecordButtonView button;
    public final ValueAnimator animator;

    public ShowRecordAnimationAnimatorListener(boolean isExpanding, RecordButtonView button, ValueAnimator animator) {
        this.isExpanding = isExpanding;
        this.button = button;
        this.animator = animator;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        this.animator.removeAllUpdateListeners();
        this.button.updateLayoutSize();
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }
}

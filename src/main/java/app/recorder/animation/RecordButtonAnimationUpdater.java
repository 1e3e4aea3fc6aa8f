package app.recorder.animation;

import android.animation.ValueAnimator;

import com.zenrolio.recorder.commons.ui.widgets.button.record.RecordButtonView;

/**
 * Moves the record button's drawing fractions with the animated value. Kind 0 fades the icon out
 * while the value rises; kind 1 expands the button, icon and label with the value; kinds 2 and 3
 * scale the icon and label between two non-idle states.
 */
public final class RecordButtonAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final RecordButtonView button;
    public final ValueAnimator animator;
    public final int kind;

    public RecordButtonAnimationUpdater(RecordButtonView button, ValueAnimator animator, int kind) {
        this.button = button;
        this.animator = animator;
        this.kind = kind;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        float value = (Float) this.animator.getAnimatedValue();
        RecordButtonView button = this.button;
        switch (this.kind) {
            case 0:
                button.iconScale = 1.0f - value;
                break;
            case 1:
                button.expansionProgress = value;
                button.iconScale = value;
                button.labelScale = value;
                button.labelOffsetFraction = value;
                button.updateLayoutSize();
                break;
            default:
                button.iconScale = value;
                button.labelScale = value;
                break;
        }
        button.invalidate();
    }
}

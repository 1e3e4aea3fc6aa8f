package animators;

import android.animation.ValueAnimator;

import slider.RangeSliderConfig;

/**
 * Update listener of the slider's animators. Kind 1 (the only one) fades the value label of a
 * RangeSliderConfig with the animated alpha (255 down to 0) and asks for a redraw.
 */
public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;
    public final ValueAnimator animator;

    public AnimatorUpdateDispatcher(int kind, Object target, ValueAnimator animator) {
        this.kind = kind;
        this.target = target;
        this.animator = animator;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        RangeSliderConfig config = (RangeSliderConfig) this.target;
        config.labelPaint.setAlpha(((Integer) this.animator.getAnimatedValue()).intValue());
        config.postInvalidateCallback.invoke();
    }
}

/*
 * When an animation on a range bar ends, it first runs the given callback, then sets the
 * renderer's end inset to the stored value, resets its offset to zero and redraws.
 */
package widget.slider;

import android.animation.Animator;

public final class SliderAnimatorListener implements Animator.AnimatorListener {
    public final kotlin.jvm.functions.Function0 onEnd;
    public final RangeBarView rangeBarView;
    public final int endInset;

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    public SliderAnimatorListener(kotlin.jvm.functions.Function0 onEnd, RangeBarView sliderRange, int i) {
        this.onEnd = onEnd;
        this.rangeBarView = sliderRange;
        this.endInset = i;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.onEnd.invoke();
        RangeBarView view = this.rangeBarView;
        view.getRenderer().endInset = this.endInset;
        view.getRenderer().offset = 0;
        view.invalidate();
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }
}

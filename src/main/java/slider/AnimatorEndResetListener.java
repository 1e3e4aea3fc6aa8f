/*
 * Clears the rtl flag of a shared RangeSliderConfig once an animation ends; the cancel, repeat and
 * start callbacks do nothing.
 */
package slider;

import android.animation.Animator;

public final class AnimatorEndResetListener implements Animator.AnimatorListener {

    /**
     * The listener writes only the rtl field of this config and never replaces the object.
     */
    public final RangeSliderConfig config;

    public AnimatorEndResetListener(RangeSliderConfig rangeSliderConfig) {
        this.config = rangeSliderConfig;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        // Android calls onAnimationEnd after onAnimationCancel as well, so a cancelled animation
        // also clears the flag.
        this.config.rtl = false;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
    }
}

/*
 * Drives a StarView from a ValueAnimator's Float values. Kind 0 animates both the ripple scale and
 * the tinted image alpha, and any other kind animates only the ripple scale.
 */
package app.rating2

import android.animation.ValueAnimator
import com.zenrolio.foundation.android.userinteraction.rating.view.StarView

class StarViewAnimationListener(
    private val starView: StarView,
    private val kind: Int
): ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> {
                // animatedValue must be a Float, or the cast throws.
                starView.rippleScale = animation.animatedValue as Float
                starView.tintedImage.alpha = animation.animatedValue as Float
            }
            else -> {
                starView.rippleScale = animation.animatedValue as Float
            }
        }
    }

}

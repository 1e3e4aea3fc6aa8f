/*
 * Applies each animation frame to one target, with the kind fixed at construction deciding how.
 * Depending on the kind, it resizes a view group, redraws a parent view, scrolls a scroll view or
 * carousel, or resizes and fades a rating card. Kinds 5 and above hand the animator to Material
 * helper methods. Kinds 0, 2, 3 and 4 cast the animated value to Int, so they need an integer
 * animator.
 */
package app.ui.animation

import G.b_2
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ScrollView
import com.zenrolio.foundation.android.userinteraction.rating.EmpowerRatingScreen
import com.zenrolio.foundation.android.userinteraction.rating.view.StarView
import com.zenrolio.foundation.android.userinteraction.subscription.view.WinBackFeaturesCarousel
import com.google.android.material.internal.ClippableRoundedCornerLayout
import com.google.android.material.motion.MaterialMainContainerBackHelper
import com.google.android.material.progressindicator.DeterminateDrawable
import com.google.android.material.shape.MaterialShapeDrawable
import f.S_2

class ValueAnimatorListener : ValueAnimator.AnimatorUpdateListener {
    val kind: Int
    val target: Any

    /**
     * Fixes kind 1 for the given target.
     */
    constructor(editText: b_2, extraAction: View) {
        kind = 1
        target = editText
    }

    constructor(target: Any, kind: Int) {
        this.kind = kind
        this.target = target
    }

    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (kind) {
            0 -> {
                val viewGroup = this.target as ViewGroup
                val layoutParams: ViewGroup.LayoutParams = viewGroup.layoutParams
                layoutParams.height = animator.animatedValue as Int
                // Assigning the params back makes the view request a new layout; changing the
                // height field alone would not be laid out.
                viewGroup.layoutParams = layoutParams
            }
            // The animated value is not read here; each frame only invalidates a parent view so it
            // redraws.
            1 -> {
                val editText: S_2 = (target as b_2).b as S_2
                (editText.d.getParent() as View).invalidate()
            }
            2 -> {
                ((target as ScrollView)).scrollY = (animator.animatedValue as Int).toInt()
            }
            3 -> {
                // Resizes the rating card and fades its content out as the animation advances.
                val screen = this.target as EmpowerRatingScreen
                val view = screen.v()
                val layoutParams = view.layoutParams as E.f_2
                layoutParams.j = -1
                layoutParams.height = animator.animatedValue as Int
                view.layoutParams = layoutParams
                val stars: Array<StarView> = screen.z().toTypedArray()
                val fadingViews = listOf<View>(
                    *stars,
                    (screen.F as z9.i_2).value as ImageView,
                    (screen.G as z9.i_2).value as View,
                    (screen.H as z9.i_2).value as View,
                    screen.x(),
                    (screen.J_3 as z9.i_2).value as View
                )
                for (fadingView in fadingViews) {
                    // The fade tracks progress: at fraction 0.25 every view has alpha 0.75, and at
                    // the end all are fully transparent.
                    fadingView.alpha = 1 - animator.animatedFraction
                }
                val drawable = screen.v().background as? MaterialShapeDrawable
                // The shape interpolation falls from 1 to 0 in step with the fade, and nothing
                // happens when the background is not a MaterialShapeDrawable.
                drawable?.setInterpolation(1 - animator.animatedFraction)
            }
            4 -> {
                val winBackFeaturesCarousel = this.target as WinBackFeaturesCarousel
                val newScrollPos = animator.animatedValue as Int
                // The field a holds the last applied position, so absolute values become relative
                // scrolls: with a = 100 and a new value of 140, the carousel scrolls by 40 and a
                // becomes 140.
                val delta = newScrollPos - winBackFeaturesCarousel.a
                winBackFeaturesCarousel.a = newScrollPos
                winBackFeaturesCarousel.scrollBy(delta, 0)
            }
            5 -> {
                MaterialMainContainerBackHelper.b(this.target as ClippableRoundedCornerLayout, animator)
            }
            else -> {
                DeterminateDrawable.b(this.target as DeterminateDrawable, animator)
            }
        }
    }
}

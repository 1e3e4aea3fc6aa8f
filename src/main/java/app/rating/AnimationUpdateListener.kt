/*
 * Drives one of two view animations from a ValueAnimator's frames, chosen by a mode fixed at
 * construction. Each frame either sets a screen's background width or moves a histogram plot's
 * start inset, then lets the view lay out or redraw.
 */
package app.rating

import android.animation.ValueAnimator
import android.view.KeyEvent
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.animation.AnimationUtils
import com.zenrolio.foundation.android.userinteraction.rating.EmpowerRatingScreen
import com.zenrolio.recorder.commons.ui.widgets.histogram.PlayingHistogramView
import kotlin.math.roundToInt

/**
 * Mode 0 widens an EmpowerRatingScreen's view. Any other mode moves a PlayingHistogramView's plot
 * start inset from start to end (HistogramAnimator). The target type must match the mode, or the
 * cast fails.
 */
class AnimationUpdateListener(
    private val target: KeyEvent.Callback,
    private val start: Int,
    private val end: Int,
    private val mode: Int,
) : ValueAnimator.AnimatorUpdateListener {

    /**
     * Runs once per animation frame; the width branch reads the animator's fraction, while the
     * histogram branch reads its animated value.
     */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (mode) {
            0 -> {
                (target as EmpowerRatingScreen).apply {
                    getBackground().run {
                        val params = layoutParams as ConstraintLayout.LayoutParams
                        // Unsets the match-constraint width behaviour so that the fixed pixel
                        // width set next applies.
                        params.matchConstraintDefaultWidth = ConstraintLayout.LayoutParams.UNSET
                        // The width grows from start by a share of end, so end is the extra width
                        // and not the final one. With start 300, end 500 and fraction 0.5, the
                        // width is 550.
                        params.width = (animation.animatedFraction * end).roundToInt() + start
                        // Reassigning layoutParams makes the view lay itself out again with the
                        // new width.
                        layoutParams = params
                    }
                }
            }
            else -> {
                (animation.animatedValue as Float).let {
                    (target as PlayingHistogramView).run {
                        // The animated value must be a Float and acts as the lerp fraction. With
                        // start 0, end 40 and 0.5f, the inset is 20.
                        plotRect.startInset = AnimationUtils.lerp(start, end, it)
                        // postInvalidate schedules a redraw and may be called off the main thread.
                        postInvalidate()
                    }
                }
            }
        }
    }
}

package widgets

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import androidx.core.content.ContextCompat
import com.audio.editor.music.edit.sound.ringtone.free.R
import dimens.Dimensions
import theme.ActivityFinder

/** The look-states of a price button. */
enum class ButtonState { NORMAL, SELECTED }

/** One look of a price button: fill, stroke and the alpha of its price text. */
class StateValues(val backgroundColor: Int, val strokeWidth: Float, val strokeColor: Int, val textAlpha: Float)

/**
 * Moves a price button between its looks: progress 0 is the normal look, 1 the selected one; each
 * frame hands the blended look to onFrame.
 */
class StateAnimation(context: Context, private val onFrame: (StateValues) -> Unit) {
    private val tint = ActivityFinder.resolveColor(context, R.attr.subscriptionPriceButtonTintColor)
    private val stroke = ContextCompat.getColor(context, R.color.subscription_price_button_stroke)

    val normalState = StateValues(Color.TRANSPARENT, Dimensions.toPx(TypedValue.COMPLEX_UNIT_DIP, 1f), stroke, 0.9f)
    val selectedState = StateValues(Color.argb(30, Color.red(tint), Color.green(tint), Color.blue(tint)), Dimensions.toPx(TypedValue.COMPLEX_UNIT_DIP, 2f), tint, 1f)
    val disabledState = StateValues(Color.TRANSPARENT, Dimensions.toPx(TypedValue.COMPLEX_UNIT_DIP, 1f), stroke, 0.4f)

    val stateAnimator = StateAnimator { progress -> onFrame(blend(progress)) }

    private fun blend(progress: Float): StateValues {
        val argb = ArgbEvaluator()
        return StateValues(
            argb.evaluate(progress, normalState.backgroundColor, selectedState.backgroundColor) as Int,
            normalState.strokeWidth + (selectedState.strokeWidth - normalState.strokeWidth) * progress,
            argb.evaluate(progress, normalState.strokeColor, selectedState.strokeColor) as Int,
            normalState.textAlpha + (selectedState.textAlpha - normalState.textAlpha) * progress,
        )
    }
}

/** Animates a progress value towards a target over 200 ms. */
class StateAnimator(private val onProgress: (Float) -> Unit) {
    private var progress = 0f
    private var animator: ValueAnimator? = null

    fun animateTo(target: Float) {
        animator?.cancel()
        animator = ValueAnimator.ofFloat(progress, target).apply {
            duration = 200
            addUpdateListener {
                progress = it.animatedValue as Float
                onProgress(progress)
            }
            start()
        }
    }

    /** Jumps to the target of the running animation. */
    fun skipToEnd() {
        animator?.end()
    }
}

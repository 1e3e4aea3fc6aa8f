/*
 * Draws a record button whose icon and label follow the recording state, and sizes it between a
 * collapsed and an expanded form. applyState picks the icon, icon size and label for a state and
 * remeasures the widest label. drawContent then places the icon and text from those values plus
 * the public scale and offset fractions. animateTransition chains two value animators whose
 * listeners receive this view. expansionProgress drives both onMeasure and updateLayoutSize, which
 * budget width for the widest of the three labels rather than the current one.
 */
package com.zenrolio.recorder.commons.ui.widgets.button.record

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.core.graphics.withScale
import com.audio.editor.music.edit.sound.ringtone.free.R
import com.google.android.material.math.MathUtils
import androidx.core.content.ContextCompat
import gradient.button.GradientButton
import kotlin.math.roundToInt
import app.recorder.animation.ActivateRecordButtonListener
import app.recorder.animation.HideRecordAnimationListener
import app.recorder.animation.RecordAnimationEndListener
import app.recorder.animation.RecordButtonAnimationUpdater as RecordAnimationUpdateListener
import recordbutton.ShowRecordAnimationAnimatorListener
import app.recorder.animation.ShowRecordAnimationListener
import app.recorder.animation.RecordButtonState as SuspendFunctionHolder
import app.choose.DimensionUtils

/**
 * RecordButtonView displays the recording state of the application.
 * It shows a record icon, a pause icon, and the respective labels based on the current state.
 * The view supports animations for state transitions.
 *
 * Icon width for idle state is 32dp
 * Icon width for active state is 24dp.
 */
class RecordButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : GradientButton(context, attrs, defStyleAttr) {

    /**
     * Edge length in pixels of the square icon bounds; applyState sets it to iconWidth for IDLING
     * and to activeIconWidth for every other state.
     */
    private var iconSize: Int = 0
    /**
     * Width of the widest of the three labels, not the one shown; drawContent compares against it,
     * and both sizing methods use it.
     */
    private var labelWidth: Float = 0f
    /**
     * Public scale factors and fractions read by drawContent and the sizing methods;
     * expansionProgress runs from 0 (collapsed size) to 1 (expanded size).
     */
    @JvmField var iconScale: Float = 0f
    @JvmField var expansionProgress: Float = 0f
    @JvmField var labelOffsetFraction: Float = 0f
    @JvmField var labelScale: Float = 0f

    private val iconWidth: Int =
        DimensionUtils.dimensionToPixelsInt(
            32f,
            1,
        )

    private val activeIconWidth: Int =
        DimensionUtils.dimensionToPixelsInt(
            24f,
            1,
        )

    private val maxWidth: Float =
        DimensionUtils.dimensionToPixels(
            100f,
            1,
        )

    private val padding: Int =
        DimensionUtils.dimensionToPixelsInt(
            16f,
            1,
        )

    private val iconTextSpacing: Int =
        DimensionUtils.dimensionToPixelsInt(
            10f,
            1,
        )

    private val endPadding: Int =
        DimensionUtils.dimensionToPixelsInt(
            18f,
            1,
        )

    /**
     * Both collapsed dimensions come from the same resource, so the collapsed button is square.
     */
    private val collapsedWidth: Float = context.resources
        .getDimensionPixelSize(R.dimen.default_record_button_collapsed_size).toFloat()

    private val collapsedHeight: Float = context.resources
        .getDimensionPixelSize(R.dimen.default_record_button_collapsed_size).toFloat()

    private val expandedHeight: Float = context.resources
        .getDimensionPixelSize(R.dimen.default_record_button_expanded_height).toFloat()

    private var resumeLabel: String = context.getString(R.string.resume)
    private var replaceLabel: String = context.getString(R.string.replace)
    private val pauseLabel: String = context.getString(R.string.pause)
    /**
     * Reused on every draw to hold the icon rectangle, which the label position is also derived
     * from.
     */
    private val iconBounds = Rect()

    /**
     * checkNotNull makes construction fail with IllegalStateException if the drawable cannot be
     * loaded.
     */
    private val recordIcon: Drawable = checkNotNull(
        ContextCompat.getDrawable(
            context,
            R.drawable.ic_record,
        ),
    )

    @JvmField val pauseIcon: Drawable = checkNotNull(
        ContextCompat.getDrawable(
            context,
            R.drawable.ic_pause,
        ),
    )

    /** The icon shown while idle, i.e. the record icon. */
    @JvmField val idleIcon: Drawable = recordIcon

    @JvmField var stateAnimator: AnimatorSet? = null
    /**
     * applyState and animateTransition take a state argument and do not assign this field.
     */
    @JvmField var state: SuspendFunctionHolder = SuspendFunctionHolder.IDLING
    /**
     * Starts empty, so no text is drawn until applyState sets a label.
     */
    private var label: String = ""
    private var icon: Drawable = recordIcon
    @JvmField var isAnimating: Boolean = false

    /**
     * iconScale starts at 1 so the icon is drawn at full size, while labelScale stays 0. Tinting
     * happens only when the style defines an icon tint.
     */
    init {
        iconSize = iconWidth
        labelWidth = measureLabelWidth()
        iconScale = 1f

        style.iconTint?.let { color ->
            recordIcon.setTint(color)
        }
        style.iconTint?.let { color ->
            pauseIcon.setTint(color)
        }
    }

    override fun drawContent(
        canvas: Canvas,
        contentDrawingArea: Rect,
    ) {
        // Measured on every draw because the label can change between frames.
        val textWidth = getPaints().textPaint.measureText(label)
        // Integer division: an odd size such as 25 gives radius 12 and 24-pixel bounds.
        val iconRadius = iconSize / 2
        val composedWidth = iconSize + iconTextSpacing + textWidth
        // When the shown label is the widest, the icon is pinned at padding from the left edge.
        // Otherwise its centre moves from the middle of the area toward the spot that centres icon
        // plus text. Example: area width 200, icon 24, spacing 10, empty label gives composedWidth
        // 34 and targetX 95. At fraction 0.5 the centre is 97.5.
        val centerX = if (textWidth == labelWidth) {
            (padding + iconRadius).toFloat()
        } else {
            val startX = contentDrawingArea.width() / 2f
            val targetX = (contentDrawingArea.width() - composedWidth) / 2f + iconRadius
            MathUtils.lerp(startX, targetX, labelOffsetFraction)
        }

        val centerY = contentDrawingArea.height() / 2f

        val left = centerX.roundToInt() - iconRadius
        val top = centerY.roundToInt() - iconRadius
        val right = centerX.roundToInt() + iconRadius
        val bottom = centerY.roundToInt() + iconRadius
        iconBounds.set(left, top, right, bottom)
        icon.bounds = iconBounds

        // Scaling about the icon centre keeps it in place while it shrinks or grows.
        canvas.withScale(iconScale, iconScale, centerX, centerY) {
            icon.draw(this)
        }

        // Blank labels, such as the IDLING one, skip text drawing entirely.
        if (label.isNotBlank()) {
            // The pivot is the text's own centre, so labelScale grows the text in place right of
            // the icon.
            val textCenterX = textWidth / 2f + (iconBounds.right + iconTextSpacing)
            val textCenterY = contentDrawingArea.height() / 2f
            canvas.withScale(labelScale, labelScale, textCenterX, textCenterY) {
                // ascent is negative, so subtracting half of descent plus ascent puts the glyphs'
                // vertical middle at the area centre.
                drawText(
                    label,
                    (iconBounds.right + iconTextSpacing).toFloat(),
                    contentDrawingArea.height() / 2 - (getPaints().textPaint.descent() + getPaints().textPaint.ascent()) / 2f,
                    getPaints().textPaint,
                )
            }
        }
    }

    /**
     * Changes what is drawn but not the size. labelWidth is remeasured here, so the sizing methods
     * see label changes only after this call.
     */
    fun applyState(state: SuspendFunctionHolder) {
        val (currentIcon, currentSize, currentText) = when (state) {
            SuspendFunctionHolder.IDLING -> Triple(recordIcon, iconWidth, "")
            SuspendFunctionHolder.RECORDING -> Triple(pauseIcon, activeIconWidth, pauseLabel)
            SuspendFunctionHolder.PAUSE -> Triple(recordIcon, activeIconWidth, resumeLabel)
            SuspendFunctionHolder.REPLACE -> Triple(recordIcon, activeIconWidth, replaceLabel)
        }
        icon = currentIcon
        iconSize = currentSize
        label = currentText
        labelWidth = measureLabelWidth()
    }

    /**
     * Takes the widest of the three labels under the current text paint. The list is never empty,
     * so a value is always measured.
     */
    private fun measureLabelWidth(): Float = listOf(resumeLabel, replaceLabel, pauseLabel).maxOfOrNull {
        getPaints().textPaint.measureText(it)
    } ?: 0f

    /**
     * Only stores the text; neither the drawn label nor labelWidth changes until the next
     * applyState.
     */
    fun setResumeLabel(value: String) {
        resumeLabel = value
    }

    fun setReplaceLabel(value: String) {
        replaceLabel = value
    }

    /**
     * Builds and starts a new animation set on each call; the set is not stored in stateAnimator
     * here.
     */
    fun animateTransition(
        state: SuspendFunctionHolder,
        isExpanding: Boolean,
    ) {
        // Each animator runs 1 to 0 when expanding and 0 to 1 when collapsing.
        val anchor = if (isExpanding) floatArrayOf(1f, 0f) else floatArrayOf(0f, 1f)

        val iconFadeOut = ValueAnimator.ofFloat(*anchor).apply {
            addListener(
                ShowRecordAnimationListener(
                    isExpanding,
                    this@RecordButtonView,
                    state,
                ),
            )

            addUpdateListener(RecordAnimationUpdateListener(this@RecordButtonView, this, 0))

            addListener(
                ShowRecordAnimationAnimatorListener(
                    isExpanding,
                    this@RecordButtonView,
                    this,
                ),
            )
        }

        val iconGrowth = ValueAnimator.ofFloat(*anchor).apply {
            addListener(
                HideRecordAnimationListener(
                    isExpanding,
                    this@RecordButtonView,
                    state,
                ),
            )

            addUpdateListener(RecordAnimationUpdateListener(this@RecordButtonView, this, 1))

            addListener(
                ShowRecordAnimationAnimatorListener(
                    isExpanding,
                    this@RecordButtonView,
                    this,
                ),
            )
        }

        // Collapsing plays iconFadeOut first; expanding reverses the order so iconGrowth runs
        // first.
        val animators = listOf(
            iconFadeOut,
            iconGrowth,
        ).run {
            if (isExpanding) asReversed() else this
        }

        AnimatorSet().apply {
            addListener(ActivateRecordButtonListener(this@RecordButtonView))
            // AnimatorSet applies this duration and interpolator to each child. Played
            // sequentially, the two steps take about 160 ms in total.
            duration = 80L
            interpolator = LinearInterpolator()
            playSequentially(animators)

            addListener(
                RecordAnimationEndListener(
                    this@RecordButtonView,
                    state,
                    this,
                ),
            )

            start()
        }
    }

    /**
     * Throws if the view has no layout params yet, because of the non-null cast. Example: if the
     * expanded sum is 120 px and maxWidth is 100 px, the width target is 100. With collapsedWidth
     * 56 and expansionProgress 0.5 the width becomes 78.
     */
    fun updateLayoutSize() {
        val layoutParams = layoutParams as ViewGroup.LayoutParams
        val width = (padding + iconSize + iconTextSpacing + labelWidth + endPadding).coerceAtMost(maxWidth)
        layoutParams.width = MathUtils.lerp(
            collapsedWidth,
            width,
            expansionProgress,
        ).roundToInt()

        layoutParams.height = MathUtils.lerp(
            collapsedHeight,
            expandedHeight,
            expansionProgress,
        ).roundToInt()

        setLayoutParams(layoutParams)
    }

    /**
     * Only dimensions whose spec is not EXACTLY are replaced. For AT_MOST the computed size is
     * used without being capped by the spec size.
     */
    override fun onMeasure(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int,
    ) {
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        var heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        var widthSize = MeasureSpec.getSize(widthMeasureSpec)
        if (widthMode != MeasureSpec.EXACTLY) {
            // Start and end padding differ, 16 against 18 before conversion, so the text side gets
            // the wider margin.
            val nonClampedWidth = padding + iconSize + iconTextSpacing + labelWidth + endPadding
            val width = nonClampedWidth.coerceAtMost(maxWidth)
            val animatingWidth = MathUtils.lerp(
                collapsedWidth,
                width,
                expansionProgress,
            )
            widthSize = animatingWidth.roundToInt()
        }
        if (heightMode != MeasureSpec.EXACTLY) {
            val animatingHeight = MathUtils.lerp(
                collapsedHeight,
                expandedHeight,
                expansionProgress,
            )
            heightSize = animatingHeight.roundToInt()
        }
        setMeasuredDimension(widthSize, heightSize)
    }

    companion object {
        const val NONE = 0
    }
}

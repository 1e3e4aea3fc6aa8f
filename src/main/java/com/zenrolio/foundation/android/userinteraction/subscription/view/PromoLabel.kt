/*
 * A single-line, centred, elevated promotional label with a rounded background that adapts its
 * content to fit. Its measured height never shrinks. With a Plain promotion style, measuring drops
 * the start compound drawable when the text overflows. With a Discount style, layout replaces the
 * text with a short percentage at a fixed size once the text is already at or below the fallback
 * size and still overflows.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.view

import android.content.Context
import android.content.res.Resources
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.annotation.AttrRes
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import dimens.Dimensions
import fonts.Fonts
import formatting.Formats
import typefaces.TypefaceLoader
import viewutils.disableAutoSize
import widgets.PromotionStyle
import kotlin.math.max
import kotlin.math.roundToInt

internal class PromoLabel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val backgroundDrawable: MaterialShapeDrawable

    /**
     * 12sp in pixels: the fixed size used for the short discount text.
     */
    private val discountTextSize = Dimensions.toPxInt(TypedValue.COMPLEX_UNIT_SP, 12)

    /**
     * 10sp in pixels: the discount text is substituted only when the current size is this small or
     * smaller.
     */
    private val fallbackTextSize = Dimensions.toPxInt(TypedValue.COMPLEX_UNIT_SP, 10)

    /**
     * Selects which fitting rule onMeasure and onLayout apply. With null, or any other style,
     * neither rule runs.
     */
    var promotionStyle: PromotionStyle? = null

    /**
     * Only ever grows and is never reset, so the label keeps the tallest height it has had.
     */
    private var maxMeasuredHeight = 0

    init {
        val cornerRadius = Dimensions.toPx(TypedValue.COMPLEX_UNIT_DIP, 4f)
        // The drawable is kept in a field so onSizeChanged can invalidate it.
        backgroundDrawable = MaterialShapeDrawable(ShapeAppearanceModel().withCornerSize(cornerRadius))
            .apply { background = this }

        val padding = Dimensions.toPxInt(TypedValue.COMPLEX_UNIT_DIP, 6)
        val paddingV = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            2f,
            Resources.getSystem().displayMetrics
        ).roundToInt()
        setPadding(padding, paddingV, padding, paddingV)

        gravity = Gravity.CENTER

        typeface = TypefaceLoader.load(context, Fonts.black)
        ellipsize = TextUtils.TruncateAt.END
        includeFontPadding = false
        setLines(1)
        elevation = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3f, Resources.getSystem().displayMetrics)

        compoundDrawablePadding = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            3f,
            Resources.getSystem().displayMetrics
        ).roundToInt()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Posted so the redraw request runs after the current size change has been handled.
        post { backgroundDrawable.invalidateSelf() }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Keep the largest height measured so far
        maxMeasuredHeight = max(maxMeasuredHeight, measuredHeight)
        // Example: a measure of 40px followed by one of 30px still reports 40px.
        setMeasuredDimension(measuredWidth, maxMeasuredHeight)

        // Drop the start drawable when the text doesn't fit
        if (promotionStyle is PromotionStyle.Plain) {
            val textWidth = paint.measureText(text, 0, text.length)
            // Content width excluding horizontal padding. Example: 100px wide with 12px padding on
            // each side leaves 76px.
            val availableWidth = measuredWidth - (paddingLeft + paddingRight)
            if (textWidth > availableWidth) {
                // Keeps the top, end and bottom drawables. Nothing here restores the start
                // drawable later.
                setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    compoundDrawablesRelative[1],
                    compoundDrawablesRelative[2],
                    compoundDrawablesRelative[3]
                )
            }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // Switch to the short discount text when the current text doesn't fit
        if (promotionStyle is PromotionStyle.Discount) {
            val textWidth = paint.measureText(text, 0, text.length)
            val availableWidth = measuredWidth - (paddingLeft + paddingRight)
            // textSize is in pixels, the same unit as fallbackTextSize.
            val textSize = textSize

            if (textWidth > availableWidth && textSize <= fallbackTextSize) {
                val style = promotionStyle as PromotionStyle.Discount
                // The formatted discount value, with a leading minus sign and a trailing percent
                // sign.
                val discount = "-${Formats.numberFormat().format(style.value)}%"

                // TextView ignores setTextSize while auto-sizing is enabled, so auto-sizing must
                // be turned off first.
                disableAutoSize()
                setTextSize(TypedValue.COMPLEX_UNIT_PX, discountTextSize.toFloat())
                // Setting the text triggers another layout. As long as discountTextSize is larger
                // than fallbackTextSize, the size check then fails, so the replacement does not
                // repeat.
                text = discount
            }
        }
    }
}

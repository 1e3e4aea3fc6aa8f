/*
 * Paints the Black Friday banner onto a canvas in a fixed order: background, icon, sale text, then
 * discount badge, so each later part covers the earlier ones. It reads the areas that
 * BlackFridayBannerDrawingModel computed, which stay empty until that model's layout has run.
 * Colours come from the sales period configuration as lists of numbers; a list of two or more
 * becomes a diagonal linear gradient, and a shorter one gives a flat colour. One shared Paint is
 * reset before each part is drawn.
 */
package com.zenrolio.foundation.advertising.inhouse.variant.internal

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import androidx.core.content.ContextCompat

/**
 * Paints the Black Friday banner from its params into the areas of the drawing model: the
 * background gradient, the icon, the sale text (with its text gradient) and the "-N%" discount
 * badge (with its own background gradient and text colour).
 */
class BlackFridayBannerDrawer(
    private val params: BlackFridayBannerParams,
    private val model: BlackFridayBannerDrawingModel,
) {
    /**
     * Shared by every part; fill and drawText reset it first, so no shader, colour or text setting
     * carries over from the previous part.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun onDraw(canvas: Canvas) {
        val config = params.configuration
        val context = params.view.context
        // A radius of 0 gives the background square corners.
        fill(canvas, model.drawArea, config.backgroundGradientColors, config.backgroundGradientPositions, 0f)
        // A resource id of 0 means no icon, and the icon is also skipped when ContextCompat finds
        // no drawable.
        if (config.iconResId != 0) {
            ContextCompat.getDrawable(context, config.iconResId)?.let {
                // Bounds are cut to whole pixels, so a left edge of 8.7 becomes 8.
                it.setBounds(model.iconArea.left.toInt(), model.iconArea.top.toInt(), model.iconArea.right.toInt(), model.iconArea.bottom.toInt())
                it.draw(canvas)
            }
        }
        // White is only the paint colour; when the text gradient yields a shader, the shader
        // supplies the colours.
        if (config.textResId != 0) {
            drawText(canvas, context.getString(config.textResId), model.textArea, config.blackFridayTextGradientColors, config.blackFridayTextGradientPositions, Color.WHITE)
        }
        // A radius of half the badge height rounds its ends fully, giving a pill shape.
        fill(canvas, model.discountArea, config.discountTextBackgroundGradientColors, config.discountTextBackgroundGradientPositions, model.discountArea.height() / 2)
        // The badge text has no gradient and uses discountTextColor, or white when that is null; a
        // discount of 30 draws "-30%".
        drawText(canvas, "-" + config.discount + "%", model.discountArea, null, null, config.discountTextColor ?: Color.WHITE)
    }

    /**
     * Returns null when colors is null or has fewer than two entries. Positions are used only when
     * their count matches the colours; otherwise null spreads the colours evenly. Every element
     * must be a Number, or the cast throws.
     */
    private fun shader(area: RectF, colors: List<*>?, positions: List<*>?): Shader? {
        val colorArray = colors?.map { (it as Number).toInt() }?.toIntArray() ?: return null
        if (colorArray.size < 2) return null
        val positionArray = positions?.map { (it as Number).toFloat() }?.toFloatArray()?.takeIf { it.size == colorArray.size }
        return LinearGradient(area.left, area.top, area.right, area.bottom, colorArray, positionArray, Shader.TileMode.CLAMP)
    }

    private fun fill(canvas: Canvas, area: RectF, colors: List<*>?, positions: List<*>?, radius: Float) {
        paint.reset()
        paint.isAntiAlias = true
        paint.shader = shader(area, colors, positions)
        // With no gradient, the first listed colour is drawn flat, and black is used when there is
        // none.
        if (paint.shader == null) paint.color = (colors?.firstOrNull() as? Number)?.toInt() ?: Color.BLACK
        canvas.drawRoundRect(area, radius, radius, paint)
    }

    private fun drawText(canvas: Canvas, text: String, area: RectF, colors: List<*>?, positions: List<*>?, color: Int) {
        paint.reset()
        paint.isAntiAlias = true
        paint.isFakeBoldText = true
        paint.color = color
        paint.textAlign = Paint.Align.CENTER
        // Text starts at 45% of the area height, so a 40 px high area gives 18 px text.
        paint.textSize = area.height() * 0.45f
        val width = paint.measureText(text)
        // Oversized text is shrunk in proportion to fit: if it measures 300 px in a 200 px wide
        // area, its size is multiplied by 2/3.
        if (width > area.width() && width > 0f) paint.textSize *= area.width() / width
        paint.shader = shader(area, colors, positions)
        // Ascent is negative and descent positive, so subtracting their half-sum centres the
        // glyphs vertically on centerY.
        val baseline = area.centerY() - (paint.descent() + paint.ascent()) / 2
        canvas.drawText(text, area.centerX(), baseline, paint)
    }
}

package com.zenrolio.foundation.advertising.inhouse.variant.internal

import android.graphics.RectF

/**
 * Where each part of the Black Friday banner goes inside the view's padded draw area: the icon is a
 * square at the start, the discount badge sits at the end and the sale text fills the space between.
 */
class BlackFridayBannerDrawingModel(private val params: BlackFridayBannerParams) {
    val drawArea = RectF()
    val iconArea = RectF()
    val textArea = RectF()
    val discountArea = RectF()

    /** The banner asks for the full screen width; the view's measure spec clamps it. */
    fun measureDesiredWidth(): Int = params.view.resources.displayMetrics.widthPixels

    fun setupDrawArea(left: Int, top: Int, right: Int, bottom: Int) {
        drawArea.set(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat())
    }

    fun recalculateInternalLayout() {
        val margin = 8 * params.density
        val inner = RectF(drawArea.left + margin, drawArea.top + margin, drawArea.right - margin, drawArea.bottom - margin)
        val side = inner.height()
        iconArea.set(inner.left, inner.top, inner.left + side, inner.bottom)
        discountArea.set(inner.right - side * 1.4f, inner.top + side * 0.15f, inner.right, inner.bottom - side * 0.15f)
        textArea.set(iconArea.right + margin, inner.top, discountArea.left - margin, inner.bottom)
    }

    /** Lays the banner out again for its current draw area and returns this model. */
    fun createScaledDrawing(params: BlackFridayBannerParams.Scalable): Any? {
        recalculateInternalLayout()
        return this
    }
}

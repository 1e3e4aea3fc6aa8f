/*
 * Scrolls a horizontal RecyclerView on its own at a constant speed while it is attached to a
 * window, and ignores touches. A very long linear ValueAnimator produces a growing pixel offset.
 * Each frame scrolls by the difference from the previous offset, which is kept in scrollOffset and
 * reset before every start.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.view

import android.animation.ValueAnimator
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import kotlin.math.roundToLong

internal class FeaturesCarousel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var scrollOffset = 0

    private val scrollAnimator = ValueAnimator().apply {
        // In right-to-left locales the target is negative, so the content scrolls the other way.
        val isRtl = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL
        setIntValues(
            0,
            (if (!isRtl) 1 else -1) * Int.MAX_VALUE
        )
        // One pixel per 8 ms over the Int.MAX_VALUE range, so about 125 px per second, and in
        // practice the animation never ends.
        duration = (Int.MAX_VALUE * 8f).roundToLong()
        interpolator = LinearInterpolator()
        addUpdateListener {
            val value = it.animatedValue as Int
            // Example: if the last frame was 40 and this one is 43, the view scrolls by 3 pixels.
            scrollBy(value - scrollOffset, 0)
            scrollOffset = value
        }
    }

    init {
        layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // The animator restarts from 0. Without this reset, the first frame would scroll back by
        // the old offset.
        scrollOffset = 0
        scrollAnimator.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        scrollAnimator.cancel()
    }

    // Consume touches so the carousel can't be scrolled by the user
    override fun onTouchEvent(e: MotionEvent) = true
}

package dimens

import dimensions.DimensionUtils

/**
 * Sizes in a TypedValue unit (COMPLEX_UNIT_DIP, COMPLEX_UNIT_SP …) converted to pixels: the
 * paywall's name for DimensionUtils.
 */
object Dimensions {
    fun toPx(unit: Int, value: Float): Float = DimensionUtils.dpToPx(value, unit)

    fun toPxInt(unit: Int, value: Int): Int = DimensionUtils.toPixels(value, unit)
}

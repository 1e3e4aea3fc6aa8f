package dimens

import android.content.res.Resources
import android.util.TypedValue
import kotlin.math.roundToInt

/**
 * Sizes in a TypedValue unit (COMPLEX_UNIT_DIP, COMPLEX_UNIT_SP …) converted to pixels with the
 * system display metrics.
 */
object Dimensions {
    fun toPx(unit: Int, value: Float): Float =
        TypedValue.applyDimension(unit, value, Resources.getSystem().displayMetrics)

    fun toPxInt(unit: Int, value: Int): Int = toPx(unit, value.toFloat()).roundToInt()
}

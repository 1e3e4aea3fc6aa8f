package app.display

import android.app.Activity
import kotlin.math.max
import kotlin.math.min

/** The activity's screen: smallest width in dp and the long side over the short side. */
class DisplaySize(val smallestWidthDp: Int, val aspectRatio: Float)

fun Activity.screenMetrics(): DisplaySize {
    val metrics = resources.displayMetrics
    val longSide = max(metrics.widthPixels, metrics.heightPixels).toFloat()
    val shortSide = min(metrics.widthPixels, metrics.heightPixels).toFloat()
    return DisplaySize(resources.configuration.smallestScreenWidthDp, if (shortSide > 0f) longSide / shortSide else 1f)
}

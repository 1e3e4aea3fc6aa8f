package metrics

import android.content.Context

/**
 * Width and height of the current window in dp, as the configuration reports them.
 */
data class WindowSizeClass(val minWidthDp: Int, val minHeightDp: Int)

fun Context.getWindowSizeClass(): WindowSizeClass =
    resources.configuration.let { WindowSizeClass(it.screenWidthDp, it.screenHeightDp) }

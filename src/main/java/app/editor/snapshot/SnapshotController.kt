/*
 * Samples what a view draws under the status bar and reports whether that area looks light. Each
 * send to refreshEvent is conflated and debounced by 200 ms on the owner's lifecycle scope.
 * detectLightness then draws a half-size bitmap on the main thread and averages per-pixel
 * luminance on the default dispatcher. It sends the result to onLightnessDetected unless
 * detectionEnabled is false.
 */
package app.editor.snapshot

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import android.view.View
import android.view.WindowInsetsController
import androidx.core.graphics.ColorUtils
import androidx.core.view.ViewCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.withContext

/**
 * Draws the part of [view] under the status bar into a half-size bitmap
 * and sends to [onLightnessDetected] whether its average luminance is light.
 * Every value sent to [refreshEvent] starts a new check after a 200 ms debounce.
 */
@OptIn(FlowPreview::class)
class SnapshotController(
    val view: View,
    viewLifecycleOwner: LifecycleOwner,
) {
    var flags: Int = 0
    val statusBarHeight: Int
    /**
     * From API 34 the appearance bit is read from the platform controller; below that the compat
     * controller is used, and a missing controller gives false.
     */
    val lightStatusBar: Boolean = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE &&
            ((view.windowInsetsController?.systemBarsAppearance ?: 0)
                    and WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS) != 0) ||
            (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE &&
                    ViewCompat.getWindowInsetsController(view)?.isAppearanceLightStatusBars == true)

    /**
     * Conflated, so a burst of refresh requests collapses to the latest one.
     */
    val refreshEvent = Channel<Unit>(Channel.CONFLATED)
    val onLightnessDetected = Channel<Boolean>(Channel.BUFFERED)
    var detectionEnabled = true

    init {
        val resources = view.context.resources
        // Looks up the platform dimension by name, so statusBarHeight is fixed at construction.
        val statusBarResourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        statusBarHeight = resources.getDimensionPixelSize(statusBarResourceId)

        onLightnessDetected.receiveAsFlow()

        // Collection stops when the owner's lifecycle scope is cancelled.
        refreshEvent.receiveAsFlow()
            .conflate()
            .debounce(200L)
            .onEach { detectLightness() }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private suspend fun detectLightness() {
        withContext(Dispatchers.Default) {
            val bitmap = captureBitmap(view, statusBarHeight) ?: return@withContext
            val lightTone = isLight(bitmap)
            // detectionEnabled is checked after analysis, so turning it off drops a result that is
            // already being computed.
            if (detectionEnabled) onLightnessDetected.send(lightTone)
        }
    }

    private fun isLight(bitmap: Bitmap): Boolean {
        var luminanceSum = 0.0
        var pixelCount = 0
        for (y in 0 until bitmap.height) {
            for (x in 0 until bitmap.width) {
                luminanceSum += ColorUtils.calculateLuminance(bitmap.getPixel(x, y))
                pixelCount++
            }
        }
        // Example: a 540 by 48 bitmap has 25920 pixels, and a mean luminance of 0.5 or more counts
        // as light. pixelCount cannot be zero, because captureBitmap returns null for empty sizes.
        return luminanceSum / pixelCount >= 0.5
    }

    suspend fun captureBitmap(
        view: View,
        statusBarHeight: Int
    ): Bitmap? {
        val halfWidth = view.width / 2
        val halfHeight = statusBarHeight / 2

        // Example: a view 1080 wide with a 96 pixel status bar gives a 540 by 48 bitmap, and the
        // 0.5 scale maps the view's top 96 rows into it. A zero width or a status bar under 2
        // pixels gives null, and no check runs.
        return if (halfWidth > 0 && halfHeight > 0) {
            val bitmap = Bitmap.createBitmap(
                halfWidth,
                halfHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            canvas.scale(0.5f, 0.5f)
            // Views may only be drawn on the main thread
            withContext(Dispatchers.Main) {
                view.draw(canvas)
            }
            bitmap
        } else null
    }
}

/*
 * A header image that counts quick taps to unlock a debug text input dialog. dispatchTouchEvent
 * treats a down/up pair as a tap when the finger moved less than the touch slop, increments
 * tapCount, and schedules a reset to zero 500 ms later. Every down cancels pending resets, so taps
 * chain as long as each follows the previous one within 500 ms. With the debug menu enabled, three
 * or more taps show a toast; otherwise five or more taps show the input dialog.
 */
package com.zenrolio.foundation.android.userinteraction.drawer.component

import app.ui.drawer.CancelClickListener
import app.ui.drawer.DialogConfirmListener
import app.ui.drawer.ToastRunnable
import android.annotation.SuppressLint
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import android.content.Context
import android.graphics.PointF
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.ViewGroup
import com.audio.editor.music.edit.sound.ringtone.free.R
import com.zenrolio.foundation.android.ApplicationDelegateBase
import app.debug.menu.DebugMenu
import kotlin.math.pow
import kotlin.math.sqrt

class DrawerHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : AppCompatImageView(context, attrs, defStyle) {

    /**
     * Holds only the tapCount reset callbacks; removeCallbacksAndMessages(null) on each down drops
     * all of them.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var tapCount = DEFAULT_TAP_COUNT
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downPoint = PointF()

    // Repeated taps on the header open the text input dialog of the debug menu
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Stored so ACTION_UP can measure how far the finger moved.
                downPoint = PointF(event.x, event.y)
                handler.removeCallbacksAndMessages(null)
            }

            MotionEvent.ACTION_UP -> {
                val startPoint = downPoint
                // Euclidean distance between down and up, e.g. down at (10,10) and up at (13,14)
                // gives 5 px, which counts as a tap only if the slop is above 5.
                val distance = sqrt(
                    (event.x - startPoint.x).pow(2) + (event.y - startPoint.y).pow(2)
                )

                if (distance < touchSlop) {
                    tapCount++
                    handler.postDelayed({ tapCount = DEFAULT_TAP_COUNT }, 500)

                    // While enabled, every tap from the third on shows the toast again. While
                    // disabled, every tap from the fifth on opens another dialog until a 500 ms
                    // gap resets the count.
                    if (DebugMenu.isDebugMenuEnabled() && tapCount >= 3) {
                        Handler(Looper.getMainLooper()).post(ToastRunnable(ApplicationDelegateBase.getInstance(), "No need, menu is already enabled", 0))
                    } else if (tapCount >= 5 && DebugMenu.isDebugMenuEnabled() == false) {
                        val dialogView = LayoutInflater.from(context)
                            .inflate(R.layout.redist_text_input_dialog, null, false) as ViewGroup
                        AlertDialog.Builder(context).apply {
                            setTitle("Input text")
                            setView(dialogView)
                            setPositiveButton(android.R.string.ok, DialogConfirmListener(dialogView, 0))
                            setNegativeButton(android.R.string.cancel, CancelClickListener())
                        }.show()
                    }
                }
            }
        }
        return super.dispatchTouchEvent(event)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Consuming every event keeps the rest of the gesture, including ACTION_UP, coming through
        // dispatchTouchEvent after ACTION_DOWN.
        return true
    }

    companion object {
        /**
         * The value tapCount starts from and returns to after each 500 ms reset.
         */
        const val DEFAULT_TAP_COUNT = 0
    }
}

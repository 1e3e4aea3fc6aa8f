/*
 * Enlarges a child view's touch area after the first global layout by adding a RectTouchDelegate
 * for its expanded hit rectangle to the parent. An existing non-composite delegate on the parent
 * is wrapped into a CompositeTouchDelegate, so it keeps receiving touches.
 */
package app.views

import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View
import android.view.ViewTreeObserver
import com.zenrolio.androidx.view.CompositeTouchDelegate
import com.zenrolio.androidx.view.RectTouchDelegate

class TouchDelegateExpander(
    private val parentView: View,
    private val delegateView: View,
    private val leftExpansion: Int,
    private val topExpansion: Int,
    private val rightExpansion: Int,
    private val bottomExpansion: Int
): ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // Removing itself first makes the expansion run on a single layout pass only.
        parentView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        val hitRect = Rect()
        delegateView.getHitRect(hitRect)

        // Left and top subtract while right and bottom add, so positive values grow the rectangle
        // outward. For example, a hit rect of 10,10,50,50 with all expansions at 8 becomes
        // 2,2,58,58.
        hitRect.left -= this.leftExpansion
        hitRect.top -= this.topExpansion
        hitRect.right += this.rightExpansion
        hitRect.bottom += this.bottomExpansion

        val parent = delegateView.parent as View
        var touchDelegate: TouchDelegate? = parent.touchDelegate
        if (touchDelegate !is CompositeTouchDelegate) {
            val previous = touchDelegate
            touchDelegate = CompositeTouchDelegate(parent).apply {
                if (previous != null) {
                    delegates.add(previous)
                }
            }
            parent.touchDelegate = touchDelegate
        }

        val delegate = RectTouchDelegate(hitRect, delegateView)
        (parent.touchDelegate as CompositeTouchDelegate).delegates.add(delegate)
    }

}

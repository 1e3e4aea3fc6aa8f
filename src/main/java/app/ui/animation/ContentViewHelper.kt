package app.ui.animation

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.ViewGroup
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import android.app.Activity

object ContentViewHelper {
    @JvmField var defaultAnimator: ValueAnimator = ObjectAnimator()

    fun installListeners(activity: Activity) {
        val decorView: ViewGroup = activity.getWindow().getDecorView() as ViewGroup
        // Throws if the decor view has no android.R.id.content view.
        val contentView = decorView.findViewById<ViewGroup?>(android.R.id.content) as ViewGroup
        val decorChild = (contentView.getParent() as ViewGroup).getParent() as ViewGroup
        val viewHolder = ActivityViewHolder(decorView, decorChild, contentView)
        val extraAction = { data: KeyboardVisibilityChanged -> animateResize(viewHolder, data) }
        val preDrawListener = KeyboardHeightListener(viewHolder, extraAction)
        val view = viewHolder.contentView
        view.getViewTreeObserver().addOnPreDrawListener(preDrawListener)
        val listener = { viewHolder.contentView.getViewTreeObserver().removeOnPreDrawListener(preDrawListener) }
        // DeferredFactory kind 0 removes the pre-draw listener added above; it is run through an
        // attach-state listener on the same view.
        view.addOnAttachStateChangeListener(DetachActionListener(listener))
        val factory = DefaultValueFactory(0)
        view.addOnAttachStateChangeListener(DetachActionListener(factory))
    }

    /**
     * Animates the content height from its height before the resize to the new one (ActionCallback
     * kind 3 of the merged hub, which this helper's listener ran).
     */
    fun animateResize(viewHolder: ActivityViewHolder, data: KeyboardVisibilityChanged) {
        val root = viewHolder.contentView
        val layoutParams = root.layoutParams
            ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
        // The height is reset to the pre-resize value first, so the animation starts from there.
        layoutParams.height = data.contentHeightBeforeResize
        root.layoutParams = layoutParams
        // The animator is shared, so any running resize is cancelled before it is replaced.
        defaultAnimator.cancel()
        defaultAnimator = ValueAnimator.ofInt(data.contentHeightBeforeResize, data.contentHeight).apply {
            interpolator = FastOutSlowInInterpolator()
            duration = 300L
            addUpdateListener { animation ->
                root.layoutParams = root.layoutParams.apply { height = animation.animatedValue as Int }
            }
        }
        defaultAnimator.start()
    }
}

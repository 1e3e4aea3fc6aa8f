package app.ui.animation

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.ViewGroup
import app.audio.handlers.ActionCallback
import android.app.Activity

object ContentViewHelper {
    @JvmField var defaultAnimator: ValueAnimator = ObjectAnimator()

    fun installListeners(activity: Activity) {
        val decorView: ViewGroup = activity.getWindow().getDecorView() as ViewGroup
        // Throws if the decor view has no android.R.id.content view.
        val contentView = decorView.findViewById<ViewGroup?>(android.R.id.content) as ViewGroup
        val decorChild = (contentView.getParent() as ViewGroup).getParent() as ViewGroup
        val viewHolder = ActivityViewHolder(decorView, decorChild, contentView)
        val extraAction = ActionCallback(viewHolder, 3)
        val preDrawListener = KeyboardHeightListener(viewHolder, extraAction)
        val view = viewHolder.contentView
        view.getViewTreeObserver().addOnPreDrawListener(preDrawListener)
        val listener = DeferredFactory(0, viewHolder, preDrawListener)
        // DeferredFactory kind 0 removes the pre-draw listener added above; it is run through an
        // attach-state listener on the same view.
        view.addOnAttachStateChangeListener(DetachActionListener(listener))
        val factory = DefaultValueFactory(0)
        view.addOnAttachStateChangeListener(DetachActionListener(factory))
    }
}

package views

import android.view.View
import app.insets.AttachInsetsRequester
import app.insets.InitialPadding
import app.insets.PaddingInsetsListener

/**
 * Calls block with the view, its window insets and the padding the view had before any insets,
 * on every insets pass; asks for a pass now, or as soon as the view is attached.
 */
fun applyWindowInsets(view: View, block: Function3<*, *, *, *>) {
    val padding = InitialPadding(view.paddingLeft, view.paddingTop, view.paddingRight, view.paddingBottom)
    view.setOnApplyWindowInsetsListener(PaddingInsetsListener(block, padding))
    if (view.isAttachedToWindow) {
        view.requestApplyInsets()
    } else {
        view.addOnAttachStateChangeListener(AttachInsetsRequester(view, view))
    }
}

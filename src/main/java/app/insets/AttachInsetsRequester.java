/*
 * Defers an insets request until a view is attached: on its first attach, listenedView stops
 * listening, then insetsView is asked to dispatch insets again.
 */
package app.insets;

import android.view.View;

public final class AttachInsetsRequester implements View.OnAttachStateChangeListener {
    public final View insetsView;
    public final View listenedView;

    public AttachInsetsRequester(View view, View view2) {
        this.listenedView = view;
        this.insetsView = view2;
    }

    public void onViewAttachedToWindow(View view) {
        // Unregistering first makes this run once, even if the view is detached and attached
        // again.
        this.listenedView.removeOnAttachStateChangeListener(this);
        this.insetsView.requestApplyInsets();
    }

    public void onViewDetachedFromWindow(View view) {
    }
}

package app.ui.animation;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs its action when the view is detached from the window (kind 0 of the merged
 * ViewAttachListener, whose kinds 2 and 3 are appcompat menu-popup internals); attaching does
 * nothing.
 */
public final class DetachActionListener implements View.OnAttachStateChangeListener {
    public final Function0 action;

    public DetachActionListener(Function0 action) {
        this.action = action;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        action.invoke();
    }
}

/*
 * Click listener that forwards a click to one of the Toolbar's four optional callbacks, chosen by
 * the action index fixed at construction: 0 for navigation, 1 for menu, 2 for the second action,
 * and anything else for the third action.
 */
package app.toolbar;

import android.view.View;

import callbacks.ViewCallback;

import com.zenrolio.recorder.commons.ui.widgets.toolbar.Toolbar;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ToolbarClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                Function1 onNavClick = toolbar.onNavigationClick;
                // Callbacks are read when the click happens, so one assigned after the listener
                // was attached still fires. A null callback makes the click do nothing.
                if (onNavClick != null) {
                    // When a callback is present, a null view throws before the callback runs.
                    Intrinsics.checkNotNull(v);
                    onNavClick.invoke(v);
                }
                break;
            case 1:
                Function1 onMenuClick = toolbar.onMenuClick;
                if (onMenuClick != null) {
                    Intrinsics.checkNotNull(v);
                    onMenuClick.invoke(v);
                }
                break;
            case 2:
                Function1 onSecondClick = toolbar.onSecondActionClick;
                if (onSecondClick != null) {
                    Intrinsics.checkNotNull(v);
                    onSecondClick.invoke(v);
                }
                break;
            default:
                // The default branch uses a ViewCallback rather than a Function1 and also catches
                // negative or out-of-range action values.
                ViewCallback onThirdClick = toolbar.onThirdActionClick;
                if (onThirdClick != null) {
                    Intrinsics.checkNotNull(v);
                    onThirdClick.invoke(v);
                }
                break;
        }
    }

    public final int action;
    public final Toolbar toolbar;

    public ToolbarClickListener(Toolbar toolbar, int action) {
        this.action = action;
        this.toolbar = toolbar;
    }
}

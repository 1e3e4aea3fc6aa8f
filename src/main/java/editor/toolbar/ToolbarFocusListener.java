/*
 * Reacts to a focus change by finding the Activity behind the toolbar's context and driving that
 * window's insets controller for the input method. Both paths need a view to anchor the
 * controller: the activity's currently focused view, or the content root when nothing has focus.
 * If no Activity is found, the change is ignored.
 */
package editor.toolbar;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.Window;

import androidx.core.app.ActivityCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import kotlin.jvm.internal.Intrinsics;

/* Shows the soft keyboard when the toolbar gains focus and hides it (IME type 8) when focus is lost. */
public final class ToolbarFocusListener implements View.OnFocusChangeListener {
    /**
     * Only used to reach a context; the view passed to onFocusChange is never read.
     */
    public final com.zenrolio.audio.editor.ui.commons.MainToolbar toolbar;

    public ToolbarFocusListener(com.zenrolio.audio.editor.ui.commons.MainToolbar mainToolbar) {
        this.toolbar = mainToolbar;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        View toolbar = this.toolbar;
        Context context = toolbar.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        Context found = FragmentComponentManager.findActivity(context);
        // The instanceof check leaves activity null when the lookup does not yield an Activity,
        // which turns both the show and the hide branch into no-ops.
        Activity activity = found instanceof Activity ? (Activity) found : null;
        if (z) {
            if (activity != null) {
                Window window = activity.getWindow();
                Intrinsics.checkNotNullExpressionValue(window, "getWindow(...)");
                View currentFocus = activity.getCurrentFocus();
                // With no focused view, the content root anchors the controller; requireViewById
                // throws if that view is missing.
                if (currentFocus == null) {
                    currentFocus = ActivityCompat.requireViewById(activity, android.R.id.content);
                    Intrinsics.checkNotNullExpressionValue(currentFocus, "requireViewById(...)");
                }
                // The keyboard is shown only on gaining focus, and the return keeps the hide
                // branch below from running.
                WindowCompat.getInsetsController(window, currentFocus).show(WindowInsetsCompat.Type.ime());
                return;
            }
            return;
        }
        if (activity != null) {
            View currentFocus2 = activity.getCurrentFocus();
            if (currentFocus2 == null) {
                currentFocus2 = ActivityCompat.requireViewById(activity, android.R.id.content);
                Intrinsics.checkNotNullExpressionValue(currentFocus2, "requireViewById(...)");
            }
            Window window2 = activity.getWindow();
            Intrinsics.checkNotNullExpressionValue(window2, "getWindow(...)");
            WindowCompat.getInsetsController(window2, currentFocus2).hide(8);
        }
    }
}

package editor.toolbar;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.Window;

import androidx.core.app.ActivityCompat;
import app.activity.ActivityFinder;
import app.util.PlatformUtils;
import kotlin.jvm.internal.Intrinsics;

/* Shows the soft keyboard when the toolbar gains focus and hides it (IME type 8) when focus is lost. */
public final class ToolbarFocusListener implements View.OnFocusChangeListener {
    public final com.zenrolio.audio.editor.ui.commons.MainToolbar toolbar;

    public ToolbarFocusListener(com.zenrolio.audio.editor.ui.commons.MainToolbar mainToolbar) {
        this.toolbar = mainToolbar;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        int i = com.zenrolio.audio.editor.ui.commons.MainToolbar.DEFAULT_MODE;
        // The toolbar is only read as a View here, to reach its context and from that the hosting
        // activity.
        View toolbar = this.toolbar;
        Context context = toolbar.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // With no activity behind the context, both branches return without touching the keyboard.
        Activity activity = ActivityFinder.findActivity(context);
        if (z) {
            if (activity != null) {
                Window window = activity.getWindow();
                Intrinsics.checkNotNullExpressionValue(window, "getWindow(...)");
                View currentFocus = activity.getCurrentFocus();
                // When nothing in the activity holds focus, the content view stands in as the view
                // handed to the window controller.
                if (currentFocus == null) {
                    currentFocus = ActivityCompat.requireViewById(activity, android.R.id.content);
                    Intrinsics.checkNotNullExpressionValue(currentFocus, "requireViewById(...)");
                }
                PlatformUtils.createWindowController(window, currentFocus).showIme();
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
            // Focus is resolved before the window here, the reverse of the gain branch; neither
            // lookup depends on the other.
            Window window2 = activity.getWindow();
            Intrinsics.checkNotNullExpressionValue(window2, "getWindow(...)");
            PlatformUtils.createWindowController(window2, currentFocus2).hide(8);
        }
    }
}

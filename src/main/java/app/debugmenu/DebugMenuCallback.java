/*
 * Context-available listener that finishes one-time setup for a DebugMenuActivity. The first
 * callback sets the activity's injected flag and builds its component, and later callbacks do
 * nothing.
 */
package app.debugmenu;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.zenrolio.audio.editor.ui.settings.debug.DebugMenuActivity;

public final class DebugMenuCallback implements OnContextAvailableListener {
    public final DebugMenuActivity activity;

    public DebugMenuCallback(DebugMenuActivity debugMenuActivity) {
        this.activity = debugMenuActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        DebugMenuActivity debugMenuActivity = this.activity;
        // The flag is set before the component call, so a second callback returns here even if
        // that call threw.
        if (debugMenuActivity.injected) {
            return;
        }
        debugMenuActivity.injected = true;
        // The activity has nothing to inject; building its component is all that is left.
        debugMenuActivity.generatedComponent();
    }
}

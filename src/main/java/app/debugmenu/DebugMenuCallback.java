package app.debugmenu;

import c.b_2;

import com.zenrolio.audio.editor.ui.settings.debug.DebugMenuActivity;

public final class DebugMenuCallback implements b_2 {
    public final DebugMenuActivity activity;

    public DebugMenuCallback(DebugMenuActivity debugMenuActivity) {
        this.activity = debugMenuActivity;
    }

    @Override
    public final void a() {
        DebugMenuActivity debugMenuActivity = this.activity;
        // The injected flag limits this to one run per activity. It is set before the call, so a
        // nested call returns at once.
        if (debugMenuActivity.injected) {
            return;
        }
        debugMenuActivity.injected = true;
        ((SuspendFunctionHolder) debugMenuActivity.c()).getClass();
    }
}

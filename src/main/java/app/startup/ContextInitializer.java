package app.startup;

import android.content.Context;

/**
 * Keeps the application context that AudioEditorAppBase hands over at start-up.
 */
public final class ContextInitializer {
    public final Context context;

    public ContextInitializer(Context context) {
        this.context = context;
    }
}

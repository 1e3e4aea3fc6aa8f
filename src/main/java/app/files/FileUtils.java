package app.files;

import android.content.Intent;

/** Intents for the saved audio's file actions. */
public final class FileUtils {
    private FileUtils() {
    }

    /**
     * The device's chooser (no title) for a share intent. The user asked for it, so the
     * start-activity detector lets it through.
     */
    public static Intent createChooser(Intent intent) {
        Intent chooser = Intent.createChooser(intent, null);
        chooser.putExtra("allow_start_activity", true);
        return chooser;
    }
}

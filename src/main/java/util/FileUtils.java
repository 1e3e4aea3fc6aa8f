package util;

import android.content.Context;
import android.content.res.Configuration;

/**
 * Theme helpers.
 */
public final class FileUtils {
    private FileUtils() {
    }

    /** True when the context's configuration is in night (dark) mode. */
    public static boolean isNightMode(Context context) {
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}

package devicestate;

import android.content.Context;

/**
 * Device state that the paywall carousels read when they size themselves.
 */
public final class ActivityLauncher {
    private ActivityLauncher() {
    }

    // 2 is Configuration.ORIENTATION_LANDSCAPE.
    public static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == 2;
    }
}

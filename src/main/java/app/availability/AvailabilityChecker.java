package app.availability;

import util.FileUtils;

import android.content.Context;

public final class AvailabilityChecker implements ThemeInfoProvider {

    public final Context context;

    public AvailabilityChecker(Context context) {
        this.context = context;
    }

    /**
     * True when the held context shows the dark (night) theme.
     */
    public final boolean isAvailable() {
        return FileUtils.isNightMode(context);
    }
}

package app.availability;

import files.FileUtils;

import android.content.Context;

public final class AvailabilityChecker implements ThemeInfoProvider {

    public final Context context;

    public AvailabilityChecker(Context context) {
        this.context = context;
    }

    /**
     * The only condition checked is storage access for the held context.
     */
    public final boolean isAvailable() {
        return FileUtils.hasStorageAccess(context);
    }
}

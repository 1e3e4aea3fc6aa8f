package cache;

import android.content.Context;

/**
 * Gives the storage code the application context its cache directory comes from.
 */
public final class CacheDirectoryProvider {
    public final Context context;

    public CacheDirectoryProvider(Context context) {
        this.context = context;
    }
}

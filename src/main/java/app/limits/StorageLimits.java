/*
 * Exposes a shared instance whose getMaxDuration returns SdkCompat.getExtensionVersionS unchanged.
 */
package app.limits;

import recorder.ui.bindings.SdkCompat;

public final class StorageLimits {
    public static final StorageLimits instance = new StorageLimits();

    public final int getMaxDuration() {
        return SdkCompat.getExtensionVersionS();
    }
}

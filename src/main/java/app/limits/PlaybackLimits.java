/*
 * Exposes a shared instance whose getMaxSize returns SdkCompat.getAdServicesExtensionVersion
 * unchanged.
 */
package app.limits;

import recorder.ui.bindings.SdkCompat;

public final class PlaybackLimits {
    public static final PlaybackLimits instance = new PlaybackLimits();

    public final int getMaxSize() {
        return SdkCompat.getAdServicesExtensionVersion();
    }
}

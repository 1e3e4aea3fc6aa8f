package app.ads;

import com.zenrolio.recorder.feature.ads.preferences.NativeAdPreference;

/**
 * Holds the settings screen's native ad preference while its view exists; null otherwise.
 */
public final class NativeAdHolder {
    public NativeAdPreference adPreference;
}

package app.ads;

import com.zenrolio.recorder.feature.ads.preferences.NativeAdPreference;

/**
 * Holds the settings screen's native ad preference while its view exists; null otherwise.
 */
public final class NativeAdHolder {
    public NativeAdPreference adPreference;
    /** Set once the preference's view is bound. */
    public boolean isReady;
    /** Runs once when the preference's view is bound, then is cleared. */
    public kotlin.jvm.functions.Function0 pendingAction;
}

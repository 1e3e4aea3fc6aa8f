package app.util;

import androidx.preference.PreferenceManager;

import com.zenrolio.foundation.android.ApplicationDelegateBase;

import kotlin.text.StringsKt;

/**
 * Small static helpers shared by the recorders and the consent flow.
 */
public final class DelayHelper {
    private DelayHelper() {
    }

    /**
     * Turns a raw 16-bit peak into the amplitude the histograms draw: 10 * log10(peak), so a
     * full-scale peak gives about 45 and the screens' division by 50 stays below 1. Peaks up to 1
     * give 0.
     */
    public static float scaleAmplitude(float peak) {
        return peak <= 1.0f ? 0.0f : (float) (10.0d * Math.log10(peak));
    }

    /**
     * True when the stored IAB purpose consents hold no refused purpose ('0').
     */
    public static boolean isAgreed() {
        String string = PreferenceManager.getDefaultSharedPreferences(ApplicationDelegateBase.getInstance())
                .getString("IABTCF_PurposeConsents", "empty");
        return string != null && !StringsKt.contains((CharSequence) string, '0', false);
    }
}

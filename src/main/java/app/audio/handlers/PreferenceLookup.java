/*
 * Function that finds a preference in a PreferenceFragment by a key held lazily in that fragment.
 * Id 0 looks up the native ad preference and casts it to NativeAdPreference; any other id looks up
 * the divider preference.
 */
package app.audio.handlers;

import com.zenrolio.audio.editor.ui.settings.PreferenceFragment;
import com.zenrolio.recorder.feature.ads.preferences.NativeAdPreference;
import kotlin.jvm.functions.Function0;

public final class PreferenceLookup implements Function0 {
    public final int id;
    public final PreferenceFragment fragment;

    public PreferenceLookup(PreferenceFragment preferenceFragment, int i) {
        this.id = i;
        this.fragment = preferenceFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.id;
        if (i == 0) {
            PreferenceFragment preferenceFragment = this.fragment;
            // Because of the cast, a preference of another type stored under this key throws
            // ClassCastException; a key that is not found yields null.
            return (NativeAdPreference) preferenceFragment.findPreference((String) preferenceFragment.nativeAdPreferenceKey$delegate.getValue());
        } else {
            PreferenceFragment preferenceFragment2 = this.fragment;
            return preferenceFragment2.findPreference((String) preferenceFragment2.nativeAdDividerPreference$delegate.getValue());
        }
    }
}

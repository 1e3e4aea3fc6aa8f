/*
 * Builds a SavedAudioFragment that carries a given SavedAudioConfig, storing it through the
 * fragment's delegated config property.
 */
package app.saved.audio;

import com.zenrolio.audio.editor.ui.saved.SavedAudioConfig;
import com.zenrolio.audio.editor.ui.saved.SavedAudioFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class SavedAudioFragmentFactory {
    /**
     * Takes only a marker argument and keeps no state.
     */
    public SavedAudioFragmentFactory(DefaultConstructorMarker defaultConstructorMarker) {
    }

    public static SavedAudioFragment newInstance(SavedAudioConfig savedAudioConfig) {
        Intrinsics.checkNotNullParameter(savedAudioConfig, "config");
        SavedAudioFragment savedAudioFragment = new SavedAudioFragment();
        // Entry 1 of $$delegatedProperties is the property metadata handed to the config delegate.
        // A null config has already thrown in checkNotNullParameter.
        KProperty property = SavedAudioFragment.$$delegatedProperties[1];
        savedAudioFragment.config.setValue(savedAudioFragment, property, savedAudioConfig);
        return savedAudioFragment;
    }
}

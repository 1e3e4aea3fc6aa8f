/*
 * Creates ChooseAudioFragment instances and stores the screen config through the fragment's
 * delegated config property, so the config travels with the new instance.
 */
package app.choose;

import com.zenrolio.audio.editor.ui.choose.ChooseAudioFragment;
import com.zenrolio.audio.editor.ui.choose.ChooseAudioScreenConfig;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

/**
 * Companion factory for ChooseAudioFragment.
 */
public final class ChooseAudioFragmentFactory {

    public ChooseAudioFragmentFactory(
            final DefaultConstructorMarker marker
    ) {
        super();
    }

    public static ChooseAudioFragment create(
            final ChooseAudioScreenConfig config
    ) {
        // A null config throws here, before any fragment is created.
        Intrinsics.checkNotNullParameter(config, "config");
        final ChooseAudioFragment self =
                new ChooseAudioFragment();
        // setValue needs the property metadata as its second argument; entry 1 of the fragment's
        // delegated-property table is passed for the config delegate.
        final KProperty property =
                ChooseAudioFragment.$$delegatedProperties[1];
        self.config$delegate.setValue(self, property,
                config);
        return self;
    }
}

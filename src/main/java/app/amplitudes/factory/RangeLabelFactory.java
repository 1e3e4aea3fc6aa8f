/*
 * Supplies a new AmplitudesWriter on each get call, built around the RecordingWaveformLoader
 * fetched from the injected provider; the static create builds one from a loader the caller
 * already has.
 */
package app.amplitudes.factory;

import app.amplitudes.RecordingWaveformLoader;
import app.recording.pages.AmplitudesWriter;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;

public final class RangeLabelFactory implements Provider {
    public final Provider amplitudesProviderProvider;

    public RangeLabelFactory(Provider amplitudesProviderProvider) {
        this.amplitudesProviderProvider = amplitudesProviderProvider;
    }

    public static AmplitudesWriter create(RecordingWaveformLoader amplitudesProvider) {
        Intrinsics.checkNotNullParameter(amplitudesProvider, "amplitudesProvider");
        return new AmplitudesWriter(amplitudesProvider);
    }

    @Override
    public final Object get() {
        // The provider's value is cast to RecordingWaveformLoader, so a provider of any other type
        // fails with ClassCastException.
        return create((RecordingWaveformLoader) amplitudesProviderProvider.get());
    }
}

/*
 * Supplies a new AmplitudesReader on each get call, built around the RecordingWaveformLoader
 * fetched from the injected provider; the static create builds one from a loader the caller
 * already has.
 */
package app.amplitudes.factory;

import app.amplitudes.RecordingWaveformLoader;
import app.recording.pages.AmplitudesReader;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;

public final class PeakMeterFactory implements Provider {
    public final Provider amplitudesProviderProvider;

    public PeakMeterFactory(Provider amplitudesProviderProvider) {
        this.amplitudesProviderProvider = amplitudesProviderProvider;
    }

    public static AmplitudesReader create(RecordingWaveformLoader amplitudesProvider) {
        // A null loader throws here, naming the parameter, before any reader is built.
        Intrinsics.checkNotNullParameter(amplitudesProvider, "amplitudesProvider");
        return new AmplitudesReader(amplitudesProvider);
    }

    @Override
    public final Object get() {
        return create((RecordingWaveformLoader) amplitudesProviderProvider.get());
    }
}

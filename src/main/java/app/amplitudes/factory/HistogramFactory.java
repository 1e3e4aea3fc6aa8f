package app.amplitudes.factory;

import app.amplitudes.RecordingWaveformLoader;
import app.recording.pages.AmplitudeCollector;
import kotlin.jvm.internal.Intrinsics;
import lazy.c_2;

/**
 * Each get() builds a new AmplitudeCollector around the loader from amplitudesProviderProvider;
 * create throws if that loader is null, so no collector is built.
 */
public final class HistogramFactory implements c_2 {
    public final c_2 amplitudesProviderProvider;

    public HistogramFactory(c_2 amplitudesProviderProvider) {
        this.amplitudesProviderProvider = amplitudesProviderProvider;
    }

    public static AmplitudeCollector create(RecordingWaveformLoader amplitudesProvider) {
        Intrinsics.checkNotNullParameter(amplitudesProvider, "amplitudesProvider");
        return new AmplitudeCollector(amplitudesProvider);
    }

    @Override
    public final Object get() {
        return create((RecordingWaveformLoader) amplitudesProviderProvider.get());
    }
}

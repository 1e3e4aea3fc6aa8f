package app.amplitudes.factory;

import app.amplitudes.RecordingWaveformLoader;
import app.recording.pages.AmplitudesReader;
import kotlin.jvm.internal.Intrinsics;
import lazy.c_2;

/**
 * Each get() builds a new AmplitudesReader around the loader from amplitudesProviderProvider;
 * create throws if that loader is null, so nothing is built.
 */
public final class RmsMeterFactory implements c_2 {
    public final c_2 amplitudesProviderProvider;

    public RmsMeterFactory(c_2 amplitudesProviderProvider) {
        this.amplitudesProviderProvider = amplitudesProviderProvider;
    }

    public static AmplitudesReader create(RecordingWaveformLoader amplitudesProvider) {
        Intrinsics.checkNotNullParameter(amplitudesProvider, "amplitudesProvider");
        return new AmplitudesReader(amplitudesProvider);
    }

    @Override
    public final Object get() {
        return create((RecordingWaveformLoader) amplitudesProviderProvider.get());
    }
}

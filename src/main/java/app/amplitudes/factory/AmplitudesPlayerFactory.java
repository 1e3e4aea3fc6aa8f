package app.amplitudes.factory;

import app.amplitudes.RecordingWaveformLoader;
import app.recording.pages.AmplitudesHolder;
import kotlin.jvm.internal.Intrinsics;
import lazy.c_2;

/**
 * Each get() builds a new AmplitudesHolder around the loader from amplitudesProviderProvider;
 * create throws if that loader is null, so no holder is built.
 */
public final class AmplitudesPlayerFactory implements c_2 {
    public final c_2 amplitudesProviderProvider;

    public AmplitudesPlayerFactory(c_2 amplitudesProviderProvider) {
        this.amplitudesProviderProvider = amplitudesProviderProvider;
    }

    public static AmplitudesHolder create(RecordingWaveformLoader amplitudesProvider) {
        Intrinsics.checkNotNullParameter(amplitudesProvider, "amplitudesProvider");
        return new AmplitudesHolder(amplitudesProvider);
    }

    @Override
    public final Object get() {
        return create((RecordingWaveformLoader) amplitudesProviderProvider.get());
    }
}

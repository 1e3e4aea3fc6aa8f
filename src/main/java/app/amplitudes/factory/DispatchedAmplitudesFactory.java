package app.amplitudes.factory;

import app.amplitudes.RecordingWaveformLoader;
import app.audio.AppDispatchers;
import app.recording.pages.DispatchingAmplitudesHolder;
import kotlin.jvm.internal.Intrinsics;
import lazy.c_2;

/**
 * Each get() resolves dispatchers first and then the loader, and builds a new
 * DispatchingAmplitudesHolder; create throws on a null for either argument before anything is
 * built.
 */
public final class DispatchedAmplitudesFactory implements c_2 {
    public final c_2 dispatchersProvider;
    public final c_2 amplitudesProviderProvider;

    public DispatchedAmplitudesFactory(c_2 dispatchersProvider, c_2 amplitudesProviderProvider) {
        this.dispatchersProvider = dispatchersProvider;
        this.amplitudesProviderProvider = amplitudesProviderProvider;
    }

    public static DispatchingAmplitudesHolder create(AppDispatchers dispatchers, RecordingWaveformLoader amplitudesProvider) {
        Intrinsics.checkNotNullParameter(dispatchers, "dispatchers");
        Intrinsics.checkNotNullParameter(amplitudesProvider, "amplitudesProvider");
        return new DispatchingAmplitudesHolder(dispatchers, amplitudesProvider);
    }

    @Override
    public final Object get() {
        return create((AppDispatchers) dispatchersProvider.get(), (RecordingWaveformLoader) amplitudesProviderProvider.get());
    }
}

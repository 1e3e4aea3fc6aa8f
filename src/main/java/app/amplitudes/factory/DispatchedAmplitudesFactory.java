/*
 * Supplies a new DispatchingAmplitudesHolder on each get call, pairing the AppDispatchers and the
 * RecordingWaveformLoader read from the two injected providers; the static create builds one from
 * values the caller already has.
 */
package app.amplitudes.factory;

import app.amplitudes.RecordingWaveformLoader;
import app.audio.AppDispatchers;
import app.recording.pages.DispatchingAmplitudesHolder;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;

public final class DispatchedAmplitudesFactory implements Provider {
    public final Provider dispatchersProvider;
    public final Provider amplitudesProviderProvider;

    public DispatchedAmplitudesFactory(Provider dispatchersProvider, Provider amplitudesProviderProvider) {
        this.dispatchersProvider = dispatchersProvider;
        this.amplitudesProviderProvider = amplitudesProviderProvider;
    }

    public static DispatchingAmplitudesHolder create(AppDispatchers dispatchers, RecordingWaveformLoader amplitudesProvider) {
        // Dispatchers are checked before the loader, so when both are null the exception names
        // dispatchers.
        Intrinsics.checkNotNullParameter(dispatchers, "dispatchers");
        Intrinsics.checkNotNullParameter(amplitudesProvider, "amplitudesProvider");
        return new DispatchingAmplitudesHolder(dispatchers, amplitudesProvider);
    }

    @Override
    public final Object get() {
        // The dispatchers provider is read first, and each provider is asked exactly once per
        // call.
        return create((AppDispatchers) dispatchersProvider.get(), (RecordingWaveformLoader) amplitudesProviderProvider.get());
    }
}

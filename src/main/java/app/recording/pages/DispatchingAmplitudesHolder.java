/*
 * Holds app dispatchers and a RecordingWaveformLoader behind DispatchingAmplitudesHolderApi. The
 * constructor checks dispatchers for null first, then the loader, so a null dispatchers argument
 * is reported even when both are null.
 */
package app.recording.pages;

import kotlin.jvm.internal.Intrinsics;

import app.amplitudes.RecordingWaveformLoader;
import contracts.DispatchingAmplitudesHolderApi;
import app.audio.AppDispatchers;

public final class DispatchingAmplitudesHolder implements DispatchingAmplitudesHolderApi {
    public final RecordingWaveformLoader amplitudesProvider;
    public final AppDispatchers dispatchers;

    public DispatchingAmplitudesHolder(AppDispatchers dispatchers, RecordingWaveformLoader amplitudesProvider) {
        Intrinsics.checkNotNullParameter(dispatchers, "dispatchers");
        Intrinsics.checkNotNullParameter(amplitudesProvider, "amplitudesProvider");
        this.dispatchers = dispatchers;
        this.amplitudesProvider = amplitudesProvider;
    }
}

/*
 * Wraps a RecordingWaveformLoader behind AmplitudesReaderApi. The constructor rejects a null
 * loader, and the class adds no methods of its own.
 */
package app.recording.pages;

import kotlin.jvm.internal.Intrinsics;

import app.amplitudes.RecordingWaveformLoader;
import contracts.AmplitudesReaderApi;

public final class AmplitudesReader implements AmplitudesReaderApi {
    public final RecordingWaveformLoader amplitudesProvider;

    public AmplitudesReader(RecordingWaveformLoader amplitudesProvider) {
        Intrinsics.checkNotNullParameter(amplitudesProvider, "amplitudesProvider");
        this.amplitudesProvider = amplitudesProvider;
    }
}

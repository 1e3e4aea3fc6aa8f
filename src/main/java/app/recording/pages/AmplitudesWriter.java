/*
 * Wraps a RecordingWaveformLoader behind AmplitudesWriterApi. The constructor rejects a null
 * loader, and the class adds no methods of its own.
 */
package app.recording.pages;

import kotlin.jvm.internal.Intrinsics;

import app.amplitudes.RecordingWaveformLoader;
import contracts.AmplitudesWriterApi;

public final class AmplitudesWriter implements AmplitudesWriterApi {
    public final RecordingWaveformLoader amplitudesProvider;

    public AmplitudesWriter(RecordingWaveformLoader amplitudesProvider) {
        Intrinsics.checkNotNullParameter(amplitudesProvider, "amplitudesProvider");
        this.amplitudesProvider = amplitudesProvider;
    }
}

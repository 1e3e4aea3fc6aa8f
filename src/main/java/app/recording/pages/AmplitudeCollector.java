/*
 * Starts waveform collection for a RecordingWaveformLoader. It launches a CollectAmplitudesTask in
 * the loader's own scope and stores the resulting job on the loader.
 */
package app.recording.pages;

import kotlin.jvm.internal.Intrinsics;

import amplitudes.CollectAmplitudesTask;
import app.amplitudes.RecordingWaveformLoader;
import contracts.AmplitudeCollectorApi;

public final class AmplitudeCollector implements AmplitudeCollectorApi {
    public final RecordingWaveformLoader amplitudesProvider;

    public AmplitudeCollector(RecordingWaveformLoader amplitudesProvider) {
        Intrinsics.checkNotNullParameter(amplitudesProvider, "amplitudesProvider");
        this.amplitudesProvider = amplitudesProvider;
    }

    public final void startCollecting() {
        RecordingWaveformLoader amplitudesProvider = this.amplitudesProvider;
        // Each call launches a new job with an empty extra context and default start, and stores
        // the newest job in the loader's collectJob.
        amplitudesProvider.collectJob = kotlinx.coroutines.BuildersKt.launch(amplitudesProvider.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CollectAmplitudesTask(amplitudesProvider, null));
    }

    /**
     * TrimController.close releases the collector this way; it is the same job as startCollecting.
     */
    public final void release() {
        startCollecting();
    }
}

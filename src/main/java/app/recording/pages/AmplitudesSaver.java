/*
 * Forwards saveAmplitudes to the loader's prepareLoad with the same record, integer and
 * continuation. The caller's coroutine therefore suspends and resumes together with that call.
 */
package app.recording.pages;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Intrinsics;

import app.amplitudes.RecordingWaveformLoader;
import contracts.AmplitudesSaverApi;

import com.zenrolio.recorder.domain.entity.Record;

public final class AmplitudesSaver implements AmplitudesSaverApi {
    public final RecordingWaveformLoader amplitudesProvider;

    public AmplitudesSaver(RecordingWaveformLoader amplitudesProvider) {
        Intrinsics.checkNotNullParameter(amplitudesProvider, "amplitudesProvider");
        this.amplitudesProvider = amplitudesProvider;
    }

    public final Object saveAmplitudes(Record record, int i, ContinuationImpl continuation) {
        Object prepareLoad = this.amplitudesProvider.prepareLoad(record, i, continuation);
        // The result is either the suspension marker, passed up unchanged, or Unit. Any other
        // value returned by prepareLoad is dropped.
        return prepareLoad == CoroutineSingletons.COROUTINE_SUSPENDED ? prepareLoad : Unit.INSTANCE;
    }
}

/*
 * Continuation that resumes the loader's trimAmplitudes. invokeSuspend stores the resumed result,
 * sets the top bit of label, and calls trimAmplitudes again with this object, a null record and 0.
 * The public saved fields have room for a loader, a record, a position, a count and an index.
 */
package app.amplitudes;

import com.zenrolio.recorder.domain.entity.Record;

public final class ProcessAmplitudesContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public RecordingWaveformLoader savedLoader;
    public Record savedRecord;
    public int savedPosition;
    public int savedCount;
    public int savedIndex;
    public Object result;
    public int label;
    public final RecordingWaveformLoader loader;

    public ProcessAmplitudesContinuation(RecordingWaveformLoader recordingWaveformLoader, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.loader = recordingWaveformLoader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.loader.trimAmplitudes(null, 0, this);
    }
}

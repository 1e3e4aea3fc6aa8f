/*
 * Continuation that resumes the loader's prepareLoad. invokeSuspend stores the result, sets the
 * top bit of label, and calls prepareLoad again with this object, a null record and position 0.
 * The public saved fields have room for a loader, a record and a position.
 */
package app.amplitudes;

import com.zenrolio.recorder.domain.entity.Record;

public final class LoadAmplitudesContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public RecordingWaveformLoader savedLoader;
    public Record savedRecord;
    public int savedPosition;
    public Object result;
    public int label;
    public final RecordingWaveformLoader loader;

    public LoadAmplitudesContinuation(RecordingWaveformLoader recordingWaveformLoader, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.loader = recordingWaveformLoader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.loader.prepareLoad((Record) null, 0, this);
    }
}

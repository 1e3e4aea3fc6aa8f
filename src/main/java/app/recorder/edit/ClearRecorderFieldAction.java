/*
 * Callback that takes a Throwable and clears one job field on the recorder. A fieldId of 0 nulls
 * amplitudeJob, and any other id nulls partsJob. It returns Unit in every case.
 */
package app.recorder.edit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ClearRecorderFieldAction implements Function1 {
    public final AbstractSoundRecorder recorder;
    // Selects which job field of the recorder is cleared.
    public final int fieldId;

    public ClearRecorderFieldAction(AbstractSoundRecorder abstractSoundRecorder, int i) {
        this.fieldId = i;
        this.recorder = abstractSoundRecorder;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is only cast, never read; a null passes the cast.
        Throwable th = (Throwable) obj;
        switch (this.fieldId) {
            case 0:
                this.recorder.amplitudeJob = null;
                return Unit.INSTANCE;
            // Every id other than 0, negatives included, clears partsJob.
            default:
                this.recorder.partsJob = null;
                return Unit.INSTANCE;
        }
    }
}

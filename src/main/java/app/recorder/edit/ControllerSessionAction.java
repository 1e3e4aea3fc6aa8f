/*
 * Suspend lambda that seeds the recorder's part list with one part covering the whole working
 * record. When run in a coroutine scope, it builds a RecordPart from the record's file path, a
 * start of 0, the record's full duration and the audio info the provider gives for that record. It
 * then adds that part to recordParts. It never suspends, and invoke discards whatever
 * invokeSuspend yields, so callers always get Unit.
 */
package app.recorder.edit;

import app.audio.RecordAudioInfoProvider;
import audio.recorder.RecordPart;
import com.zenrolio.recorder.domain.entity.Record;
import files.FileUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ControllerSessionAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EditSoundRecorder controller;

    public ControllerSessionAction(
            EditSoundRecorder editSoundRecorder, Continuation continuation) {
        super(2, continuation);
        this.controller = editSoundRecorder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ControllerSessionAction(this.controller, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        ((ControllerSessionAction) create((CoroutineScope) obj,
                (Continuation) obj2)).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows at once if the coroutine was resumed with a failure, so no part is added.
        kotlin.ResultKt.throwOnFailure(obj);
        EditSoundRecorder editSoundRecorder = this.controller;
        RecordAudioInfoProvider recordAudioInfoProvider =
                (RecordAudioInfoProvider) editSoundRecorder.audioInfoProvider;
        Record record = editSoundRecorder.workingRecord;
        // For a record of duration 5000, this part spans 0 to 5000, so it stands for the entire
        // existing audio.
        RecordPart recordPart = new RecordPart(
                FileUtils.getFilePath(editSoundRecorder.workingRecord.uri),
                0, record.duration, recordAudioInfoProvider.getAudioInfo(record));
        editSoundRecorder.recordParts.addPart(recordPart);
        return Unit.INSTANCE;
    }
}

package app.recorder.edit;

import audio.recorder.RecordPart;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Suspend lambda that totals the on-disk size of every recorded part. It walks the recorder's part
 * list, adds each part's audio file length in bytes, and returns the sum as a boxed Long without
 * suspending.
 */
public final class PageLengthSum extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AbstractSoundRecorder recorder;

    public PageLengthSum(AbstractSoundRecorder abstractSoundRecorder, Continuation continuation) {
        super(2, continuation);
        this.recorder = abstractSoundRecorder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PageLengthSum(this.recorder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        return ((PageLengthSum) create((CoroutineScope) obj,
                (Continuation) obj2)).invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        Iterator it =
                ((Iterable) this.recorder.getRecordParts$audio_editor().parts).iterator();
        // Starts at 0, so an empty part list yields 0.
        long j = 0;
        while (it.hasNext()) {
            // File.length gives 0 for a file that does not exist. For example, parts of 1000 and
            // 2500 bytes give 3500.
            j += ((RecordPart) it.next()).audioFile.length();
        }
        return new Long(j);
    }
}

/*
 * Suspend lambda that settles a merge of two record parts into the recorder's part tracker. It
 * checks the merge result first. On success, the merged part held inside the Ok is added to the
 * tracker and returned. On failure, both input parts are put back, first then second, and the
 * tracker's last part is returned. It never suspends. It throws EmptyStackException only when the
 * tracker still has no last part after those additions.
 */
package app.recorder.edit;

import app.result.Ok;
import app.result.Result;
import audio.recorder.RecordPart;
import collections.CollectionUtils;
import com.zenrolio.recorder.core.old.audio.EmptyStackException;
import files.FileUtils;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.recorder.edit.RecordPartsTracker;

/**
 * request is the outcome of the merge, and first and second are the two parts that were merged.
 */
public final class ResolveMergeResult extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Result request;
    public final AbstractSoundRecorder recorder;
    public final RecordPart first;
    public final RecordPart second;

    public ResolveMergeResult(
            Result result,
            AbstractSoundRecorder abstractSoundRecorder,
            RecordPart recordPart,
            RecordPart recordPart2,
            Continuation continuation) {
        super(2, continuation);
        this.request = result;
        this.recorder = abstractSoundRecorder;
        this.first = recordPart;
        this.second = recordPart2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Result result = this.request;
        AbstractSoundRecorder abstractSoundRecorder = this.recorder;
        RecordPart recordPart = this.first;
        RecordPart recordPart2 = this.second;
        return new ResolveMergeResult(
                result, abstractSoundRecorder, recordPart, recordPart2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        return ((ResolveMergeResult) create((CoroutineScope) obj,
                (Continuation) obj2)).invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        Result result = this.request;
        boolean z = FileUtils.isSuccess(result);
        RecordPartsTracker recordPartsTracker = this.recorder.recordParts;
        if (z) {
            // This relies on isSuccess meaning the result is an Ok whose value is a RecordPart;
            // any other shape fails this cast.
            RecordPart recordPart = (RecordPart) ((Ok) result).value;
            recordPartsTracker.add(recordPart);
            return recordPart;
        }
        // Adding first before second keeps the original part order when the merge did not succeed.
        recordPartsTracker.add(this.first);
        recordPartsTracker.add(this.second);
        // When the adds append, this is normally second, so the caller continues from the last
        // unmerged part.
        RecordPart recordPart2 = (RecordPart)
                CollectionUtils.last((List) recordPartsTracker.parts);
        if (recordPart2 != null) {
            return recordPart2;
        }
        // Reached only when last yields null, that is, when the tracker holds no parts.
        throw sneakyThrow(new EmptyStackException());
    }

    // Lets a checked exception leave invokeSuspend, which declares none.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

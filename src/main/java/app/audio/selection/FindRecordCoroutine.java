/*
 * Suspend block that looks up one audio entry by name and extension. It scans the controller's
 * items in order and takes the first AudioItem whose name and extension both equal the captured
 * strings. It converts that item with AudioItemMapper.toRecord, and returns null when nothing
 * matches. No step suspends, so invokeSuspend finishes in one call.
 */
package app.audio.selection;

import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

import app.audio.studio.AudioItem;
import app.audio.studio.AudioItemMapper;
import app.audio.studio.StudioItem;

import com.zenrolio.recorder.domain.entity.Record;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

import kotlin.Unit;

public final class FindRecordCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AudioListController this$0;
    public final String $fileName;
    public final String $fileExtension;

    public FindRecordCoroutine(AudioListController audioListController, String str, String str2, Continuation continuation) {
        super(2, continuation);
        this.this$0 = audioListController;
        this.$fileName = str;
        this.$fileExtension = str2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FindRecordCoroutine(this.this$0, this.$fileName, this.$fileExtension, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance per invoke keeps the captured strings but gets its own continuation.
        return ((FindRecordCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // obj is reused as the cursor: it holds the matching item on break, or null once the
        // iterator runs out.
        Iterator it = ((Iterable) this.this$0.getItems()).iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            StudioItem studioItem = (StudioItem) obj;
            if (studioItem instanceof AudioItem) {
                AudioItem audioItem = (AudioItem) studioItem;
                // areEqual allows nulls, so a null name matches only a null $fileName; among
                // duplicates the earliest item wins.
                if (Intrinsics.areEqual(audioItem.name, this.$fileName) && Intrinsics.areEqual(audioItem.extension, this.$fileExtension)) {
                    break;
                }
            }
        }
        StudioItem foundItem = (StudioItem) obj;
        Record record = null;
        AudioItem foundAudioItem = foundItem instanceof AudioItem ? (AudioItem) foundItem : null;
        if (foundAudioItem != null) {
            AudioItemMapper audioItemMapper = this.this$0.getAudioItemMapper();
            // getClass serves to throw NullPointerException on a null mapper before the static
            // toRecord call.
            audioItemMapper.getClass();
            record = AudioItemMapper.toRecord(foundAudioItem);
        }
        return record;
    }
}

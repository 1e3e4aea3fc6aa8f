/*
 * Suspend block that returns the controller's currently selected audio entries as records. It
 * first filters the items down to AudioItems whose selection state reports selected, using
 * IsSelectedProperty. It then maps each one with AudioItemMapper.toRecord into a new list in the
 * same order. It never suspends.
 */
package app.audio.selection;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.CoroutineScope;

import app.audio.studio.AudioItem;
import app.audio.studio.AudioItemMapper;
import app.audio.studio.StudioItem;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;

public final class MapSelectedRecordsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AudioListController this$0;

    public MapSelectedRecordsCoroutine(AudioListController audioListController, Continuation continuation) {
        super(2, continuation);
        this.this$0 = audioListController;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MapSelectedRecordsCoroutine(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MapSelectedRecordsCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Object items = this.this$0.getItems();
        Function1 isSelected = IsSelectedProperty.instance;
        ArrayList arrayList = new ArrayList();
        for (Object item : (Iterable) items) {
            StudioItem studioItem = (StudioItem) item;
            // The instanceof test must come first, because IsSelectedProperty casts to AudioItem
            // and would throw on any other StudioItem.
            if ((studioItem instanceof AudioItem) && ((Boolean) isSelected.invoke(studioItem)).booleanValue()) {
                arrayList.add(item);
            }
        }
        // collectionSizeOrDefault gives the ArrayList's size here, so the result list is sized
        // exactly; an empty selection yields an empty list.
        ArrayList records = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            AudioItemMapper audioItemMapper = this.this$0.getAudioItemMapper();
            // getClass throws NullPointerException on a null mapper, and the mapper is fetched
            // again for every item.
            audioItemMapper.getClass();
            records.add(AudioItemMapper.toRecord((AudioItem) it.next()));
        }
        return records;
    }
}

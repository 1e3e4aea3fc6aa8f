package app.audio.selection;

import A9.t_2;

import Z9.CoroutineScope;

import app.audio.studio.AudioItem;
import app.audio.studio.AudioItemMapper;
import app.audio.studio.StudioItem;
import app.ui.compat.FragmentViewCompatKt;

import E9.Continuation;
import F9.CoroutineSingletons;
import G9.SuspendLambda;
import N9.Function1;
import N9.Function2;

import java.util.ArrayList;
import java.util.Iterator;

import z9.Unit;

/**
 * Maps every selected AudioItem to a Record in list order; yields an empty list when nothing is
 * selected.
 */
public final class MapSelectedRecordsCoroutine extends SuspendLambda implements Function2 {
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
        return ((MapSelectedRecordsCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        FragmentViewCompatKt.throwIfFailure(obj);
        Object items = this.this$0.items;
        Function1 isSelected = IsSelectedProperty.instance;
        ArrayList arrayList = new ArrayList();
        for (Object item : (Iterable) items) {
            StudioItem studioItem = (StudioItem) item;
            // The type check must come first, since the selected-flag property casts to AudioItem
            // and would otherwise throw.
            if ((studioItem instanceof AudioItem) && ((Boolean) isSelected.invoke(studioItem)).booleanValue()) {
                arrayList.add(item);
            }
        }
        // One Record per selected item, in the same order.
        ArrayList records = new ArrayList(t_2.g(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            AudioItemMapper audioItemMapper = this.this$0.audioItemMapper;
            // Throws NullPointerException if the mapper field is null, although mapToAudio is
            // static.
            audioItemMapper.getClass();
            records.add(AudioItemMapper.mapToAudio((AudioItem) it.next()));
        }
        return records;
    }
}

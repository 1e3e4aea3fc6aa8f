/*
 * Suspend block that turns a list of file Uris into records drawn from an AudioListController's
 * items. It keeps the AudioItems whose fileUri appears in $fileUris, in list order. If the
 * player's current Record shares a uri with one of them, it stops playback. It then hands the kept
 * items and a mapToAudio function reference to AudioListController.mapAudioItems and returns that
 * result. Nothing in it suspends, so one invokeSuspend call runs it to the end.
 */
package app.audio.selection;

import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

import android.net.Uri;

import app.audio.studio.AudioItem;
import app.audio.studio.AudioItemMapper;
import app.audio.studio.StudioItem;
import reference.MapFunction;

import com.zenrolio.recorder.domain.entity.Record;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

public final class FilterRecordsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AudioListController this$0;
    public final List<Uri> $fileUris;

    public FilterRecordsCoroutine(AudioListController audioListController, List list, Continuation continuation) {
        super(2, continuation);
        this.this$0 = audioListController;
        this.$fileUris = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FilterRecordsCoroutine(this.this$0, this.$fileUris, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh copy bound to the same controller and Uri list, so the block
        // can be started more than once.
        return ((FilterRecordsCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        AudioListController audioListController = this.this$0;
        Object items = audioListController.items;
        ArrayList arrayList = new ArrayList();
        for (Object item : (Iterable) items) {
            StudioItem studioItem = (StudioItem) item;
            AudioItem audioItem = studioItem instanceof AudioItem ? (AudioItem) studioItem : null;
            // A non-audio item counts as no match, and membership uses contains, so duplicate Uris
            // add nothing. Example: items [A(u1), header, B(u2)] with $fileUris [u2] keep only B.
            if (audioItem != null ? this.$fileUris.contains(audioItem.fileUri) : false) {
                arrayList.add(item);
            }
        }
        Record selectionFlow = audioListController.player.getSelectionFlow();
        // A null selection skips the check, and the loop stops at the first match, so stopPlayback
        // runs at most once.
        if (selectionFlow != null) {
            Iterator it = arrayList.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                if (Intrinsics.areEqual(((AudioItem) it.next()).fileUri, selectionFlow.uri)) {
                    audioListController.stopPlayback();
                    break;
                }
            }
        }
        MapFunction mapFunction = new MapFunction(1, audioListController.audioItemMapper, AudioItemMapper.class, "mapToAudio",
                "mapToAudio(Lcom/zenrolio/audio/editor/ui/main/studio/item/AudioItem;)Lcom/zenrolio/recorder/domain/entity/Record;",
                0, 23);
        return AudioListController.mapAudioItems(audioListController, arrayList, mapFunction);
    }
}

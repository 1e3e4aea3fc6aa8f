/*
 * A coroutine body that shares every saved audio row currently in the view model's list with one
 * share option. It filters itemsState down to SavedAudioItem rows and maps them to AudioItems.
 * Only when at least one exists does it log the option click and call shareAudios. It never
 * suspends, so the whole body runs in a single pass of invokeSuspend.
 */
package app.saved.audio;

import kotlin.ResultKt;
import savedaudio.ui.SavedAudioItem;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ShareSelectedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final FinishScreenViewModel screen;
    public final ShareOption shareOption;

    public ShareSelectedCoroutine(FinishScreenViewModel screen, ShareOption shareOption, Continuation completion) {
        super(2, completion);
        this.screen = screen;
        this.shareOption = shareOption;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ShareSelectedCoroutine(screen, shareOption, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each invoke builds a fresh instance, runs it straight through and returns Unit.
        ShareSelectedCoroutine coroutine = (ShareSelectedCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown here, before any work is done.
        ResultKt.throwOnFailure(result);

        FinishScreenViewModel screen = this.screen;

        // This reads the rows as they are at run time, not when the coroutine was created.
        Iterable value = (Iterable) screen.itemsState.getValue();

        ArrayList collection = new ArrayList();
        for (Object item : value) {
            if (item instanceof SavedAudioItem) {
                collection.add(item);
            }
        }

        ArrayList audios = new ArrayList(CollectionsKt.collectionSizeOrDefault(collection, 10));
        for (SavedAudioItem savedItem : (ArrayList<SavedAudioItem>) collection) {
            audios.add(savedItem.audioItem);
        }

        // With no audio rows, nothing is logged and no share action is sent.
        if (!audios.isEmpty()) {
            ShareOption shareOption = this.shareOption;
            screen.onShareOptionClick(shareOption);
            screen.shareAudios(audios, shareOption);
        }

        return Unit.INSTANCE;
    }
}

/*
 * Handles a click on an audio row in one of two ways. If the item is in active selection mode, the
 * click goes to the view holder's onItemClickListener. Otherwise the row's play button is stopped
 * and a PlayClickEffect is launched on the view model's viewModelScope. The item, view holder and
 * view model are fixed when the handler is built, so the choice is made from the item as it was at
 * that moment, not from later updates. The incoming Unit value carries no data and is dropped by
 * create.
 */
package app.audio.studio;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.ResultKt;
import com.zenrolio.audio.editor.ui.main.studio.item.AudioItemViewHolder;
import com.zenrolio.recorder.core.old.update.domain.entity.SelectionMode;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

public final class SelectionModeHandler extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AudioItemViewHolder viewHolder;
    public final AudioItem item;

    public final AudioItemViewModel scope;

    public SelectionModeHandler(AudioItemViewHolder viewHolder, AudioItem item, AudioItemViewModel scope, Continuation completion) {
        super(2, completion);
        this.viewHolder = viewHolder;
        this.item = item;
        this.scope = scope;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        AudioItem audioItem = this.item;
        AudioItemViewModel audioItemViewModel = this.scope;
        // The incoming value is dropped; only the captured fields carry over to the new instance.
        return new SelectionModeHandler(this.viewHolder, audioItem, audioItemViewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SelectionModeHandler selectionModeHandler = (SelectionModeHandler) create((Unit) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        selectionModeHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        KProperty[] kPropertyArr = AudioItemViewHolder.bindingProperties;
        AudioItemViewHolder audioItemViewHolder = this.viewHolder;
        audioItemViewHolder.getClass();
        AudioItem audioItem = this.item;
        // Any selectionMode other than a SelectionMode.Active, null included, fails this test and
        // falls through to the play path.
        if (audioItem.selectionMode instanceof SelectionMode.Active) {
            // In selection mode the click only goes to the listener, so playback is neither
            // stopped nor started.
            audioItemViewHolder.onItemClickListener.invoke(audioItem);
        } else {
            AudioItemViewModel audioItemViewModel = this.scope;
            audioItemViewHolder.getBinding().playButton.stop();
            PlayClickEffect playClickEffect = new PlayClickEffect(audioItemViewModel, null);
            // The effect is launched into the view model's scope and is not awaited. This block
            // returns right away, while the effect keeps running for as long as that scope lives.
            BuildersKt.launch(audioItemViewModel.viewModelScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, playClickEffect);
        }
        return Unit.INSTANCE;
    }
}

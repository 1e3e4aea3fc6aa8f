/*
 * Passes each AudioItem it receives to the view holder's onAudioPlaybackStateChangedListener.
 * create stores the item on a new instance, and invokeSuspend hands it on unchanged.
 */
package app.audio.studio;

import kotlin.ResultKt;
import com.zenrolio.audio.editor.ui.main.studio.item.AudioItemViewHolder;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class StateForwarder extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;
    public final AudioItemViewHolder viewHolder;

    public StateForwarder(AudioItemViewHolder viewHolder, Continuation continuation) {
        super(2, continuation);
        this.viewHolder = viewHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StateForwarder stateForwarder = new StateForwarder(this.viewHolder, continuation);
        // The item must be stored on the new instance before invokeSuspend runs, because
        // invokeSuspend reads it from this field.
        stateForwarder.state = obj;
        return stateForwarder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StateForwarder stateForwarder = (StateForwarder) create((AudioItem) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        stateForwarder.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The listener gets the exact object that was received, with no filtering. Duplicate items
        // are forwarded as many times as they arrive.
        this.viewHolder.onAudioPlaybackStateChangedListener.invoke((AudioItem) this.state);
        return Unit.INSTANCE;
    }
}

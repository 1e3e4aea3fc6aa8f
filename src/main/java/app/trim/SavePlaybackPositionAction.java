/*
 * A suspend function of one Int that stores the playback position in the view model's
 * SavedStateHandle under KEY_PLAYBACK_POSITION. invoke builds a new instance for each call through
 * create, which copies the argument into position, and then runs invokeSuspend at once. The body
 * has no suspension point, so every successful call finishes with Unit.
 */
package app.trim;


import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SavePlaybackPositionAction extends SuspendLambda implements Function2<Integer, Continuation<? super Unit>, Object> {
    public final SpeedAudioViewModel owner;
    public int position;

    public SavePlaybackPositionAction(SpeedAudioViewModel speedAudioViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = speedAudioViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation2) {
        SavePlaybackPositionAction savePlaybackPositionAction = new SavePlaybackPositionAction(this.owner, continuation2);
        // The argument arrives boxed and is unboxed to int here; an argument that is not a Number
        // throws ClassCastException.
        savePlaybackPositionAction.position = ((Number) obj).intValue();
        return savePlaybackPositionAction;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Integer num, Continuation<? super Unit> continuation2) {
        return ((SavePlaybackPositionAction) create(Integer.valueOf(num.intValue()), continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before anything is stored.
        kotlin.ResultKt.throwOnFailure(obj);
        this.owner.savedStateHandle.set("KEY_PLAYBACK_POSITION", new Integer(this.position));
        return Unit.INSTANCE;
    }
}

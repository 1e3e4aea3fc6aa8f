/*
 * Suspend lambda that stores an int playback position in the RewindViewModel's saved state under
 * KEY_PLAYBACK_POSITION; it finishes without suspending.
 */
package app.playback2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;


import kotlin.Unit;

public final class SavePositionAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public int position;
    public final RewindViewModel viewModel;

    public SavePositionAction(RewindViewModel rewindViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = rewindViewModel;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        SavePositionAction savePositionAction = new SavePositionAction(this.viewModel, continuation);
        // Each call runs on a fresh instance holding its own position, so concurrent calls share
        // no state.
        savePositionAction.position = ((Number) obj).intValue();
        return savePositionAction;
    }

    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Number, and its int value is kept; a non-Number throws
        // ClassCastException.
        SavePositionAction savePositionAction = (SavePositionAction) create(Integer.valueOf(((Number) obj).intValue()), (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // Runs the body directly with Unit and returns Unit, since the body never suspends.
        savePositionAction.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // Boxing the int is needed because the saved state handle stores objects; a later write
        // under the same key replaces the stored value.
        this.viewModel.getSavedStateHandle$audio_editor().set("KEY_PLAYBACK_POSITION", new Integer(this.position));
        return Unit.INSTANCE;
    }
}

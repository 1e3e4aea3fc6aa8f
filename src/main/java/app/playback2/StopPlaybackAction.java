/*
 * Suspend lambda that stops the RewindViewModel's player when run; it ignores its scope argument
 * and finishes without suspending.
 */
package app.playback2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;


public final class StopPlaybackAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RewindViewModel viewModel;

    public StopPlaybackAction(RewindViewModel rewindViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = rewindViewModel;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is not used; each run gets a fresh instance bound to the same view
        // model.
        return new StopPlaybackAction(this.viewModel, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        StopPlaybackAction stopPlaybackAction = (StopPlaybackAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // Runs the body directly with Unit and returns Unit, so the stop happens inside invoke.
        stopPlaybackAction.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // throwOnFailure above makes a failed resume result throw before the player is touched.
        this.viewModel.player.stop();
        return Unit.INSTANCE;
    }
}

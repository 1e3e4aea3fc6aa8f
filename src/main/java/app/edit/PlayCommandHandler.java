/*
 * Coroutine body that asks the edit view model to start playback by sending PLAY on its
 * seekRequests channel.
 */
package app.edit;

import app.controls.ControlAction;
import com.zenrolio.recorder.feature.edit.EditFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PlayCommandHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EditFragment fragment;

    public PlayCommandHandler(EditFragment editFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = editFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PlayCommandHandler(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body once with Unit and always returns Unit; the body never suspends, so its
        // own result can be dropped.
        PlayCommandHandler playCommandHandler = (PlayCommandHandler) create((Unit) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        playCommandHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if resumed with a failure; invoke passes Unit, so a call through invoke never
        // takes that path.
        kotlin.ResultKt.throwOnFailure(obj);
        EditCompanion editCompanion = EditFragment.Companion;
        EditViewModel viewModel = this.fragment.getViewModel();
        ControlAction action = ControlAction.PLAY;
        viewModel.seekRequests.send(action);
        return Unit.INSTANCE;
    }
}

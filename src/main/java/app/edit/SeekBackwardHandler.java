/*
 * Coroutine body for a backward skip: it cancels the current action, computes a target one step
 * earlier and launches a seek to that target.
 */
package app.edit;

import androidx.lifecycle.ViewModelKt;

import audio.recorder.TrimTime;
import com.zenrolio.recorder.feature.edit.EditFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SeekBackwardHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EditFragment fragment;

    public SeekBackwardHandler(EditFragment editFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = editFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SeekBackwardHandler(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SeekBackwardHandler seekBackwardHandler = (SeekBackwardHandler) create((Unit) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        seekBackwardHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        EditCompanion editCompanion = EditFragment.Companion;
        EditViewModel viewModel = this.fragment.getViewModel();
        viewModel.onCancel();
        // The step is the millis value of sizeState, and the target is clamped at 0: with a 5000
        // ms step, position 3000 seeks to 0 and position 8000 seeks to 3000.
        int max = Math.max(0, ((Number) viewModel.positionFlow.state.getValue()).intValue() - ((TrimTime) viewModel.sizeState.getValue()).millis);
        // The target is computed before the launch, so the new coroutine seeks to the position
        // read here, not to one read later.
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new SeekOrStopCoroutine(viewModel).invoke(max, continuation));
        return Unit.INSTANCE;
    }
}

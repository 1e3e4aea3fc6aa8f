/*
 * Coroutine body for a forward skip: it stops the current action, computes a target one step
 * later, capped at the recording length, and launches a seek to that target.
 */
package app.edit;

import androidx.lifecycle.ViewModelKt;

import app.recorder.edit.AbstractSoundRecorder;
import audio.recorder.TrimTime;
import com.zenrolio.recorder.feature.edit.EditFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class SeekForwardHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EditFragment fragment;

    public SeekForwardHandler(EditFragment editFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = editFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SeekForwardHandler(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SeekForwardHandler seekForwardHandler = (SeekForwardHandler) create((Unit) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        seekForwardHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        EditCompanion editCompanion = EditFragment.Companion;
        EditViewModel viewModel = this.fragment.getViewModel();
        viewModel.onStop();
        AbstractSoundRecorder abstractSoundRecorder = viewModel.soundRecorder;
        // Without a sound recorder the length cap is unknown, so the handler throws before any
        // seek is launched.
        if (abstractSoundRecorder != null) {
            // With a length of 10000 and a 5000 ms step, position 8000 seeks to 10000 and position
            // 2000 seeks to 7000.
            int min = Math.min(abstractSoundRecorder.recordParts.getLength(), ((Number) viewModel.positionFlow.state.getValue()).intValue() + ((TrimTime) viewModel.sizeState.getValue()).millis);
            // The target is fixed before the launch, so the seek uses the position read here.
            kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new SeekOrStopCoroutine(viewModel).invoke(min, continuation));
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("soundRecorder");
        throw null;
    }
}

/*
 * Moves playback forward by one step when the rewind-forward control is clicked. The new position
 * is clamped according to the current trim mode, then the player seeks and the click is logged.
 * Position, mode and step size are read from the view model's state flows. The target is expressed
 * as a fraction of the record's duration for seekToFraction. In mode ordinal 1 the view model's
 * isAtEnd flag is also recomputed.
 */
package app.trim2;

import com.zenrolio.recorder.domain.entity.Record;
import com.zenrolio.recorder.feature.trim.TrimFragment;

import kotlinx.coroutines.flow.StateFlow;
import audio.recorder.Direction;
import audio.recorder.TrimTime;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RewindForwardClickAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TrimFragment trimFragment;

    public RewindForwardClickAction(TrimFragment trimFragment, Continuation completion) {
        super(2, completion);
        this.trimFragment = trimFragment;
    }

    @Override // SuspendLambda
    public final Continuation create(Object value, Continuation completion) {
        return new RewindForwardClickAction(this.trimFragment, completion);
    }

    @Override // Function2
    public final Object invoke(Object value, Object completion) {
        RewindForwardClickAction action = (RewindForwardClickAction) create((Unit) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override // SuspendLambda
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        TrimCompanion companion = TrimFragment.Companion;
        TrimViewModel viewModel = this.trimFragment.getViewModel();
        // Current playback position, in the same unit as the step amount, trim times and record
        // duration.
        int coerceIn = ((Number) viewModel.positionFlow.flow.getValue()).intValue();
        int ordinal = ((Direction) viewModel.trimModeFlow.flow.getValue()).ordinal();
        StateFlow stateFlow = viewModel.stepFlow;
        Record record = viewModel.audio;
        // Ordinal 0 steps forward but never past the trim end. Example: position 8000, step 2000
        // and trim end 9000 give 10000, which is lowered to 9000.
        if (ordinal == 0) {
            int advancedTime = coerceIn + ((TrimTime) stateFlow.getValue()).amount;
            int trimEndTime = viewModel.getTrimEndTime();
            coerceIn = advancedTime > trimEndTime ? trimEndTime : advancedTime;
        } else if (ordinal == 1) {
            int advancedTime2 = coerceIn + ((TrimTime) stateFlow.getValue()).amount;
            if (advancedTime2 < viewModel.getTrimStartTime()) {
                coerceIn = advancedTime2;
            } else if (advancedTime2 < viewModel.getTrimEndTime() && viewModel.getTrimEndTime() == record.duration) {
                coerceIn = viewModel.getTrimStartTime();
            } else if (advancedTime2 < viewModel.getTrimEndTime()) {
                coerceIn = viewModel.getAdjustedTime(advancedTime2, true);
            } else {
                coerceIn = advancedTime2 > record.duration ? record.duration : advancedTime2;
            }
            // Only this mode recomputes isAtEnd; ordinal 0 leaves it as it was.
            viewModel.isAtEnd = coerceIn >= viewModel.getTrimEndTime();
        } else {
            throw new NoWhenBranchMatchedException();
        }
        // Divides by the record's duration as a float; for example, 9000 of 60000 seeks to 0.15.
        viewModel.seekToFraction((float) coerceIn / record.duration, false);
        viewModel.logger.logEvent("TrimScreenRewindForwardClick");
        return Unit.INSTANCE;
    }
}

/*
 * Moves playback back by one step when the rewind-back control is clicked. The new position is
 * clamped according to the current trim mode, then the player seeks and the click is logged.
 * Position, mode and step size are read from the view model's state flows. The result is passed to
 * seekToFraction as a share of the recording's duration. In mode ordinal 1 the view model's
 * isAtEnd flag is also recomputed.
 */
package app.trim2;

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

public final class RewindBackClickAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TrimFragment trimFragment;

    public RewindBackClickAction(TrimFragment trimFragment, Continuation completion) {
        super(2, completion);
        this.trimFragment = trimFragment;
    }

    @Override // SuspendLambda
    public final Continuation create(Object value, Continuation completion) {
        return new RewindBackClickAction(this.trimFragment, completion);
    }

    @Override // Function2
    public final Object invoke(Object value, Object completion) {
        RewindBackClickAction action = (RewindBackClickAction) create((Unit) value, (Continuation) completion);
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
        // Current playback position; it is subtracted from and compared with trim times and step
        // amounts, so all share one unit.
        int coerceIn = ((Number) viewModel.positionFlow.flow.getValue()).intValue();
        int ordinal = ((Direction) viewModel.trimModeFlow.flow.getValue()).ordinal();
        Object stepValue = viewModel.stepFlow.flow.getValue();
        // Ordinal 0 steps back but never before the trim start. Example: position 5000, step 2000
        // and trim start 4000 give 3000, which is raised to 4000.
        if (ordinal == 0) {
            int rewindTime = coerceIn - ((TrimTime) stepValue).amount;
            int trimStartTime = viewModel.getTrimStartTime();
            coerceIn = rewindTime < trimStartTime ? trimStartTime : rewindTime;
        } else if (ordinal == 1) {
            int rewindTime2 = coerceIn - ((TrimTime) stepValue).amount;
            if (rewindTime2 < viewModel.getTrimStartTime()) {
                coerceIn = rewindTime2 < 0 ? 0 : rewindTime2;
            } else if (rewindTime2 < viewModel.getTrimEndTime() && viewModel.getTrimStartTime() == 0) {
                coerceIn = viewModel.getTrimEndTime();
            } else {
                coerceIn = rewindTime2 < viewModel.getTrimEndTime() ? viewModel.getAdjustedTime(rewindTime2, false) : rewindTime2;
            }
            // Only this mode recomputes isAtEnd; ordinal 0 leaves it as it was.
            viewModel.isAtEnd = coerceIn >= viewModel.getTrimEndTime();
        } else {
            throw new NoWhenBranchMatchedException();
        }
        // Float division turns the position into a fraction of the duration; for example, 4000 of
        // 20000 seeks to 0.2.
        viewModel.seekToFraction((float) coerceIn / viewModel.audio.duration, false);
        viewModel.logger.logEvent("TrimScreenRewindBackClick");
        return Unit.INSTANCE;
    }
}

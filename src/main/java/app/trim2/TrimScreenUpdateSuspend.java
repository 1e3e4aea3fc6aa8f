/*
 * A suspend lambda run with a kotlin.Unit value. It reports a trim-button click to the view model
 * and prepares the trim. Depending on the screen config, it then either sends a confirmation event
 * for the current trim mode or performs the trim at once. invoke builds a new instance through
 * create and runs the body immediately. Nothing suspends, so it always returns
 * kotlin.Unit.INSTANCE.
 */
package app.trim2;

import com.zenrolio.recorder.feature.trim.CategoryBuilder;
import com.zenrolio.recorder.feature.trim.TrimFragment2;
import com.zenrolio.recorder.feature.trim.TrimScreenConfig2;

import kotlin.NoWhenBranchMatchedException;
import app.flow2.ShowDeleteMiddleConfirmationEvent;
import trimmodel.ShowTrimSidesConfirmationEvent;
import trimmodel.TrimStateHelper;

public final class TrimScreenUpdateSuspend extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final TrimFragment2 $tmp0_rcvr;

    public TrimScreenUpdateSuspend(final TrimFragment2 trimFragment2, final kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.$tmp0_rcvr = trimFragment2;
    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object o, final kotlin.coroutines.Continuation continuation2) {
        return new TrimScreenUpdateSuspend(this.$tmp0_rcvr, continuation2);
    }

    @Override
    public final Object invoke(final Object o, final Object o1) {
        final TrimScreenUpdateSuspend update = (TrimScreenUpdateSuspend) this.create((kotlin.Unit) o, (kotlin.coroutines.Continuation) o1);
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        update.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_SUSPENDED = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(o);
        final CategoryBuilder viewModel = this.$tmp0_rcvr.getViewModel();
        viewModel.onTrimButtonClicked();
        final TrimStateHelper stateHelper = viewModel.savedStateHelper;
        // The config comes from the helper's recordLazy, so the first read here may initialise it.
        final TrimScreenConfig2 config = (TrimScreenConfig2) ((kotlin.Lazy) stateHelper.recordLazy).getValue();
        // prepareTrim runs before the confirmation check, so it has run on both paths, whether the
        // trim happens now or waits for a dialog.
        viewModel.prepareTrim();
        if (config.confirmationEnabled) {
            // With confirmation on, onSegmentDeleted gets the current mode, and the mode's ordinal
            // picks the dialog. Ordinal 0 sends the trim-sides confirmation and 1 sends the
            // delete-middle one; any other ordinal throws NoWhenBranchMatchedException.
            viewModel.onSegmentDeleted(stateHelper.getTrimMode2());
            final int n = stateHelper.getTrimMode2().ordinal();
            if (n != 0) {
                if (n != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                viewModel.send(ShowDeleteMiddleConfirmationEvent.instance);
            }
            else {
                viewModel.send(ShowTrimSidesConfirmationEvent.instance);
            }
        }
        else {
            // Without confirmation, the trim is performed directly and no event is sent.
            viewModel.performTrim();
        }
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * A suspend lambda run with a kotlin.Unit value. Each run asks the view model to handle a
 * right-time click, then sends a ShowRightTrimPickerTimeInputEvent carrying the right picker
 * position and the record's duration. invoke builds a new instance through create and executes the
 * body immediately. Nothing in the body suspends, so the result is always kotlin.Unit.INSTANCE.
 */
package app.trim2;

import com.zenrolio.recorder.feature.trim.CategoryBuilder;
import com.zenrolio.recorder.feature.trim.TrimFragment2;

import app.flow2.ShowRightTrimPickerTimeInputEvent;
import trimmodel.TrimStateHelper;

public final class TrimFragmentSaveSuspend extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final TrimFragment2 $tmp0_rcvr;

    public TrimFragmentSaveSuspend(final TrimFragment2 trimFragment2, final kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.$tmp0_rcvr = trimFragment2;
    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object o, final kotlin.coroutines.Continuation continuation2) {
        return new TrimFragmentSaveSuspend(this.$tmp0_rcvr, continuation2);
    }

    @Override
    public final Object invoke(final Object o, final Object o1) {
        final TrimFragmentSaveSuspend update = (TrimFragmentSaveSuspend) this.create((kotlin.Unit) o, (kotlin.coroutines.Continuation) o1);
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        update.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_SUSPENDED = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(o);
        final CategoryBuilder viewModel = this.$tmp0_rcvr.getViewModel();
        // onRightTimeClicked runs before the state helper is read, so the event carries the
        // position and duration as they stand after that call.
        viewModel.onRightTimeClicked();
        final TrimStateHelper stateHelper = viewModel.savedStateHelper;
        viewModel.send(new ShowRightTrimPickerTimeInputEvent(stateHelper.getRightPickerPosition2(), stateHelper.getRecord().duration));
        return kotlin.Unit.INSTANCE;
    }
}

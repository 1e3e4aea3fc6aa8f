package app.trim2;

import com.zenrolio.recorder.feature.trim.CategoryBuilder;
import com.zenrolio.recorder.feature.trim.TrimFragment2;

import app.flow2.ShowLeftTrimPickerTimeInputEvent;
import trimmodel.TrimStateHelper;

/**
 * Handles a tap on the left time. It reports the click through onLeftTimeClicked, then asks the UI
 * to show time input for the left picker.
 */
public final class TrimFragmentResetSuspend extends G9.j_2 implements N9.p_2 {
    public final TrimFragment2 $tmp0_rcvr;

    public TrimFragmentResetSuspend(final TrimFragment2 trimFragment2, final E9.e_2 continuation2) {
        this.$tmp0_rcvr = trimFragment2;
        super(2, continuation2);
    }

    @Override
    public final E9.e_2 create(final Object o, final E9.e_2 continuation2) {
        return new TrimFragmentResetSuspend(this.$tmp0_rcvr, continuation2);
    }

    @Override
    public final Object invoke(final Object o, final Object o1) {
        final TrimFragmentResetSuspend update = (TrimFragmentResetSuspend) this.create((z9.L_2) o, (E9.e_2) o1);
        final z9.L_2 unit = z9.L_2.a;
        update.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final F9.a_2 coroutine_SUSPENDED = F9.a_2.COROUTINE_SUSPENDED;
        k0.b_2.Z(o);
        final CategoryBuilder viewModel = this.$tmp0_rcvr.getViewModel();
        viewModel.onLeftTimeClicked();
        final TrimStateHelper stateHelper = viewModel.savedStateHelper;
        // The event carries the left picker position and the record duration. Both are read from
        // savedStateHelper at the moment of the click.
        viewModel.send(new ShowLeftTrimPickerTimeInputEvent(stateHelper.getLeftPickerPosition2(), stateHelper.getRecord().duration));
        return z9.L_2.a;
    }
}

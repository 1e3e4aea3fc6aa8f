package app.trim2;

import com.zenrolio.recorder.feature.trim.CategoryBuilder;
import com.zenrolio.recorder.feature.trim.TrimFragment2;

import app.flow2.ShowRightTrimPickerTimeInputEvent;
import trimmodel.TrimStateHelper;

/**
 * Handles a tap on the right time. It reports the click through onRightTimeClicked, then asks the
 * UI to show time input for the right picker.
 */
public final class TrimFragmentSaveSuspend extends G9.j_2 implements N9.p_2 {
    public final TrimFragment2 $tmp0_rcvr;

    public TrimFragmentSaveSuspend(final TrimFragment2 trimFragment2, final E9.e_2 continuation2) {
        this.$tmp0_rcvr = trimFragment2;
        super(2, continuation2);
    }

    @Override
    public final E9.e_2 create(final Object o, final E9.e_2 continuation2) {
        return new TrimFragmentSaveSuspend(this.$tmp0_rcvr, continuation2);
    }

    @Override
    public final Object invoke(final Object o, final Object o1) {
        final TrimFragmentSaveSuspend update = (TrimFragmentSaveSuspend) this.create((z9.L_2) o, (E9.e_2) o1);
        final z9.L_2 unit = z9.L_2.a;
        update.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final F9.a_2 coroutine_SUSPENDED = F9.a_2.COROUTINE_SUSPENDED;
        k0.b_2.Z(o);
        final CategoryBuilder viewModel = this.$tmp0_rcvr.getViewModel();
        viewModel.onRightTimeClicked();
        final TrimStateHelper stateHelper = viewModel.savedStateHelper;
        // The event carries the right picker position and the record duration. Both are read from
        // savedStateHelper at the moment of the click.
        viewModel.send(new ShowRightTrimPickerTimeInputEvent(stateHelper.getRightPickerPosition2(), stateHelper.getRecord().duration));
        return z9.L_2.a;
    }
}

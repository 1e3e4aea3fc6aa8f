package app.trim2;

import com.zenrolio.recorder.feature.trim.TrimFragment;

/**
 * Mirrors each emitted boolean onto the enabled state of the trim button.
 */
public final class TrimButtonEnabledSuspend extends G9.j_2 implements N9.p_2 {
    public boolean Z$0;
    public final TrimFragment $tmp0_rcvr;

    public TrimButtonEnabledSuspend(final TrimFragment trimFragment, final E9.e_2 continuation2) {
        this.$tmp0_rcvr = trimFragment;
        super(2, continuation2);
    }

    @Override
    public final E9.e_2 create(final Object z$0, final E9.e_2 continuation2) {
        final TrimButtonEnabledSuspend trimButtonEnabledSuspend = new TrimButtonEnabledSuspend(this.$tmp0_rcvr, continuation2);
        // The Boolean is unboxed here, so a null value would throw NullPointerException.
        trimButtonEnabledSuspend.Z$0 = (Boolean) z$0;
        return trimButtonEnabledSuspend;
    }

    @Override
    public final Object invoke(final Object o, final Object o1) {
        final Boolean enabled = (Boolean) o;
        final TrimButtonEnabledSuspend update = (TrimButtonEnabledSuspend) this.create(enabled, (E9.e_2) o1);
        final z9.L_2 unit = z9.L_2.a;
        update.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final F9.a_2 coroutine_SUSPENDED = F9.a_2.COROUTINE_SUSPENDED;
        k0.b_2.Z(o);
        final boolean z$0 = this.Z$0;
        final TrimCompanion access$Companion = TrimFragment.Companion;
        // Runs once per emission, so the button follows the latest value.
        this.$tmp0_rcvr.getBinding().trimButton.setEnabled(z$0);
        return z9.L_2.a;
    }
}

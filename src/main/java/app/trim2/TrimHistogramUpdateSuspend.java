package app.trim2;

import com.zenrolio.recorder.feature.trim.TrimFragment;
import com.zenrolio.recorder.feature.trim.histogram.TrimHistogramView;

import app.trim.picker.TrimPickerDrawingModel;

/**
 * Moves the histogram's left and right trim markers to a new position pair and redraws the view.
 */
public final class TrimHistogramUpdateSuspend extends G9.j_2 implements N9.p_2 {
    public Object L$0;
    public final TrimFragment $tmp0_rcvr;

    public TrimHistogramUpdateSuspend(final TrimFragment trimFragment, final E9.e_2 continuation2) {
        this.$tmp0_rcvr = trimFragment;
        super(2, continuation2);
    }

    @Override
    public final E9.e_2 create(final Object l$0, final E9.e_2 continuation2) {
        final TrimHistogramUpdateSuspend trimHistogramUpdateSuspend = new TrimHistogramUpdateSuspend(this.$tmp0_rcvr, continuation2);
        trimHistogramUpdateSuspend.L$0 = l$0;
        return trimHistogramUpdateSuspend;
    }

    @Override
    public final Object invoke(final Object o, final Object o1) {
        final TrimHistogramUpdateSuspend update = (TrimHistogramUpdateSuspend) this.create((z9.m_2) o, (E9.e_2) o1);
        final z9.L_2 unit = z9.L_2.a;
        update.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final F9.a_2 coroutine_SUSPENDED = F9.a_2.COROUTINE_SUSPENDED;
        k0.b_2.Z(o);
        final z9.m_2 positions = (z9.m_2) this.L$0;
        // Component a drives the left trim and component b drives the right.
        final float floatValue = ((Number) positions.a).floatValue();
        final float floatValue2 = ((Number) positions.b).floatValue();
        final TrimCompanion access$Companion = TrimFragment.Companion;
        final TrimHistogramView histogram = this.$tmp0_rcvr.getBinding().trimHistogram;
        final TrimPickerDrawingModel trimRange = histogram.trimRange;
        // updateStartTrim and updateEndTrim run only when their move returns true.
        if (trimRange.moveLeftTrim(floatValue)) {
            histogram.updateStartTrim(false);
        }
        if (trimRange.moveRightTrim(floatValue2)) {
            histogram.updateEndTrim(false);
        }
        // Called even when neither trim moved. postInvalidate may be called off the UI thread.
        histogram.postInvalidate();
        return z9.L_2.a;
    }
}

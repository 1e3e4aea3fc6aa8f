/*
 * A one-shot layout listener for a TrimFragment. On its first layout change it detaches itself and
 * passes the view model's left and right trim positions through X0.V_2.i. That result goes to
 * ca.n0_2 together with a TrimHistogramUpdateSuspend, which is what moves the histogram's trim
 * edges. The resulting flow is launched on the view lifecycle.
 */
package app.trim2;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.zenrolio.recorder.feature.trim.TrimFragment;

public final class TrimLayoutChangeListener
implements View.OnLayoutChangeListener {
    public final TrimFragment $tmp0_rcvr;

    public TrimLayoutChangeListener(final TrimFragment trimFragment) {
        this.$tmp0_rcvr = trimFragment;
    }

    @Override
    public final void onLayoutChange(final View view, final int n, final int n2, final int n3, final int n4, final int n5, final int n6, final int n7, final int n8) {
        // Removing itself first means a later layout pass cannot start a second collection.
        view.removeOnLayoutChangeListener(this);
        final TrimCompanion access$Companion = TrimFragment.Companion;
        final TrimFragment $tmp0_rcvr = this.$tmp0_rcvr;
        final ca.u0_2 combined = X0.V_2.i($tmp0_rcvr.getViewModel().leftTrimPosition, $tmp0_rcvr.getViewModel().rightTrimPosition);
        final TrimHistogramUpdateSuspend histogramUpdate = new TrimHistogramUpdateSuspend($tmp0_rcvr, null);
        final ca.n0_2 collectingFlow = new ca.n0_2(combined, histogramUpdate);
        final LifecycleOwner viewLifecycleOwner = $tmp0_rcvr.getViewLifecycleOwner();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        final androidx.lifecycle.s_2 state = androidx.lifecycle.s_2.STARTED;
        // flowWithLifecycle collects only while the view lifecycle is at least the given state and
        // restarts when it returns to it. launchIn on the view's lifecycleScope ties the job to
        // that view.
        kotlinx.coroutines.flow.FlowKt.launchIn(androidx.lifecycle.FlowExtKt.flowWithLifecycle(collectingFlow, viewLifecycleOwner.getLifecycle(), state), androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner));
    }
}

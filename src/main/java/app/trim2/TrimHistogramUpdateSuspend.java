/*
 * A suspend lambda that takes a kotlin.Pair of two numbers and moves the histogram's trim range to
 * them: the first value goes to the left edge and the second to the right edge. create stores the
 * pair in L$0, and invoke runs the body on a fresh instance at once. The body has no suspension
 * point and always returns kotlin.Unit.INSTANCE.
 */
package app.trim2;

import com.zenrolio.recorder.feature.trim.TrimFragment;
import com.zenrolio.recorder.feature.trim.histogram.TrimHistogramView;

import app.trim.picker.TrimPickerDrawingModel;

public final class TrimHistogramUpdateSuspend extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object L$0;
    public final TrimFragment $tmp0_rcvr;

    public TrimHistogramUpdateSuspend(final TrimFragment trimFragment, final kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.$tmp0_rcvr = trimFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object l$0, final kotlin.coroutines.Continuation continuation2) {
        final TrimHistogramUpdateSuspend trimHistogramUpdateSuspend = new TrimHistogramUpdateSuspend(this.$tmp0_rcvr, continuation2);
        trimHistogramUpdateSuspend.L$0 = l$0;
        return trimHistogramUpdateSuspend;
    }

    @Override
    public final Object invoke(final Object o, final Object o1) {
        final TrimHistogramUpdateSuspend update = (TrimHistogramUpdateSuspend) this.create((kotlin.Pair) o, (kotlin.coroutines.Continuation) o1);
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        update.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_SUSPENDED = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(o);
        final kotlin.Pair positions = (kotlin.Pair) this.L$0;
        // Either component may be any Number subtype; floatValue converts it, so a Double 0.25
        // becomes 0.25f.
        final float floatValue = ((Number) positions.a).floatValue();
        final float floatValue2 = ((Number) positions.b).floatValue();
        final TrimCompanion access$Companion = TrimFragment.Companion;
        final TrimHistogramView histogram = this.$tmp0_rcvr.getBinding().trimHistogram;
        final TrimPickerDrawingModel trimRange = histogram.trimRange;
        // Each edge is pushed to the view only when its move call returns true. For Pair(0.2,
        // 0.8), if moveLeftTrim(0.2f) returns false, updateStartTrim is skipped, while
        // moveRightTrim(0.8f) is still tried on its own.
        if (trimRange.moveLeftTrim(floatValue)) {
            histogram.updateStartTrim(false);
        }
        if (trimRange.moveRightTrim(floatValue2)) {
            histogram.updateEndTrim(false);
        }
        // Runs even when neither edge moved. postInvalidate queues a redraw on the UI thread and
        // may be called from any thread.
        histogram.postInvalidate();
        return kotlin.Unit.INSTANCE;
    }
}

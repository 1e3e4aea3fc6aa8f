/*
 * Coroutine body that passes each incoming level to the histogram's label painter and asks for a
 * redraw. create stores the level, and invoke runs a fresh instance synchronously and returns
 * Unit. Unlike the slider update, it redraws for every value, including a repeated one.
 */
package app.recording.edit;

import com.zenrolio.recorder.feature.split.SplitAudioFragment;
import com.zenrolio.recorder.feature.split.histogram.SplitHistogramView;


import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class HistogramRedrawUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public float level;
    public final SplitAudioFragment fragment;

    public HistogramRedrawUpdater(SplitAudioFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        HistogramRedrawUpdater updater = new HistogramRedrawUpdater(this.fragment, completion);
        // Any Number is accepted and narrowed to float; for example, an Integer 1 becomes 1.0f.
        updater.level = ((Number) obj).floatValue();
        return updater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        float level = ((Number) obj).floatValue();
        HistogramRedrawUpdater updater = (HistogramRedrawUpdater) create(level, (Continuation) obj2);
        updater.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine is resumed with a failure, the exception is rethrown here and the
        // painter is not touched.
        kotlin.ResultKt.throwOnFailure(obj);
        float level = this.level;
        SplitAudioCompanion splitAudioFragment = SplitAudioFragment.Companion;
        SplitHistogramView splitHistogramView = this.fragment.getBinding().histogramView;
        splitHistogramView.labelPainter.setLevel(level);
        // Without invalidate, the new label level would not appear until something else triggers a
        // draw.
        splitHistogramView.invalidate();
        return Unit.INSTANCE;
    }
}

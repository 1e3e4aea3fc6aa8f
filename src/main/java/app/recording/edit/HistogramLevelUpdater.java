/*
 * Coroutine body that moves the histogram slider to each incoming level. create copies the number
 * into level, invoke builds a fresh instance and runs it at once, and invokeSuspend updates the
 * view. Because each level gets its own instance, the level field does not change after create.
 */
package app.recording.edit;

import com.zenrolio.recorder.feature.split.SplitAudioFragment;
import com.zenrolio.recorder.feature.split.histogram.SplitHistogramView;

import app.amplitude.view.PickerDrawingModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class HistogramLevelUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public float level;
    public final SplitAudioFragment fragment;

    public HistogramLevelUpdater(SplitAudioFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        HistogramLevelUpdater updater = new HistogramLevelUpdater(this.fragment, completion);
        // Any Number is accepted and narrowed to float; for example, a Double 0.25 becomes 0.25f.
        updater.level = ((Number) obj).floatValue();
        return updater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        float level = ((Number) obj).floatValue();
        HistogramLevelUpdater updater = (HistogramLevelUpdater) create(level, (Continuation) obj2);
        // The body never suspends, so invoke returns Unit directly without checking for the
        // suspension marker.
        updater.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine is resumed with a failure, the exception is rethrown here and the view
        // is not touched.
        kotlin.ResultKt.throwOnFailure(obj);
        float level = this.level;
        SplitAudioCompanion splitAudioFragment = SplitAudioFragment.Companion;
        SplitHistogramView splitHistogramView = this.fragment.getBinding().histogramView;
        PickerDrawingModel pickerDrawingModel = splitHistogramView.sliderState;
        // Uses exact float comparison. A repeated 0.5f is skipped, but 0.5000001f after 0.5f sets
        // progress, updates the histogram and redraws.
        if (pickerDrawingModel.progress != level) {
            pickerDrawingModel.setProgress(level);
            // Progress and histogram level are both set before invalidate, so the next draw reads
            // both new values.
            splitHistogramView.histogramModel.updateLevel(level);
            splitHistogramView.invalidate();
        }
        return Unit.INSTANCE;
    }
}

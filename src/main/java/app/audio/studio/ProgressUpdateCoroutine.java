/*
 * Suspend lambda that takes an int progress value and shows it on one row's seek bar. create makes
 * a fresh instance for the same holder and stores the value in progress. invoke runs the body
 * straight away, and the body never suspends.
 */
package app.audio.studio;

import kotlin.ResultKt;
import com.zenrolio.audio.editor.ui.main.studio.item.AudioItemViewHolder;
import com.zenrolio.recorder.commons.ui.widgets.controls.ProgressControlsView;


import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

public final class ProgressUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AudioItemViewHolder holder;

    public int progress;

    public ProgressUpdateCoroutine(AudioItemViewHolder audioItemViewHolder, Continuation continuation) {
        super(2, continuation);
        this.holder = audioItemViewHolder;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ProgressUpdateCoroutine progressUpdateCoroutine =
            new ProgressUpdateCoroutine(holder, continuation);
        // The incoming value arrives boxed as a Number and is unboxed here, so the body reads a
        // plain int.
        progressUpdateCoroutine.progress = ((Number) value).intValue();
        return progressUpdateCoroutine;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        int number = ((Number) value).intValue();
        ProgressUpdateCoroutine coroutine = (ProgressUpdateCoroutine) create(
            Integer.valueOf(number), (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend's result is discarded and Unit is returned. Because the body never
        // suspends, the call finishes before invoke returns, although the bar itself changes only
        // when the posted task runs.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        int progress = this.progress;
        KProperty[] ktPropertyArray = AudioItemViewHolder.bindingProperties;
        ProgressControlsView progressControls = holder.getBinding().progressView;
        Function0 progressProvider = () -> Integer.valueOf(progress);
        // No update is posted while isTracking is set, so an incoming value cannot move the thumb
        // under the user's finger.
        if (!progressControls.isTracking) {
            // View.post runs setProgress on the UI thread. A negative value is clamped, so -5
            // becomes 0.
            progressControls.post(() -> { int p = ((Number) progressProvider.invoke()).intValue(); progressControls.getSeekBar().setProgress(p < 0 ? 0 : p); });
        }
        return Unit.INSTANCE;
    }
}

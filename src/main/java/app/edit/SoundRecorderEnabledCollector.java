/*
 * Suspend lambda run for each Boolean from a flow. create does not keep the emitted value, so the
 * body acts the same whatever is emitted. It pauses the view model's sound recorder when the
 * pause-during-call preference is on and the recorder's states allow it, and it never suspends.
 */
package app.edit;

import app.recorder.edit.AbstractSoundRecorder;
import app.recorder.edit.MergeIdle;
import app.recorder.edit.MergeStarted;
import app.settings2.AppPreferences;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class SoundRecorderEnabledCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public SoundRecorderEnabledCollector(EditViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SoundRecorderEnabledCollector(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        SoundRecorderEnabledCollector collector =
                (SoundRecorderEnabledCollector) create((Boolean) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // Each invocation gets its own instance through create. The body completes without
        // suspending, so Unit is returned without checking for suspension.
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        EditViewModel viewModel = this.viewModel;
        AppPreferences preferences = (AppPreferences) viewModel.preferences;
        // The preference is read through its property delegate using the fifth entry of
        // AppPreferences.properties. When it is false, nothing else is checked.
        if ((Boolean) preferences.pauseDuringCallPreference.getValue(preferences, AppPreferences.properties[4])) {
            AbstractSoundRecorder recorder = viewModel.soundRecorder;
            // The recorder is only touched once it has been initialized
            if (recorder != null) {
                if (recorder.state.flow.getValue() instanceof MergeIdle) {
                    // soundRecorder is read a second time here, and if that read is null, an
                    // uninitialized-property exception is thrown.
                    AbstractSoundRecorder currentRecorder = viewModel.soundRecorder;
                    if (currentRecorder == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("soundRecorder");
                        throw null;
                    }
                    // A pause needs both conditions: state.flow holds MergeIdle and stateFlow is
                    // not MergeStarted.
                    if (!Intrinsics.areEqual(currentRecorder.stateFlow.getValue(), MergeStarted.INSTANCE)) {
                        currentRecorder.pause();
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }

    public final EditViewModel viewModel;
}

/*
 * Coroutine body that hands each RecordingSnapshot to the histogram view. create stores the
 * snapshot, invoke casts it and runs a fresh instance at once, and invokeSuspend calls
 * setRecording.
 */
package app.recording.edit;

import recording.RecordingSnapshot;

import com.zenrolio.recorder.feature.split.SplitAudioFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SplitAudioRecordingSaver extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final SplitAudioFragment fragment;

    public SplitAudioRecordingSaver(SplitAudioFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        SplitAudioRecordingSaver saver = new SplitAudioRecordingSaver(this.fragment, completion);
        saver.value = obj;
        return saver;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A value of another type throws ClassCastException here. Null passes the cast and reaches
        // setRecording.
        SplitAudioRecordingSaver saver = (SplitAudioRecordingSaver) create((RecordingSnapshot) obj, (Continuation) obj2);
        saver.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine is resumed with a failure, the exception is rethrown here and the
        // histogram keeps its earlier recording.
        kotlin.ResultKt.throwOnFailure(obj);
        RecordingSnapshot recordingSnapshot = (RecordingSnapshot) this.value;
        SplitAudioCompanion splitAudioFragment = SplitAudioFragment.Companion;
        // Each snapshot replaces the histogram's recording in turn, and the last one delivered
        // wins.
        this.fragment.getBinding().histogramView.setRecording(recordingSnapshot);
        return Unit.INSTANCE;
    }
}

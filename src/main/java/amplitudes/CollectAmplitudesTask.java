/*
 * Runs the amplitude release as a Kotlin suspend lambda written out as a state machine. invoke
 * makes a fresh copy bound to the given continuation and starts it. invokeSuspend then branches on
 * label: 0 is the first entry, and 1 is the resume after the suspending call.
 */
package amplitudes;

import app.amplitudes.AmplitudeCollectorKt;
import app.amplitudes.RecordingWaveformLoader;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The job AmplitudeCollector.startCollecting launches in the loader's scope: it releases the
 * loading amplitudes through app.amplitudes.AmplitudeCollector (waits for the current load, resets
 * the provider, then empties the loader's list).
 */
public final class CollectAmplitudesTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final RecordingWaveformLoader loader;
    public int label;

    public CollectAmplitudesTask(RecordingWaveformLoader loader, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.loader = loader;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new CollectAmplitudesTask(this.loader, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CollectAmplitudesTask) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label == 0) {
            kotlin.ResultKt.throwOnFailure(result);
            // label is set to 1 before the call. If AmplitudeCollector suspends, the later resume
            // then lands in the label-1 branch, which only rethrows a failed result.
            this.label = 1;
            if (AmplitudeCollectorKt.AmplitudeCollector(this.loader, this) == suspended) {
                return suspended;
            }
        } else if (this.label == 1) {
            kotlin.ResultKt.throwOnFailure(result);
        } else {
            // Only labels 0 and 1 are ever set, so any other value throws.
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}

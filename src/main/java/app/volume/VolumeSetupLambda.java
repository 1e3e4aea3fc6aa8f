/*
 * Suspend lambda that applies a volume level. create copies the integer argument into a fresh
 * instance, and invokeSuspend sets that level on the sound file of the view model's histogram
 * controller. invoke creates the instance, runs invokeSuspend at once with Unit, and returns Unit
 * whatever that call returns. The body contains no suspending call.
 */
package app.volume;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class VolumeSetupLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public int value;
    public final VolumeAudioViewModel viewModel;

    public VolumeSetupLambda(VolumeAudioViewModel volumeAudioViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = volumeAudioViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        VolumeSetupLambda volumeSetupLambda = new VolumeSetupLambda(this.viewModel, continuation2);
        // The argument must be a Number and its intValue is kept, so 7.9 becomes 7.
        volumeSetupLambda.value = ((Number) obj).intValue();
        return volumeSetupLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        VolumeSetupLambda volumeSetupLambda = (VolumeSetupLambda) create(((Number) obj).intValue(), (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        volumeSetupLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows when the resumed value is a failure, before any volume is set.
        kotlin.ResultKt.throwOnFailure(obj);
        int volume = this.value;
        VolumeAudioViewModel volumeAudioViewModel = this.viewModel;
        volumeAudioViewModel.histogramController.getSoundFile().setVolume(volume);
        return Unit.INSTANCE;
    }
}

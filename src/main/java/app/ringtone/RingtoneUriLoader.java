package app.ringtone;

import G9.SuspendLambda;

import audio.recorder.ToolbarStateManager;

import N9.Function2;

import Z9.CoroutineScope;

import android.media.RingtoneManager;

import z9.Unit;

import E9.Continuation;

import F9.CoroutineSingletons;

import app.ui.compat.FragmentViewCompatKt;

/**
 * Coroutine body that reads the device's current default sound URI for the type held in the
 * settings.
 */
public final class RingtoneUriLoader extends SuspendLambda implements Function2 {

    public final ToolbarStateManager settings;
    public final RingtoneDependencies dependencies;

    public RingtoneUriLoader(RingtoneDependencies ringtoneDependencies, ToolbarStateManager toolbarStateManager, Continuation continuation) {
        super(2, continuation);
        this.dependencies = ringtoneDependencies;
        this.settings = toolbarStateManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a fresh instance holding the same dependencies and settings.
        return new RingtoneUriLoader(this.dependencies, this.settings, continuation);
    }

    @Override // N9.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is not used by the body; it only runs to completion with Unit.
        return ((RingtoneUriLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure. The lookup below does not suspend,
        // so its URI, possibly null, is the direct result.
        FragmentViewCompatKt.throwIfFailure(obj);
        return RingtoneManager.getActualDefaultRingtoneUri(this.dependencies.context, this.settings.ringtoneType);
    }
}

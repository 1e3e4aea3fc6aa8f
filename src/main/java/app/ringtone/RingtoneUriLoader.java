/*
 * Coroutine body that RingtoneDependencies runs on its IO dispatcher: it asks Android's
 * RingtoneManager for the actual default URI of the ringtone type carried by the SoundType, using
 * the context from the dependencies. The coroutine machinery calls create to get a fresh instance
 * bound to a continuation, then invokeSuspend, which returns the Uri, or null when the platform
 * has none set.
 */
package app.ringtone;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import audio.recorder.SoundType;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import android.media.RingtoneManager;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;


public final class RingtoneUriLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SoundType settings;
    public final RingtoneDependencies dependencies;

    /**
     * Arity 2 matches the (CoroutineScope, Continuation) shape; the continuation is null when
     * RingtoneDependencies builds it and set when create copies it.
     */
    public RingtoneUriLoader(RingtoneDependencies ringtoneDependencies, SoundType toolbarStateManager, Continuation continuation) {
        super(2, continuation);
        this.dependencies = ringtoneDependencies;
        this.settings = toolbarStateManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RingtoneUriLoader(this.dependencies, this.settings, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((RingtoneUriLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result carries a failure; otherwise the lookup runs straight
        // through with no suspension point.
        ResultKt.throwOnFailure(obj);
        return RingtoneManager.getActualDefaultRingtoneUri(this.dependencies.context, this.settings.ringtoneType);
    }
}

/*
 * Coroutine body behind StorageInfoProvider.fetchStorageInfo. On the SessionStateHolder
 * dispatcher, it asks the repository wrapped inside the provider's DocumentStorage whether a
 * storage path is set and returns that answer.
 */
package app.audio2;

import kotlin.ResultKt;
import storage.DocumentStorage;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class LoadStorageInfo extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StorageInfoProvider useCase;

    public LoadStorageInfo(StorageInfoProvider storageInfoProvider, Continuation continuationBase) {
        super(2, continuationBase);
        this.useCase = storageInfoProvider;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a fresh instance for the given continuation; the scope argument is not
        // kept.
        return new LoadStorageInfo(this.useCase, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadStorageInfo) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Reaches through two layers: the provider's repository must be a DocumentStorage, and
        // that object's own fileRepository field answers hasStoragePath.
        return ((DocumentStorage) this.useCase.fileRepository).fileRepository.hasStoragePath();
    }
}

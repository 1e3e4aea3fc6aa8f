/*
 * Coroutine body that deletes a given file through the SavedStateHelper's file repository and then
 * clears the helper's stored file name. invoke makes a fresh instance bound to the same helper and
 * file through create, runs it and returns Unit. The name is updated only after deleteFile
 * returns, so a throwing delete leaves the name unchanged.
 */
package app.recording2;


import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class CacheFileSaver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SavedStateHelper this$0;
    public final File $file;

    public CacheFileSaver(SavedStateHelper savedStateHelper, File file, Continuation continuation) {
        super(2, continuation);
        this.this$0 = savedStateHelper;
        this.$file = file;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CacheFileSaver(this.this$0, this.$file, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CacheFileSaver) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        this.this$0.fileRepository.deleteFile(this.$file);
        // Resets the stored file name to an empty value
        this.this$0.fileNameState.fileName.updateState(null, "");
        return Unit.INSTANCE;
    }
}

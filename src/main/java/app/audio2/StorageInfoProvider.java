/*
 * Reports whether storage has a path set, running LoadStorageInfo on the SessionStateHolder
 * dispatcher whenever fetchStorageInfo is called.
 */
package app.audio2;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.BuildersKt;
import app.audio.AppDispatchers;
import app.audio.SessionStateHolder;
import app.contracts.StorageInfoContract;
import storage.FileRepository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Intrinsics;

public final class StorageInfoProvider implements StorageInfoContract {
    public final FileRepository fileRepository;
    public final AppDispatchers dispatchers;

    public StorageInfoProvider(FileRepository fileRepository, AppDispatchers dispatchers) {
        Intrinsics.checkNotNullParameter(fileRepository, "fileRepository");
        Intrinsics.checkNotNullParameter(dispatchers, "dispatchers");
        this.fileRepository = fileRepository;
        this.dispatchers = dispatchers;
    }

    /**
     * Suspends until the check ends. The dispatchers object must be a SessionStateHolder and
     * fileRepository a DocumentStorage, or a cast fails.
     */
    public final Object fetchStorageInfo(Continuation continuationBase) {
        return BuildersKt.withContext(((SessionStateHolder) this.dispatchers).dispatcher, new LoadStorageInfo(this, null), continuationBase);
    }
}

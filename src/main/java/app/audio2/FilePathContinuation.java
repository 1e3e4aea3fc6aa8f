/*
 * Resumption state for UriFilePathResolver.resolvePath. It keeps the resumed result and a label,
 * re-enters resolvePath with itself, and wraps a non-null string answer in a FilePath.
 */
package app.audio2;

import com.zenrolio.recorder.commons.path.FilePath;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FilePathContinuation extends ContinuationImpl {
    public final UriFilePathResolver owner;
    public Object result;
    public int label;

    public FilePathContinuation(UriFilePathResolver uriFilePathResolver, ContinuationImpl continuationBase) {
        super(continuationBase);
        this.owner = uriFilePathResolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label before re-entry, so that flag travels with this object back
        // into resolvePath.
        this.label |= Integer.MIN_VALUE;
        UriFilePathResolver uriFilePathResolver = this.owner;
        Object resolvePath = uriFilePathResolver.resolvePath(null, this);
        // A suspended marker passes straight up unchanged; a null string gives a null path.
        if (resolvePath == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return resolvePath;
        }
        String str = (String) resolvePath;
        if (str != null) {
            return new FilePath(str);
        }
        return null;
    }
}

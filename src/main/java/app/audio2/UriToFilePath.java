/*
 * Turns a Uri into a FilePath, or null when no path can be found. A file URI uses its own path.
 * Any other URI is queried through UriFilePathResolver's content resolver for the "_data" column
 * of the first row. Paths pass through PathUtils.addTrailingSeparator before wrapping, and errors
 * from the query become null rather than being thrown.
 */
package app.audio2;

import kotlin.io.CloseableKt;
import kotlin.ResultKt;
import android.database.Cursor;
import android.net.Uri;

import app.recorder.path.PathUtils;
import app.ui.compat.FragmentViewCompatKt;

import com.zenrolio.recorder.commons.path.FilePath;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class UriToFilePath extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UriFilePathResolver provider;
    public final Uri uri;
    public Object scope;

    public UriToFilePath(Uri uri, UriFilePathResolver uriFilePathResolver, Continuation continuationBase) {
        super(2, continuationBase);
        this.uri = uri;
        this.provider = uriFilePathResolver;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        UriToFilePath uriToFilePath = new UriToFilePath(this.uri, this.provider, continuation);
        // The scope handed to create is kept so that invokeSuspend can read it.
        uriToFilePath.scope = obj;
        return uriToFilePath;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UriToFilePath) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        Uri uri = this.uri;
        if ("file".equals(uri.getScheme())) {
            String path = uri.getPath();
            if (path != null) {
                PathUtils pathUtils = FilePath.Companion;
                pathUtils.getClass();
                String addTrailingSeparator = PathUtils.addTrailingSeparator(path);
                if (addTrailingSeparator != null) {
                    return new FilePath(addTrailingSeparator);
                }
            }
            return null;
        }
        UriFilePathResolver uriFilePathResolver = this.provider;
        Object result;
        try {
            // Other URIs are resolved through the "_data" column of the content resolver
            String[] projection = {"_data"};
            // A null cursor skips the read and leads to a null result.
            Cursor cursor = uriFilePathResolver.getContentResolver().query(uri, projection, null, null, null);
            String path = null;
            if (cursor != null) {
                FilePath filePath = null;
                boolean missingColumn = false;
                try {
                    if (cursor.moveToFirst()) {
                        int columnIndex = cursor.getColumnIndex("_data");
                        // A first row without a "_data" column returns null at once, after the
                        // cursor is closed.
                        if (columnIndex < 0) {
                            missingColumn = true;
                        } else {
                            String str = PathUtils.addTrailingSeparator(cursor.getString(columnIndex));
                            filePath = str != null ? new FilePath(str) : null;
                        }
                    }
                } catch (Throwable e) {
                    // Any error during the read closes the cursor with that error attached and
                    // rethrows it; the outer catch then turns it into a failure.
                    CloseableKt.closeFinally(cursor, e);
                    throw e;
                }
                // The normal path closes the cursor before its result is used.
                CloseableKt.closeFinally(cursor, null);
                if (missingColumn) {
                    return null;
                }
                if (filePath != null) {
                    path = filePath.path;
                }
            }
            // An empty cursor or a null column value also leaves path null.
            result = path != null ? new FilePath(path) : null;
        } catch (Throwable e) {
            result = FragmentViewCompatKt.createFailure(e);
        }
        // A caught failure maps to null, so callers get the same answer for an error as for a
        // missing path.
        return !(result instanceof Result.Failure) ? result : null;
    }
}

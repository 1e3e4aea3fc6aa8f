/*
 * Converts a URI into a media-store audio URI as a coroutine body. Media-authority URIs come back
 * unchanged, and document URIs are mapped by the platform on API 29 and later. File URIs are
 * looked up in the audio collection by absolute path, and a row is inserted when none matches.
 * Failures on the document or file path are caught, logged at info level, and turned into null, as
 * is any other kind of URI. No step suspends, so one invokeSuspend call finishes the work.
 */
package app.media;

import kotlin.io.CloseableKt;
import kotlin.ResultKt;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import app.mp3.stream.AndroidLogger;
import app.mp3.stream.Logger2;

import app.result.Err;
import app.result.FragmentArgumentDelegate;
import app.result.Ok;
import app.result.Result;


import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;


public final class MediaUriConverterCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Uri fileUri;
    public final MediaQueryHelper helper;

    public MediaUriConverterCoroutine(Uri uri, MediaQueryHelper helper, Continuation continuation) {
        super(2, continuation);
        this.fileUri = uri;
        this.helper = helper;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each new instance keeps the same URI and helper but is bound to the new continuation;
        // the scope argument is not stored.
        return new MediaUriConverterCoroutine(this.fileUri, this.helper, continuation);
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object coroutineScope, java.lang.Object continuation) {
        // The first argument must be a CoroutineScope for this cast; the body then runs at once
        // with Unit.
        return ((MediaUriConverterCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object result) {
        java.lang.Object databaseUri;
        Result contentResult;
        Result uriResult;

        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value holds a failure, before any lookup starts.
        ResultKt.throwOnFailure(result);

        Uri deviceUri = this.fileUri;
        if (!"media".equals(deviceUri.getAuthority())) {
            MediaQueryHelper helper = this.helper;
            Context context = helper.context;
            if (DocumentsContract.isDocumentUri(context, deviceUri)) {
                Uri mediaUri;
                try {
                    // MediaStore.getMediaUri is only available from API 29; older versions record
                    // Ok(null), which ends as null.
                    if (Build.VERSION.SDK_INT >= 29) {
                        mediaUri = MediaStore.getMediaUri(helper.context, deviceUri);

                    } else {
                        mediaUri = null;
                    }
                    contentResult = new Ok(mediaUri);
                } catch (Throwable failure) {
                    contentResult = new Err(failure);
                }
                Logger2 logger = helper.logger;
                // Only Err is logged; Ok(null) passes without a log line.
                if (contentResult instanceof Err) {
                    Throwable error = (Throwable) ((Err) contentResult).value;
                    ((AndroidLogger) logger).logInfo("MediaStoreUtils.convertDocumentUriToMediaStoreUri(documentUri = " + deviceUri + "), failed with " + error);
                }
                return (Uri) FragmentArgumentDelegate.getOrDefault(contentResult, null);
            } else {
                // Only the file scheme is handled further; content URIs that are neither documents
                // nor media return null.
                if ("file".equals(deviceUri.getScheme())) {
                    String str = helper.idColumn;
                    try {
                        String filePath = deviceUri.getPath();
                        if (filePath != null) {
                            String[] arr = {new File(filePath).getAbsolutePath()};
                            // Matches rows whose stored path equals the file's absolute path,
                            // fetching only the id column.
                            Cursor deviceCursor = helper.contentResolver.query(helper.audioContentUri, new String[]{str}, "_data = ?", arr, null);
                            if (deviceCursor != null) {
                                try {
                                    // If several rows share the path, the first one returned is
                                    // used.
                                    if (deviceCursor.moveToFirst()) {
                                        int idIdx = deviceCursor.getColumnIndexOrThrow(str);
                                        long rowId = deviceCursor.getLong(idIdx);
                                        Uri audioUri = helper.audioContentUri;
                                        // From API 30 the URI is rebuilt from the collection's
                                        // volume name; earlier versions append the id, so id 42
                                        // gives the collection URI plus "/42".
                                        if (Build.VERSION.SDK_INT >= 30) {
                                            String volumeName = MediaStore.getVolumeName(audioUri);
                                            databaseUri = MediaStore.Audio.Media.getContentUri(volumeName, rowId);
                                        } else {
                                            databaseUri = ContentUris.withAppendedId(audioUri, rowId);
                                        }
                                    } else {
                                        // No row matched, so the file is inserted and the new
                                        // row's URI is used, which is null if the insert fails.
                                        File asFile = new File(filePath);
                                        databaseUri = helper.insertFile(helper.audioContentUri, asFile);
                                    }
                                } catch (Throwable cursorError) {
                                    // The cursor is closed with the error attached, and the error
                                    // then propagates to the outer catch.
                                    try {
                                        throw cursorError;
                                    } finally {
                                        CloseableKt.closeFinally(deviceCursor, cursorError);
                                    }
                                }
                                // On success the cursor is closed once, after the row has been
                                // read or inserted.
                                CloseableKt.closeFinally(deviceCursor, null);
                            } else {
                                // A null cursor yields Ok(null).
                                databaseUri = null;
                            }
                            contentResult = new Ok(databaseUri);
                        } else {
                            // A file URI without a path returns null directly, with no log line.
                            return null;
                        }
                        uriResult = contentResult;
                    } catch (Throwable queryError) {
                        // Failures from the query, the cursor read or the insert all end here and
                        // are logged below.
                        uriResult = new Err(queryError);
                    }
                    Logger2 logger = this.helper.logger;
                    if (uriResult instanceof Err) {
                        Throwable error = (Throwable) ((Err) uriResult).value;
                        ((AndroidLogger) logger).logInfo("MediaStoreUtils.convertFileUriToMediaStoreUri(fileUri = " + deviceUri + "), failed with " + error);
                    }
                    return (Uri) FragmentArgumentDelegate.getOrDefault(uriResult, null);
                } else {
                    return null;
                }
            }
        } else {
            return deviceUri;
        }
    }
}

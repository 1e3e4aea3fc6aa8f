/*
 * Deletes files for the newer MediaStore API level and inherits every other operation from the V29
 * repository. Each file's row is looked up first. Rows that can be opened for writing are deleted
 * directly, and files without a row go through the V29 deletion. The rest are gathered into one
 * system delete request built by MediaStore.createDeleteRequest. That request comes back as an Err
 * wrapping a DeleteFilesRequest, which the caller has to launch to get the user's consent.
 */
package app.files.mediastore;

import kotlin.collections.CollectionsKt;

import app.settings2.FileLocationPreferences;

import app.storage.StoragePathsProvider;

import app.storage.files.FileFactory;

import audio.recorder.ContractInputState;

import audio.recorder.DeleteFailed;

import app.fileops.DeleteFilesRequest;

import app.mp3.stream.Logger2;

import app.result.Err;

import app.result.Ok;

import app.result.Result;

import app.compat.CompatHelper;

import android.app.PendingIntent;
import android.app.RecoverableSecurityException;
import android.content.Context;
import android.content.IntentSender;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.annotation.NonNull;

import kotlin.Unit;

import java.io.File;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Overrides deletion and the writability check that decides whether a row can be deleted without
 * consent.
 */
public final class MediaStoreFileRepositoryV30 extends MediaStoreFileRepositoryV29 {

    /**
     * This is the same logger passed to the superclass, used for this class's own delete failures.
     */
    @NonNull
    public final Logger2 logger3;

    public MediaStoreFileRepositoryV30(
        @NonNull Context context,
        @NonNull FileLocationPreferences preferences,
        @NonNull StoragePathsProvider storagePathsProvider,
        @NonNull FileFactory fileFactory,
        @NonNull Logger2 logger
    ) {
        super(context, preferences, storagePathsProvider, fileFactory, logger);
        logger3 = logger;
    }

    @NonNull
    @Override
    public final Result deleteFiles(@NonNull List<File> files) {
        if (files.isEmpty()) {
            // An empty list succeeds without any MediaStore query.
            return new Ok(Unit.INSTANCE);
        }

        ArrayList<Uri> urisForDeletion = new ArrayList<>();
        Result failure = null;
        Iterator iterator = files.iterator();

        while (iterator.hasNext()) {
            Object file = iterator.next();

            Uri uri = getMediaUri((File) file);
            if (uri != null) {
                // Writable entries are deleted directly, the rest need the user's confirmation
                if (isUriSupported(uri)) {
                    // The first failed direct delete is returned when no consent request is
                    // needed.
                    Result result = deleteFileWithMediaStoreApi((File) file, uri);
                    if (failure == null && result instanceof Err) {
                        failure = result;
                    }
                } else {
                    urisForDeletion.add(uri);
                }
            } else {
                // Files without a MediaStore row go one at a time to the API 29 deletion, whose
                // first failure is kept the same way.
                Result fallbackResult = super.deleteFiles((List<File>) (List) CollectionsKt.listOf(file));
                if (failure == null && fallbackResult instanceof Err) {
                    failure = fallbackResult;
                }
            }
        }

        Result result;
        if (urisForDeletion.isEmpty()) {
            // With no consent needed, the first recorded failure is returned, or Ok if every
            // deletion succeeded.
            result = failure != null ? failure : new Ok(Unit.INSTANCE);
        } else {
            // One request covers all URIs that need consent, and it takes priority over any
            // direct-delete failure.
            PendingIntent pendingIntent = MediaStore.createDeleteRequest(contentResolver, urisForDeletion);
            IntentSender intentSender = pendingIntent.getIntentSender();
            // The request carries the caller's whole list, including files already deleted above.
            DeleteFilesRequest errorRequest = new DeleteFilesRequest(files, intentSender);
            Object error = new ContractInputState(errorRequest);
            result = new Err(error);
        }

        return result;
    }

    private Result deleteFileWithMediaStoreApi(File file, Uri uri) {
        DeleteFailed errorObj = DeleteFailed.INSTANCE;
        Result result;

        try {
            int deleted = contentResolver.delete(uri, null, null);
            // Exactly one deleted row counts as success; any other count gives DeleteFailed.
            if (deleted == 1) {
                result = new Ok(Unit.INSTANCE);
            } else {
                result = new Err(errorObj);
            }
        } catch (RecoverableSecurityException e) {
            // Only this single file goes into the consent request built from the exception's user
            // action.
            List securityException = CollectionsKt.listOf(file);
            IntentSender intentSender = CompatHelper.getUserAction(e)
                .getActionIntent()
                .getIntentSender();
            DeleteFilesRequest deleteFilesRequest = new DeleteFilesRequest(securityException, intentSender);
            result = new Err(new ContractInputState(deleteFilesRequest));
        } catch (Throwable throwable) {
            String error = throwable.toString();
            logger3.log("FileRepositoryV30.deleteFileWithMediaStoreApi(file = " + file + "), failed with " + error);
            result = new Err(errorObj);
        }

        return result;
    }

    // True when the entry can be opened for writing
    @Override
    public final boolean isUriSupported(Uri uri) {
        try {
            // Opening in rw mode tests write access. try-with-resources closes the stream at once,
            // and any exception, such as a security error, gives false.
            try (OutputStream ignoredStream = contentResolver.openOutputStream(uri, "rw")) {
                return true;
            }
        } catch (Throwable ignored) {
            return false;
        }
    }
}

/*
 * Copies content from a source Uri into a new document inside a storage access framework tree, and
 * exposes the user-selected directory as the root Uri. copyFile asks createDocument to turn the
 * destination File's parent back into a tree Uri and create an audio entry there. It then opens an
 * output and an input stream through the ContentResolver and copies the bytes. A missing document,
 * a null stream or a caught exception becomes an Err carrying CopyError; success returns Ok
 * holding the created document.
 */
package storage2;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import app.settings2.FileLocationPreferences;

import app.mp3.stream.AndroidLogger;
import app.mp3.stream.Logger2;

import app.storage.files.DocumentFileFactory;
import app.storage.files.DocumentFileCreator;

import app.result.Err;
import app.result.Ok;
import app.result.Result;

import app.settings4.StoragePathSettings;


import audio.recorder.CopyError;




import androidx.documentfile.provider.DocumentFile;

import kotlin.jvm.internal.Intrinsics;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;

public final class DocumentFileRepository implements FileRepository {
    public final ContentResolver contentResolver;
    public final FileLocationPreferences preferences;
    public final Logger2 logger;
    public final DocumentFileCreator documentFileFactory;

    public DocumentFileRepository(ContentResolver contentResolver,
            FileLocationPreferences preferences, Logger2 logger,
            DocumentFileCreator documentFileFactory) {
        Intrinsics.checkNotNullParameter(contentResolver, "contentResolver");
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        Intrinsics.checkNotNullParameter(logger, "logger");
        Intrinsics.checkNotNullParameter(documentFileFactory, "documentFileFactory");

        this.contentResolver = contentResolver;
        this.preferences = preferences;
        this.logger = logger;
        this.documentFileFactory = documentFileFactory;
    }

    @Override
    public Uri getRootUri() {
        // The preferences object must be a StoragePathSettings, or the cast throws
        // ClassCastException; the stored directory string is parsed as-is.
        return Uri.parse(((StoragePathSettings) preferences).getSelectedDirPath());
    }

    @Override
    public Result copyFile(Uri sourceUri, File destination) {
        ContentResolver resolver = contentResolver;
        CopyError error = CopyError.INSTANCE;
        try {
            DocumentFile document = createDocument(destination);
            if (document == null) {
                return new Err(error);
            }
            // The output is opened first. If opening the input then throws, the output is closed
            // before rethrowing, and the outer catch logs the failure and returns Err.
            OutputStream outputStream = resolver.openOutputStream(document.getUri());
            InputStream inputStream;
            try {
                inputStream = resolver.openInputStream(sourceUri);
            } catch (Exception e) {
                CloseableKt.closeFinally(outputStream, e);
                throw e;
            }
            // Either open call can return null. Both streams are closed, and closeFinally accepts
            // null, before the Err is returned.
            if (outputStream == null || inputStream == null) {
                CloseableKt.closeFinally(outputStream, null);
                CloseableKt.closeFinally(inputStream, null);
                return new Err(error);
            }
            try {
                // The nested tries close the output first and then the input. When the copy fails,
                // any close error is added as suppressed to the original failure, which then
                // reaches the outer catch.
                try {
                    // The copy uses an 8192-byte buffer and runs until the input stream ends.
                    ByteStreamsKt.copyTo(inputStream, outputStream, 8192);
                } catch (Throwable cause) {
                    CloseableKt.closeFinally(outputStream, cause);
                    throw cause;
                }
                CloseableKt.closeFinally(outputStream, null);
            } catch (Throwable cause) {
                CloseableKt.closeFinally(inputStream, cause);
                throw cause;
            }
            CloseableKt.closeFinally(inputStream, null);
            // The Ok is returned only after both streams have been closed without error.
            return new Ok(document);
        } catch (Exception e) {
            ((AndroidLogger) logger).error("DocumentFileRepository.copyFile()", e);
            // Any Exception from creating, opening, copying or closing is logged under the method
            // tag and reported only as CopyError.
            return new Err(error);
        }
    }

    public DocumentFile createDocument(File file) {
        String parent = file.getParent();
        DocumentFile document = null;
        if (parent != null) {
            // java.io.File collapses the double slash of the content scheme
            String treeUriString = StringsKt.replace(parent, "content:/", "content://", false);
            DocumentFile tree = ((DocumentFileFactory) this.documentFileFactory).fromTreeUri(Uri.parse(treeUriString));
            String name = file.getName();
            // Provider exceptions are swallowed by createFile; the caller sees only the null result.
            document = tree.createFile("audio/*", name);
        }

        return document;
    }
}

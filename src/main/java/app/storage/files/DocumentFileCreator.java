package app.storage.files;

import android.net.Uri;

import androidx.documentfile.provider.DocumentFile;

import java.io.File;

/**
 * Wraps files, SAF tree uris and any other uri as documents of the app's storage
 * (DocumentFileFactory).
 */
public interface DocumentFileCreator {
    DocumentFile fromFile(File file);

    DocumentFile fromTreeUri(Uri uri);

    DocumentFile fromAnyUri(Uri uri);
}

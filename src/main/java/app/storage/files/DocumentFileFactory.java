/*
 * Turns files, tree URIs and arbitrary URIs into DocumentFile objects using the stored context.
 * fromAnyUri is the entry point for mixed input: it hands tree URIs to fromTreeUri, turns file and
 * path URIs into fromFile calls, and wraps single document or content URIs directly.
 */
package app.storage.files;

import androidx.core.net.UriKt;
import kotlin.jvm.internal.Intrinsics;



import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;

import java.io.File;

import androidx.documentfile.provider.DocumentFile;

public final class DocumentFileFactory implements DocumentFileCreator {
    public final Context context;

    public DocumentFileFactory(Context context) {
        this.context = context;
    }

    @Override
    public DocumentFile fromFile(File file) {
        Intrinsics.checkNotNullParameter(file, "file");
        return DocumentFile.fromFile(file);
    }

    @Override
    public DocumentFile fromTreeUri(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "context");
        // Starts from the tree's root document id. If the URI also names a document inside the
        // tree, that document's id replaces it, so the result points at that folder rather than at
        // the tree root.
        String treeDocumentId = DocumentsContract.getTreeDocumentId(uri);
        if (DocumentsContract.isDocumentUri(context, uri)) {
            treeDocumentId = DocumentsContract.getDocumentId(uri);
        }
        return DocumentFile.fromTreeUri(context, DocumentsContract.buildDocumentUriUsingTree(uri, treeDocumentId));
    }

    @Override
    public DocumentFile fromAnyUri(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "context");
        // Document URIs and content URIs other than tree URIs become a UriDocument as they are; of
        // the rest, tree URIs are resolved, file URIs are converted, and anything else is taken as
        // a local path.
        if (!DocumentsContract.isDocumentUri(context, uri)
                && (DocumentsContract.isTreeUri(uri) || !"content".equals(uri.getScheme()))) {
            if (DocumentsContract.isTreeUri(uri)) {
                return fromTreeUri(uri);
            }
            if ("file".equals(uri.getScheme())) {
                // toFile accepts only URIs with the file scheme, and the check above guarantees
                // that scheme.
                return fromFile(UriKt.toFile(uri));
            }
            // Any other scheme, or no scheme, is read as a bare local path. A missing path becomes
            // an empty string, so a File is still built instead of failing on null.
            String path = uri.getPath();
            if (path == null) {
                path = "";
            }
            return fromFile(new File(path));
        }
        Intrinsics.checkNotNullParameter(context, "context");
        return DocumentFile.fromSingleUri(context, uri);
    }
}

package app.audio.importer;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import app.fileops.SharedUriProvider;
import app.mp3.stream.Logger2;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

/**
 * Shares saved audio through the app's FileProvider: a file uri becomes a content uri of the given
 * authority; content uris (MediaStore, SAF) are shared as they are.
 */
public final class UriResolver implements SharedUriProvider {
    public final Context context;
    public final String authority;
    public final Logger2 logger;

    public UriResolver(Context context, String authority, Logger2 logger) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(authority, "authority");
        Intrinsics.checkNotNullParameter(logger, "logger");
        this.context = context;
        this.authority = authority;
        this.logger = logger;
    }

    @Override
    public Uri resolve(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        if (!"file".equals(uri.getScheme())) {
            return uri;
        }
        try {
            return FileProvider.getUriForFile(this.context, this.authority, new File(uri.getPath()));
        } catch (IllegalArgumentException e) {
            this.logger.error("UriResolver.resolve() failed: " + uri, e);
            return null;
        }
    }
}

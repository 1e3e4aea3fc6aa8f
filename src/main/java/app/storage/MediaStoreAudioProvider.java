/*
 * Holds what a media store audio query needs: the helper that supplies the collection uri and
 * column names, the content resolver and a logger. Each is checked for null at construction, and
 * the loaders read these fields directly.
 */
package app.storage;

import app.media.MediaQueryHelper;
import app.mp3.stream.Logger2;

import kotlin.jvm.internal.Intrinsics;

import android.content.ContentResolver;

public final class MediaStoreAudioProvider {

    public final MediaQueryHelper mediaStoreUriProvider;
    public final ContentResolver contentResolver;
    public final Logger2 logger;

    public MediaStoreAudioProvider(MediaQueryHelper mediaQueryHelper, ContentResolver contentResolver, Logger2 logger2) {
        Intrinsics.checkNotNullParameter(mediaQueryHelper, "mediaStoreUriProvider");
        Intrinsics.checkNotNullParameter(contentResolver, "contentResolver");
        Intrinsics.checkNotNullParameter(logger2, "logger");
        this.mediaStoreUriProvider = mediaQueryHelper;
        this.contentResolver = contentResolver;
        this.logger = logger2;
    }
}

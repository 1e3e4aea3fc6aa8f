/*
 * Holds the media-store audio collection URI, its column names, and the services used to query it.
 * It registers a file in that collection by building a row from the file's path, names, size,
 * duration and modification time. The converter coroutine reads these fields directly to look rows
 * up and to insert missing ones.
 */
package app.media;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;

import app.audio.AppDispatchers;
import app.audio.AudioDurationProvider;
import app.audio.DurationProvider;

import app.mp3.stream.Logger2;

import java.io.File;

import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;

public final class MediaQueryHelper {
    public final Uri audioContentUri;
    public final ContentResolver contentResolver;
    public final Context context;
    public final AppDispatchers dispatchers;
    public final String dateModifiedColumn;
    public final DurationProvider durationProvider;
    public final Logger2 logger;
    public final String displayNameColumn;
    public final String durationColumn;
    public final String idColumn;
    public final String sizeColumn;
    public final String titleColumn;
    public final String dataColumn;

    public MediaQueryHelper(Context context, ContentResolver contentResolver, AppDispatchers dispatchers, DurationProvider durationProvider, Logger2 logger) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(contentResolver, "contentResolver");
        Intrinsics.checkNotNullParameter(dispatchers, "dispatchers");
        Intrinsics.checkNotNullParameter(durationProvider, "durationProvider");
        Intrinsics.checkNotNullParameter(logger, "logger");
        this.context = context;
        this.contentResolver = contentResolver;
        this.dispatchers = dispatchers;
        this.durationProvider = durationProvider;
        this.logger = logger;
        Uri EXTERNAL_CONTENT_URI = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        Intrinsics.checkNotNullExpressionValue(EXTERNAL_CONTENT_URI, "EXTERNAL_CONTENT_URI");
        this.audioContentUri = EXTERNAL_CONTENT_URI;
        // Column names for the audio table; the converter reads the id column and matches rows by
        // the data path.
        this.idColumn = "_id";
        this.dataColumn = "_data";
        this.titleColumn = "title";
        this.displayNameColumn = "_display_name";
        this.sizeColumn = "_size";
        this.dateModifiedColumn = "date_modified";
        this.durationColumn = "duration";
    }

    /**
     * All values are read from the file system at call time. The returned URI is the new row's, or
     * null when the resolver does not insert.
     */
    public final Uri insertFile(Uri audioContentUri, File file) {
        ContentValues contentValues = new ContentValues();
        
        String absolutePath = file.getAbsolutePath();
        
        contentValues.put(this.dataColumn, absolutePath);
        
        String title = FilesKt.getNameWithoutExtension(file);
        contentValues.put(this.titleColumn, title);

        String fileName = file.getName();
        contentValues.put(this.displayNameColumn, fileName);

        // File.length gives 0 for a missing file, so size 0 is stored rather than an error raised.
        Long fileSize = file.length();
        contentValues.put(this.sizeColumn, fileSize);

        Uri fileUri = Uri.fromFile(file);
        // The provider must be an AudioDurationProvider or this cast fails; it reads the duration
        // through a file URI.
        Integer duration = ((AudioDurationProvider) this.durationProvider).getDurationMillis(fileUri);
        contentValues.put(this.durationColumn, duration);

        // Modification time is stored as File.lastModified returns it, which is 0 for a missing
        // file.
        Long lastModified = Long.valueOf(file.lastModified());
        contentValues.put(this.dateModifiedColumn, lastModified);
        
        return this.contentResolver.insert(audioContentUri, contentValues);
    }
}

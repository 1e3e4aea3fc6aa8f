/*
 * Bundles the services the record loaders need and builds a Record from a local file uri. The
 * loaders in this package reach through its public fields to the media store provider, the file
 * repository, the duration provider, the temp file factory and the descriptor provider.
 * createRecord is used both for file uris and for files copied into temporary storage. Every
 * constructor argument is checked for null.
 */
package app.storage;

import androidx.core.net.UriKt;
import app.audio.AppDispatchers;
import app.audio.AudioDurationProvider;
import app.audio.DurationProvider;
import app.audio.ParcelFileDescriptorProvider;
import app.storage.files.FileFactory;

import storage.FileRepository;

import kotlin.jvm.internal.Intrinsics;


import kotlin.io.FilesKt;

import android.content.ContentResolver;
import android.net.Uri;

import com.zenrolio.recorder.domain.entity.Record;

import java.io.File;

public final class RecordFactory {

    public final ContentResolver contentResolver;
    public final MediaStoreAudioProvider mediaStoreAudioProvider;
    public final FileRepository fileRepository;
    public final DurationProvider audioDurationProvider;
    public final AppDispatchers dispatchers;
    public final FileFactory fileFactory;
    public final ParcelFileDescriptorProvider parcelFileDescriptorProvider;

    public RecordFactory(ContentResolver contentResolver, MediaStoreAudioProvider mediaStoreAudioProvider, FileRepository fileRepository, DurationProvider durationProvider, AppDispatchers appDispatchers, FileFactory fileFactory, ParcelFileDescriptorProvider parcelFileDescriptorProvider) {
        Intrinsics.checkNotNullParameter(contentResolver, "contentResolver");
        Intrinsics.checkNotNullParameter(mediaStoreAudioProvider, "mediaStoreAudioProvider");
        Intrinsics.checkNotNullParameter(fileRepository, "fileRepository");
        Intrinsics.checkNotNullParameter(durationProvider, "audioDurationProvider");
        Intrinsics.checkNotNullParameter(appDispatchers, "dispatchers");
        Intrinsics.checkNotNullParameter(fileFactory, "fileFactory");
        Intrinsics.checkNotNullParameter(parcelFileDescriptorProvider, "parcelFileDescriptorProvider");
        this.contentResolver = contentResolver;
        this.mediaStoreAudioProvider = mediaStoreAudioProvider;
        this.fileRepository = fileRepository;
        this.audioDurationProvider = durationProvider;
        this.dispatchers = appDispatchers;
        this.fileFactory = fileFactory;
        this.parcelFileDescriptorProvider = parcelFileDescriptorProvider;
    }

    /**
     * Accepts only file-scheme uris, because UriKt.toFile throws IllegalArgumentException for any
     * other scheme. Name and extension come from the file name, so "take.m4a" gives "take" and
     * "m4a". Size and last-modified time come from java.io.File, which returns 0 for a missing
     * file. The duration comes from the duration provider for the same uri.
     */
    public final Record createRecord(Uri uri) {
        File file = UriKt.toFile(uri);
        return Record.copy(Record.EMPTY, 0L, uri, FilesKt.getNameWithoutExtension(file), file.length(), FilesKt.getExtension(file), file.lastModified(), ((AudioDurationProvider) this.audioDurationProvider).getDurationMillis(uri), 1);
    }
}

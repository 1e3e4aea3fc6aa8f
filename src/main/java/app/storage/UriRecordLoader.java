/*
 * Builds one Record for a uri, choosing the source by the uri's shape. File-scheme uris go
 * straight to RecordFactory.createRecord. Uris whose authority is "media" are read from a single
 * media store row. Other content uris are copied into a temporary import file, which is then read
 * as a file uri. Any other uri throws IllegalStateException, and so does failing to find a mime
 * type or an extension, or failing to copy.
 */
package app.storage;

import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.ResultKt;
import app.audio.ContentResolverFileProvider;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.media.MediaQueryHelper;
import app.mp3.stream.AndroidLogger;
import app.result.Err;
import app.result.Ok;
import app.result.Result;

import audio.recorder.FileCopyError;
import audio.recorder.TempFileType;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;



import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

import app.storage.files.TempFileCreator;

import storage.DocumentStorage;

import storage2.DocumentFileRepository;

import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.webkit.MimeTypeMap;

import com.zenrolio.recorder.domain.entity.Record;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;

public final class UriRecordLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Uri uri;
    public final RecordFactory factory;

    public UriRecordLoader(Uri uri, RecordFactory recordFactory, Continuation continuation2) {
        super(2, continuation2);
        this.uri = uri;
        this.factory = recordFactory;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new UriRecordLoader(this.uri, this.factory, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((UriRecordLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Record record;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Uri uri = this.uri;
        // The scheme is tested first, so a file uri never reaches the media or content branches.
        if ("file".equals(uri.getScheme())) {
            record = this.factory.createRecord(uri);
        } else if ("media".equals(uri.getAuthority())) {
            RecordFactory factory = this.factory;
            MediaStoreAudioProvider mediaStoreAudioProvider = factory.mediaStoreAudioProvider;
            mediaStoreAudioProvider.getClass();
            MediaQueryHelper mediaQueryHelper = mediaStoreAudioProvider.mediaStoreUriProvider;
            String str = mediaQueryHelper.dateModifiedColumn;
            String str2 = mediaQueryHelper.displayNameColumn;
            String str3 = mediaQueryHelper.sizeColumn;
            // Queries the given row uri itself with no selection or sort order; the id column is
            // projected but not read below.
            Cursor cursorQuery = mediaStoreAudioProvider.contentResolver.query(uri, new String[]{mediaQueryHelper.idColumn, mediaQueryHelper.dataColumn, str2, str3, str, mediaQueryHelper.durationColumn}, null, null, null);
            if (cursorQuery == null) {
                // A null cursor yields the empty placeholder record rather than an error.
                record = Record.EMPTY;
            } else {
                try {
                    int columnIndexOrThrow = cursorQuery.getColumnIndexOrThrow(mediaQueryHelper.dataColumn);
                    int columnIndexOrThrow2 = cursorQuery.getColumnIndexOrThrow(str2);
                    int columnIndexOrThrow3 = cursorQuery.getColumnIndexOrThrow(str3);
                    int columnIndexOrThrow4 = cursorQuery.getColumnIndexOrThrow(str);
                    int columnIndexOrThrow5 = cursorQuery.getColumnIndexOrThrow(mediaQueryHelper.durationColumn);
                    // Only the first row is read, and a cursor with no rows also yields
                    // Record.EMPTY.
                    if (cursorQuery.moveToNext()) {
                        String string = cursorQuery.getString(columnIndexOrThrow);
                        String string2 = cursorQuery.getString(columnIndexOrThrow2);
                        if (string2 == null) {
                            Intrinsics.checkNotNull(string);
                            // Same fallback as the device list: the file name after the last
                            // separator of the path.
                            string2 = StringsKt.substringAfterLast(string, File.separatorChar, "");
                        }
                        String str4 = string2;
                        long j10 = cursorQuery.getLong(columnIndexOrThrow3);
                        // Converts seconds to milliseconds, so 1700000000 becomes 1700000000000.
                        long j11 = 1000 * cursorQuery.getLong(columnIndexOrThrow4);
                        // The duration is narrowed to int and then made non-negative.
                        int iAbs = Math.abs((int) cursorQuery.getLong(columnIndexOrThrow5));
                        // A name with no dot keeps its whole text here, so "memo" gives name
                        // "memo" and extension "".
                        record = Record.copy(Record.EMPTY, 0L, uri, StringsKt.substringBeforeLast(str4, '.', str4), j10, StringsKt.substringAfterLast(str4, '.', ""), j11, iAbs, 1);
                    } else {
                        record = Record.EMPTY;
                    }
                } catch (Throwable th) {
                    try {
                        throw th;
                    } catch (Throwable th2) {
                        // The cursor is closed with the original throwable attached before it is
                        // rethrown.
                        CloseableKt.closeFinally(cursorQuery, th);
                        throw th2;
                    }
                }
                CloseableKt.closeFinally(cursorQuery, null);
            }
        } else {
            // The comparison ignores case, so "CONTENT" is accepted too.
            if (!StringsKt.equals(uri.getScheme(), "content", true)) {
                throw new IllegalStateException(("Can't provide Record neither from given uri: " + uri).toString());
            }
            RecordFactory factory2 = this.factory;
            factory2.getClass();
            // The metadata value read below is used as a mime type; the content resolver is asked
            // only when that value is missing.
            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
            String str5 = null;
            ParcelFileDescriptor parcelFileDescriptorOpenParcelFileDescriptor = null;
            try {
                parcelFileDescriptorOpenParcelFileDescriptor = ((ContentResolverFileProvider) factory2.parcelFileDescriptorProvider).openParcelFileDescriptor(uri);
                if (parcelFileDescriptorOpenParcelFileDescriptor != null) {
                    mediaMetadataRetriever.setDataSource(parcelFileDescriptorOpenParcelFileDescriptor.getFileDescriptor());
                    str5 = mediaMetadataRetriever.extractMetadata(12);
                }
            } catch (Exception unused) {
            } finally {
                // Release and close each sit in their own try, so a failure in one does not skip
                // the other.
                try {
                    mediaMetadataRetriever.release();
                } catch (Exception unused2) {
                }
                try {
                    if (parcelFileDescriptorOpenParcelFileDescriptor != null) {
                        parcelFileDescriptorOpenParcelFileDescriptor.close();
                    }
                } catch (Exception unused3) {
                }
            }
            // A blank metadata value counts as missing; the resolver's type is then used, and a
            // null type aborts.
            if (str5 == null || StringsKt.isBlank(str5)) {
                str5 = factory2.contentResolver.getType(uri);
                if (str5 == null) {
                    throw new IllegalStateException(("Can't get mime type for content uri: " + uri).toString());
                }
            }
            // A few audio types are mapped by hand: both mp4 spellings become "m4a", and wav and
            // ogg keep their names. Every other type goes to MimeTypeMap, which may return null.
            String extensionFromMimeType = str5.equals("audio/mp4") ? "m4a" : str5.equals("audio/x-m4a") ? "m4a" : str5.equals("audio/wav") ? "wav" : str5.equals("audio/ogg") ? "ogg" : MimeTypeMap.getSingleton().getExtensionFromMimeType(str5);
            if (extensionFromMimeType == null) {
                throw new IllegalStateException(("Can't get extension for uri: " + uri).toString());
            }
            TempFileType tempFileType = TempFileType.IMPORT;
            // Creates a temp file of the import type with the derived extension as its suffix.
            File file = ((TempFileCreator) factory2.fileFactory).createTempFile(tempFileType, 0, extensionFromMimeType);
            DocumentStorage documentStorage = (DocumentStorage) factory2.fileRepository;
            documentStorage.getClass();
            Result instance;
            // Document uris are copied here through the document repository's resolver; other
            // content uris go to the repository's copyFile.
            if (DocumentsContract.isDocumentUri(documentStorage.context, uri)) {
                DocumentFileRepository documentFileRepository = (DocumentFileRepository) documentStorage.documentFileRepository;
                documentFileRepository.getClass();
                FileCopyError fileCopyError = FileCopyError.INSTANCE;
                try {
                    // Parent directories are created first so the output stream can open.
                    File parentFile = file.getParentFile();
                    if (parentFile != null) {
                        parentFile.mkdirs();
                    }
                    FileOutputStream outputStream = new FileOutputStream(file);
                    InputStream inputStream = documentFileRepository.contentResolver.openInputStream(uri);
                    // With no input stream, the already opened output is closed and the copy
                    // reports a FileCopyError.
                    if (inputStream == null) {
                        outputStream.close();
                        instance = new Err(fileCopyError);
                    } else {
                        // Output is closed before input, each with the failure that ended the copy.
                        try {
                            try {
                                // Copies with an 8192-byte buffer.
                                ByteStreamsKt.copyTo(inputStream, outputStream, 8192);
                            } catch (Throwable th) {
                                try {
                                    throw th;
                                } catch (Throwable th2) {
                                    CloseableKt.closeFinally(outputStream, th);
                                    throw th2;
                                }
                            }
                            CloseableKt.closeFinally(outputStream, null);
                        } catch (Throwable th3) {
                            try {
                                throw th3;
                            } catch (Throwable th4) {
                                CloseableKt.closeFinally(inputStream, th3);
                                throw th4;
                            }
                        }
                        CloseableKt.closeFinally(inputStream, null);
                        instance = new Ok(file);
                    }
                } catch (Exception e) {
                    ((AndroidLogger) documentFileRepository.logger).logError("DocumentFileRepository.copyResultFileToTempFile()", e);
                    // Any exception during the copy is logged and turned into a copy error instead
                    // of being thrown here.
                    instance = new Err(fileCopyError);
                }
            } else {
                instance = documentStorage.fileRepository.copyFile(uri, file);
            }
            // On success the record is built from the temp file, so its uri, name and dates
            // describe the copy, not the original content uri.
            if (instance instanceof Ok) {
                Uri uriFromFile = Uri.fromFile(file);
                Intrinsics.checkNotNullExpressionValue(uriFromFile, "fromFile(...)");
                record = factory2.createRecord(uriFromFile);
            } else {
                // The copy result must be Ok or Err; any other type throws.
                if (!(instance instanceof Err)) {
                    throw new NoWhenBranchMatchedException();
                }
                throw new IllegalStateException(("Can't copy to the temp folder, uri: " + uri).toString());
            }
        }
        return record;
    }
}

/*
 * Lists the audio files in the shared media store whose size is not zero, newest first, and turns
 * each row into a Record. It runs as a coroutine block over a RecordFactory and reads the content
 * resolver, the column names and the logger from the factory's MediaStoreAudioProvider. A failure
 * while querying or reading rows is logged, and the block then returns an empty list instead of
 * throwing. A null cursor also yields an empty list.
 */
package app.storage;

import kotlin.io.CloseableKt;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.media.MediaQueryHelper;
import app.mp3.stream.AndroidLogger;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;

import com.zenrolio.recorder.domain.entity.Record;

import java.io.File;
import java.util.ArrayList;

import kotlin.Unit;

/**
 * Holds only the factory, so create can rebuild an equal block for each new continuation.
 */
public final class AudioOnDeviceLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final RecordFactory factory;

    public AudioOnDeviceLoader(RecordFactory recordFactory, Continuation continuation2) {
        super(2, continuation2);
        this.factory = recordFactory;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new AudioOnDeviceLoader(this.factory, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh block for the given scope and runs it at once, passing Unit as the resume
        // value.
        return ((AudioOnDeviceLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in as the resume value; any other resume value is ignored.
        ResultKt.throwOnFailure(obj);
        MediaStoreAudioProvider mediaStoreAudioProvider = this.factory.mediaStoreAudioProvider;
        // This stays the empty list unless a non-null cursor is read to the end, so a null cursor
        // and a caught failure both return empty.
        Object coroutineState = CollectionsKt.emptyList();
        MediaQueryHelper mediaQueryHelper = mediaStoreAudioProvider.mediaStoreUriProvider;
        ArrayList arrayList = new ArrayList();
        try {
            // Projects six columns with no selection and sorts by modification date descending, so
            // the newest rows come first.
            Cursor cursorQuery = mediaStoreAudioProvider.contentResolver.query(mediaQueryHelper.audioContentUri, new String[]{mediaQueryHelper.idColumn, mediaQueryHelper.dataColumn, mediaQueryHelper.displayNameColumn, mediaQueryHelper.sizeColumn, mediaQueryHelper.dateModifiedColumn, mediaQueryHelper.durationColumn}, null, null, "date_modified DESC");
            if (cursorQuery != null) {
                try {
                    // getColumnIndexOrThrow throws if a column is absent. The outer handler
                    // catches and logs that, and the result stays empty.
                    int columnIndexOrThrow = cursorQuery.getColumnIndexOrThrow(mediaQueryHelper.idColumn);
                    int columnIndexOrThrow2 = cursorQuery.getColumnIndexOrThrow(mediaQueryHelper.dataColumn);
                    int columnIndexOrThrow3 = cursorQuery.getColumnIndexOrThrow(mediaQueryHelper.displayNameColumn);
                    int columnIndexOrThrow4 = cursorQuery.getColumnIndexOrThrow(mediaQueryHelper.sizeColumn);
                    int columnIndexOrThrow5 = cursorQuery.getColumnIndexOrThrow(mediaQueryHelper.dateModifiedColumn);
                    int columnIndexOrThrow6 = cursorQuery.getColumnIndexOrThrow(mediaQueryHelper.durationColumn);
                    while (cursorQuery.moveToNext()) {
                        long j10 = cursorQuery.getLong(columnIndexOrThrow4);
                        // Rows of size zero are skipped, so empty entries never become Records.
                        if (j10 != 0) {
                            long j11 = cursorQuery.getLong(columnIndexOrThrow);
                            String string = cursorQuery.getString(columnIndexOrThrow2);
                            // The record's uri is built from the row id appended to the audio
                            // collection uri, not from the path in the data column.
                            Uri uriWithAppendedId = ContentUris.withAppendedId(mediaQueryHelper.audioContentUri, j11);
                            Intrinsics.checkNotNullExpressionValue(uriWithAppendedId, "withAppendedId(...)");
                            String string2 = cursorQuery.getString(columnIndexOrThrow3);
                            // If the display name is null, the file name is taken after the last
                            // separator of the path, so "/music/a.mp3" gives "a.mp3". A null path
                            // here fails the not-null check, which empties the result.
                            if (string2 == null) {
                                Intrinsics.checkNotNull(string);
                                string2 = StringsKt.substringAfterLast(string, File.separatorChar, "");
                            }
                            // The name is split at the last dot, so "a.mp3" gives name "a" and
                            // extension "mp3", and a name with no dot gives "" for both. The
                            // modification date is multiplied by 1000 to turn seconds into
                            // milliseconds, and the duration is narrowed to int.
                            arrayList.add(Record.copy(Record.EMPTY, 0L, uriWithAppendedId, StringsKt.substringBeforeLast(string2, '.', ""), j10, StringsKt.substringAfterLast(string2, '.', ""), cursorQuery.getLong(columnIndexOrThrow5) * 1000, (int) cursorQuery.getLong(columnIndexOrThrow6), 1));
                        }
                    }
                } catch (Throwable th) {
                    // The cursor is closed with the original throwable attached before that
                    // throwable reaches the outer handler.
                    try {
                        throw th;
                    } catch (Throwable th2) {
                        CloseableKt.closeFinally(cursorQuery, th);
                        throw th2;
                    }
                }
                // On the success path the cursor is closed before the list becomes the result.
                CloseableKt.closeFinally(cursorQuery, null);
                coroutineState = arrayList;
            }
        } catch (Throwable th3) {
            ((AndroidLogger) mediaStoreAudioProvider.logger).log("AudioFilesProvider.getAudioOnDevice() - failed with " + th3);
        }
        return coroutineState;
    }
}

/*
 * Lists the documents in one storage bucket through the factory's file repository and turns each
 * into a Record, keeping the order the repository returns. It runs as a coroutine block that
 * finishes in a single step, and its result is the list. Each file needs a duration lookup, so the
 * time taken grows with the number of files. Exceptions from listing or lookup propagate to the
 * caller.
 */
package app.storage;

import kotlin.collections.CollectionsKt;
import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import common.DelayHelper;

import kotlinx.coroutines.CoroutineScope;

import app.audio.AudioDurationProvider;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import storage.DocumentStorage;

import android.net.Uri;

import com.zenrolio.recorder.domain.entity.Record;

import java.util.ArrayList;
import java.util.Iterator;

import androidx.documentfile.provider.DocumentFile;

import kotlin.Unit;

public final class RecordListLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final RecordFactory factory;
    /**
     * Passed unchanged to listFiles, which decides how it is interpreted.
     */
    public final String bucketId;

    public RecordListLoader(RecordFactory recordFactory, String str, Continuation continuation2) {
        super(2, continuation2);
        this.factory = recordFactory;
        this.bucketId = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new RecordListLoader(this.factory, this.bucketId, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((RecordListLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Iterable listListFiles = ((DocumentStorage) this.factory.fileRepository).listFiles(this.bucketId);
        // Presizes the list to the file count when the iterable is a collection, and to 10
        // otherwise.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(listListFiles, 10));
        Iterator it = listListFiles.iterator();
        while (it.hasNext()) {
            DocumentFile fileItem = (DocumentFile) it.next();
            Record recordEMPTY = Record.EMPTY;
            Uri uri = fileItem.getUri();
            Intrinsics.checkNotNullExpressionValue(uri, "getUri(...)");
            // Name and extension come from the DelayHelper functions. Size and modified time come
            // from DocumentFile, which reports 0 when they are unknown.
            String strNameOf = DelayHelper.nameOf(fileItem);
            long size = fileItem.length();
            String strExtensionOf = DelayHelper.extensionOf(fileItem);
            long lastModified = fileItem.lastModified();
            // The uri is read again for the duration call; both reads give the document's uri.
            Uri uri2 = fileItem.getUri();
            Intrinsics.checkNotNullExpressionValue(uri2, "getUri(...)");
            arrayList.add(Record.copy(recordEMPTY, 0L, uri, strNameOf, size, strExtensionOf, lastModified, ((AudioDurationProvider) this.factory.audioDurationProvider).getDurationMillis(uri2), 1));
        }
        return arrayList;
    }
}

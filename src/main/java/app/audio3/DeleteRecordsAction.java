/*
 * Coroutine body that deletes the files behind a list of records. invoke builds a fresh instance
 * through create with the same dependencies and records, then runs invokeSuspend. invokeSuspend
 * maps each record's URI to a document file, passes the whole list to the file repository in one
 * deleteFiles call and returns that Result. Any throwable along the way is logged together with
 * the record list and becomes an Err carrying RecordError.UNKNOWN.
 */
package app.audio3;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

import app.mp3.stream.AndroidLogger;
import app.mp3.stream.Logger2;

import app.result.Err;
import app.result.Result;

import app.storage.files.DocumentFileFactory;

import audio.recorder.RecordError;

import com.zenrolio.recorder.domain.entity.Record;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import storage.DocumentStorage;
import storage.FileRepository;

public final class DeleteRecordsAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DeleteRecordsDependencies $dependencies;
    public final List $records;

    public DeleteRecordsAction(DeleteRecordsDependencies deleteRecordsDependencies, List list, Continuation continuation) {
        super(2, continuation);
        this.$dependencies = deleteRecordsDependencies;
        this.$records = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets its own instance that shares the same dependencies and record list. The
        // receiver argument obj is ignored.
        return new DeleteRecordsAction(this.$dependencies, this.$records, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DeleteRecordsAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // Deletes the records' files; on failure logs the error and returns an unknown-error result.
    @Override
    public final Object invokeSuspend(Object obj) {
        Result result;
        List list = this.$records;
        DeleteRecordsDependencies deleteRecordsDependencies = this.$dependencies;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, it is rethrown here before any work is
        // done.
        kotlin.ResultKt.throwOnFailure(obj);
        try {
            FileRepository fileRepository = deleteRecordsDependencies.fileRepository;
            // The list is presized to the record count, or 10 when the size is unknown. It holds
            // one document file per record, in the records' order.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            Iterator it = list.iterator();
            while (it.hasNext()) {
                arrayList.add(((DocumentFileFactory) deleteRecordsDependencies.documentFileFactory).fromAnyUri(((Record) it.next()).uri));
            }
            result = ((DocumentStorage) fileRepository).deleteFiles(arrayList);
        } catch (Throwable th) {
            Logger2 logger = deleteRecordsDependencies.logger;
            StringBuilder sb = new StringBuilder("RecordsProvider.deleteRecords(records = ");
            sb.append(list);
            sb.append(")");
            ((AndroidLogger) logger).error(sb.toString(), th);
            result = new Err(RecordError.UNKNOWN);
        }
        return result;
    }
}

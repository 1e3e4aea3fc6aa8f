/*
 * Loads a Record for a Uri by running UriRecordLoader on the provider's IO dispatcher, and
 * readRecordSafely wraps that load so that failures other than cancellation come back as null.
 */
package app.audio3

import app.records.RecordReader
import audiousecases.GetAudio
import app.storage.RecordFactory
import app.storage.UriRecordLoader
import com.zenrolio.recorder.domain.entity.Record
import android.net.Uri
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class AudioRecordRepository(
    private val audioProvider: RecordFactory,
) : RecordReader, GetAudio {
    /**
     * The loader is run as a suspend block inside withContext, so callers may call from any
     * dispatcher because the switch to IO happens here.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun loadRecord(uri: Uri): Record = withContext(
        audioProvider.dispatchers.io,
        UriRecordLoader(uri, audioProvider, null) as suspend CoroutineScope.() -> Record,
    )

    /**
     * Any Throwable other than cancellation becomes null; cancellation is rethrown.
     */
    override suspend fun readRecordSafely(uri: Uri): Record? = try {
        loadRecord(uri)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        null
    }
}

package app.records

import android.net.Uri
import com.zenrolio.recorder.domain.entity.Record

/**
 * Reads the Record behind a uri; null when it cannot be read.
 */
interface RecordReader {
    suspend fun readRecordSafely(uri: Uri): Record?
}

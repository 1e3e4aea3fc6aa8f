/*
 * Deletes a record by passing its URI to logger's delete.
 */
package app.choose

import com.zenrolio.recorder.domain.entity.Record

private suspend fun ChooseAudioViewModel.deleteRecordJob(record: Record) {
    logger.delete(record.uri)
}

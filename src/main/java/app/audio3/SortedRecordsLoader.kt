package app.audio3

import app.recording.RecordTimeComparator
import app.storage.RecordListLoader
import com.zenrolio.recorder.domain.entity.Record
import kotlinx.coroutines.withContext
import java.util.Collections
import java.util.HashMap

class SortedRecordsLoader(
    private val deps: AudioLocationRepository,
    private val saveFileName: String?,

    ) {
    suspend operator fun invoke(): List<Record> {
        // An explicit saveFileName takes precedence. Otherwise the currently selected directory
        // path is used.
        val saveFileName = saveFileName ?:  deps.fileLocationPreferences.getSelectedDirPath()

        // Records are loaded on the io dispatcher.
        val recordList = withContext(deps.audioProvider.dispatchers.io) {
            val audioProvider = deps.audioProvider
            RecordListLoader(audioProvider, saveFileName).load()
        }
        val map = HashMap<Record, Int>()
        Collections.sort(recordList, RecordTimeComparator(map, recordList))
        // Returns a new list rather than the one that was sorted in place.
        return recordList.toList()
    }

}

/*
 * Loads a save location's records on the IO dispatcher and returns them sorted by
 * RecordTimeComparator.
 */
package app.audio3

import app.recording.RecordTimeComparator
import app.storage.RecordListLoader
import com.zenrolio.recorder.domain.entity.Record
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import app.settings4.StoragePathSettings
import java.util.Collections
import java.util.HashMap

class SortedRecordsLoader(
    private val deps: AudioLocationRepository,
    private val saveFileName: String?,

    ) {
    suspend operator fun invoke(): List<Record> {
        // A null constructor argument falls back to the selected directory path from the location
        // preferences, which are cast to StoragePathSettings.
        val saveFileName = saveFileName ?:  (deps.fileLocationPreferences as StoragePathSettings).getSelectedDirPath()

        val recordList = withContext(deps.recordProvider.dispatchers.io) {
            val audioProvider = deps.recordProvider
            (RecordListLoader(audioProvider, saveFileName, null) as suspend CoroutineScope.() -> MutableList<Record>)(this)
        }
        val map = HashMap<Record, Int>()
        // Sorts recordList in place, giving the comparator an empty map plus the list itself;
        // toList then hands back a copy rather than the list that was sorted.
        Collections.sort(recordList, RecordTimeComparator(map, recordList))
        return recordList.toList()
    }

}

/*
 * Generates a new record name from the configured directory path and publishes it through the
 * shared state flow, so collectors of that flow see each regenerated name.
 */
package app.recording

import app.contracts.AudioNameFormatter as MakeNewAudioName
import app.settings2.FileLocationPreferences
import kotlinx.coroutines.flow.MutableStateFlow

class RecordNameUpdater(
    private val recordName: MutableStateFlow<String>,
    private val fileLocationPreferences: FileLocationPreferences,
    private val makeNewAudioName: MakeNewAudioName
) {
    suspend operator fun invoke() {
        val name = makeNewAudioName.generate(
            fileLocationPreferences.getDirPath()
        )
        recordName.value = name
    }

}

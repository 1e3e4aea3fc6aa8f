package app.audio.importer

import audio.recorder.ImportAudioConfig
import kotlinx.coroutines.CoroutineScope

class MergeStepsRunner(
    private val audioImporter: AudioImporter,
    private val config: ImportAudioConfig,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // Temp files are cleared first, so the import starts without leftovers.
        audioImporter.clearTempFiles(config)
        audioImporter.importFromUri(config)
    }
}

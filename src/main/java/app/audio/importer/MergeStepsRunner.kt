/*
 * Runs a two-step import for the held settings: temp files are cleared first, then importFromUri
 * runs, each awaited in turn.
 */
package app.audio.importer

import audio.recorder.ImportAudioConfig
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class MergeStepsRunner(
    private val audioImporter: AudioImporter,
    private val config: ImportAudioConfig,
) {
    /** As ImportAudioAction builds it; the continuation is the one invoke receives. */
    constructor(audioImporter: AudioImporter, config: ImportAudioConfig, continuation: Continuation<*>?) : this(audioImporter, config)

    suspend operator fun invoke(scope: CoroutineScope) {
        // Clearing comes first, so importFromUri starts only after clearTempFiles has returned.
        audioImporter.clearTempFiles(config)
        audioImporter.importFromUri(config)
    }
}

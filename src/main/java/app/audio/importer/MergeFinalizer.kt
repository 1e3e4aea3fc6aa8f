/*
 * When invoked, hands the held import settings to the audio importer's importFromUri.
 */
package app.audio.importer

import audio.recorder.ImportAudioConfig
import kotlinx.coroutines.CoroutineScope

class MergeFinalizer(
    private val audioImporter: AudioImporter,
    private val config: ImportAudioConfig,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        audioImporter.importFromUri(config)
    }
}

/*
 * Asks the owner's amplitude loader, cast to AmplitudesSaver, to prepare a load for one record at
 * one position.
 */
package app.flow4

import app.recording.pages.AmplitudesSaver
import com.zenrolio.recorder.domain.entity.Record

internal class SaveRecordJob(
    private val owner: AmplitudesController,
    private val record: Record,
    private val position: Int,
) {

    suspend fun run() {
        // This throws if useCases.loadAmplitudes is not an AmplitudesSaver.
        val saver = owner.useCases.loadAmplitudes as AmplitudesSaver
        saver.amplitudesProvider.prepareLoad(record, position)
    }

}

/*
 * Reads the saved playback position, defaulting to 0, and hands it with the record to the saver
 * delegate's saveAmplitudes.
 */
package app.playback

import com.zenrolio.recorder.domain.entity.Record

class PlaybackPositionLoader(
    private val viewModel: CategoryBuilder,
    private val record: Record,
) {
    suspend fun load() {
        val position = viewModel.stateHandle.get<Int>("KEY_PLAYBACK_POSITION") ?: 0
        viewModel.saver.delegate.saveAmplitudes(record, position)
    }
}

/*
 * Reads the saved position from PlaybackViewModel's handle, defaulting to 0, and passes it with
 * the record to the amplitudes provider's prepareLoad. The collector receives nothing.
 */
package app.playback2

import app.recording.pages.AmplitudesSaver
import com.zenrolio.recorder.domain.entity.Record
import kotlinx.coroutines.flow.FlowCollector

internal class PlaybackPositionLoader(
    private val viewModel: PlaybackViewModel,
    private val record: Record,
) : suspend (FlowCollector<*>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<*>) {
        // The cast on the next line requires loadAmplitudes to be an AmplitudesSaver.
        val position = viewModel.savedStateHandle.get<Int>("KEY_PLAYBACK_POSITION") ?: 0
        (viewModel.amplitudesUseCases.loadAmplitudes as AmplitudesSaver).amplitudesProvider.prepareLoad(record, position)
    }
}

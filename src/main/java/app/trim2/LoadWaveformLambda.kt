/*
 * Cancels through the trim view model first, then launches a forward seek on the playback
 * controller in its session state holder's scope; the cast throws unless dispatchers is a
 * SessionStateHolder.
 */
package app.trim2

import app.audio.SessionStateHolder
import app.player.seek.ForwardSeekHandler
import app.ui.activity.ActivityFinder
import com.zenrolio.recorder.feature.trim.TrimFragment2

class LoadWaveformLambda(private val fragment: TrimFragment2) {
    suspend operator fun invoke() {
        val viewModel = this.fragment.viewModel
        viewModel.onCancel()

        val controller = viewModel.playbackController

        ActivityFinder.runIn(
            (controller.dispatchers as SessionStateHolder).scope,
            ForwardSeekHandler(controller)
        )
    }
}

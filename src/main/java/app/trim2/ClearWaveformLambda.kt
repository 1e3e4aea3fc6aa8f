/*
 * Resets the trim view model first, then launches a backward seek on the playback controller in
 * its session state holder's scope; the cast throws unless dispatchers is a SessionStateHolder.
 */
package app.trim2

import app.audio.SessionStateHolder
import app.player.seek.BackwardSeekHandler
import app.ui.activity.ActivityFinder
import com.zenrolio.recorder.feature.trim.TrimFragment2

class ClearWaveformLambda(private val fragment: TrimFragment2) {
    suspend operator fun invoke() {
        val viewModel = this.fragment.viewModel
        viewModel.onReset()

        val controller = viewModel.playbackController

        ActivityFinder.runIn(
            (controller.dispatchers as SessionStateHolder).scope,
            BackwardSeekHandler(controller)
        )
    }
}

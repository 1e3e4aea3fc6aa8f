/*
 * Updates whether the trim controls are enabled from the player's current state (through
 * ActivityLauncher.isActive) and position, and only then asks the playback controller to sync its
 * position.
 */
package app.trim2

import app.ui.activity.ActivityLauncher
import com.zenrolio.recorder.feature.trim.TrimFragment2

class ApplyRangeLambda(private val fragment: TrimFragment2) {
    suspend operator fun invoke() {
        val state = this.fragment.viewModel.playbackController
        this.fragment.viewModel.setControlsEnabled(
            ActivityLauncher.isActive(state.player.state),
            state.player.position()
        )
        state.syncPosition()
    }
}

/*
 * Starts the view model's polling of the player position.
 */
package app.trim2

import com.zenrolio.recorder.feature.trim.TrimFragment

private suspend fun TrimFragment.collectPositionUpdates() {
    viewModel.pollPlayerPosition()
}

/*
 * Waits 300 milliseconds, then disables the fragment's player controls and sets playback visible,
 * in that order.
 */
package app.edit

import com.zenrolio.recorder.feature.edit.EditFragment
import kotlinx.coroutines.delay

class DelayedControlsUpdate(private val fragment: EditFragment) {
    suspend operator fun invoke() {
        delay(300L)
        fragment.binding.playerControls.setControlsEnabled(false)
        fragment.binding.playerControls.setPlaybackVisible(true)
    }
}

/*
 * Moves playback earlier by the rewind step, starting from the pending seek if usable, else the
 * saved position, and floors the result at zero. In SIDES mode the target is held at or after the
 * left picker. In MIDDLE mode a target that would fall inside the cut is carried back before the
 * left picker.
 */
package app.player.seek

import audio.recorder.Direction
import app.util.nonNegativeOrNull

class ForwardSeekHandler(
    private val controller: PlaybackController
) {
    suspend operator fun invoke() {
        with(controller.positionController) {
            val savedState = controller.savedStateHelper
            val currentPosition = pendingSeek.nonNegativeOrNull() ?: savedState.playbackPosition2
            var newPosition = currentPosition - savedState.rewindTime.millis
            if (newPosition < 0) {
                newPosition = 0
            }

            when (savedState.trimMode2) {
                Direction.SIDES -> {
                    if (newPosition < savedState.leftPickerPosition2) {
                        seekTo(savedState.leftPickerPosition2)
                    } else {
                        seekTo(newPosition)
                    }
                }

                // The range between the pickers is jumped over.
                Direction.MIDDLE -> {
                    // With the left picker at or below zero, nothing plays before the cut, so any
                    // target at or before the right picker lands on the right picker.
                    if (savedState.leftPickerPosition2 <= 0 && newPosition <= savedState.rightPickerPosition2) {
                        seekTo(savedState.rightPickerPosition2)
                    } else if (newPosition < savedState.rightPickerPosition2 && savedState.rightPickerPosition2 <= currentPosition) {
                        // The distance moved back past the right picker is taken off the left
                        // picker: left 1000, right 3000, current 3200, new 2700 gives delta 300
                        // and a seek to 700.
                        val delta = savedState.rightPickerPosition2 - newPosition
                        val cutPosition = savedState.leftPickerPosition2 - delta
                        seekTo(cutPosition)
                    } else if (newPosition <= savedState.leftPickerPosition2 && currentPosition >= savedState.rightPickerPosition2) {
                        val target = newPosition
                        val delta = savedState.rightPickerPosition2 - savedState.leftPickerPosition2
                        seekTo(target - delta)
                    } else {
                        seekTo(newPosition)
                    }
                }
            }
        }
    }
}

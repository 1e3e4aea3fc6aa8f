/*
 * Moves playback later by the rewind step, starting from the pending seek if usable, else the
 * saved position, and caps the result at the record's duration. In SIDES mode the target is held
 * at or before the right picker. In MIDDLE mode a target that would fall inside the cut is shifted
 * past the right picker.
 */
package app.player.seek

import audio.recorder.Direction
import app.util.nonNegativeOrNull

class BackwardSeekHandler(
    private val controller: PlaybackController
) {
    suspend operator fun invoke() {
        with(controller.positionController) {
            val savedState = controller.savedStateHelper
            val currentPosition = pendingSeek.nonNegativeOrNull() ?: savedState.playbackPosition2
            var newPosition = currentPosition + savedState.rewindTime.millis
            // For example, duration 5000, current 4800 and step 500 give 5300, which is capped to
            // 5000.
            if (newPosition > savedState.record.duration) {
                newPosition = savedState.record.duration
            }

            when (savedState.trimMode2) {
                Direction.SIDES -> {
                    if (newPosition > savedState.rightPickerPosition2) {
                        seekTo(savedState.rightPickerPosition2)
                    } else {
                        seekTo(newPosition)
                    }
                }

                // The range between the pickers is jumped over.
                Direction.MIDDLE -> {
                    // With the right picker at or past the end, nothing plays after the cut, so
                    // any target at or beyond the left picker lands on the right picker.
                    if (savedState.rightPickerPosition2 >= savedState.record.duration && newPosition >= savedState.leftPickerPosition2) {
                        seekTo(savedState.rightPickerPosition2)
                    } else if (currentPosition <= savedState.leftPickerPosition2 && savedState.leftPickerPosition2 < newPosition) {
                        // The overshoot past the left picker is carried past the cut: left 1000,
                        // right 3000, current 800, new 1500 gives delta 500 and a seek to 3500.
                        val delta = newPosition - savedState.leftPickerPosition2
                        val cutPosition = savedState.rightPickerPosition2 + delta
                        seekTo(cutPosition)
                    } else if (currentPosition <= savedState.leftPickerPosition2 && newPosition >= savedState.rightPickerPosition2) {
                        val delta = savedState.rightPickerPosition2 - savedState.leftPickerPosition2
                        val cutPosition = delta + newPosition
                        seekTo(cutPosition)
                    } else {
                        seekTo(newPosition)
                    }
                }
            }
        }
    }
}

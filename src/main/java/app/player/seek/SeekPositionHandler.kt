/*
 * Routes a requested position by the saved trim mode. SIDES mode sends it to clampPosition, and
 * MIDDLE mode sends it to updatePosition, both on the position controller.
 */
package app.player.seek

import audio.recorder.Direction

class SeekPositionHandler(
    private val controller: PlaybackController
) {
    suspend operator fun invoke(position: Int) {
        with(controller.positionController) {
            val savedState = controller.savedStateHelper
            when (savedState.trimMode2) {
                Direction.SIDES -> clampPosition(position)
                Direction.MIDDLE -> updatePosition(position)
            }
        }
    }
}

/*
 * Passes the given direction straight to the position controller's onDirection, adding no logic.
 */
package app.player.seek

import audio.recorder.Direction

class PositionSyncAction(
    private val controller: PlaybackController
) {
    suspend operator fun invoke(direction: Direction) {
        controller.positionController.onDirection(direction)
    }
}

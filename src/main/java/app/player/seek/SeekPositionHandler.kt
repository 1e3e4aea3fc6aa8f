package app.player.seek

class SeekPositionHandler(
    private val controller: PlaybackController
) {
    suspend operator fun invoke(position: Int) {
        with(controller.positionController) {
            // The position is passed unchanged; only the mode picks which call runs.
            when (savedState.trimMode2) {
                TrimMode.Cut -> clampPosition(position)
                TrimMode.Keep -> updatePosition(position)
            }
        }
    }
}

package playback

import app.playback2.PlaybackViewModel
import ticker.TimerListener

/**
 * Passes the histogram's position changes on to a player screen's view model
 * (app.playback2.PlaybackViewModel): each new position (ms) goes to its position flow; a reset
 * sends position 0. [kind] is the timer's role; the player screens use 1.
 */
class PlaybackTask(private val owner: PlaybackViewModel, private val kind: Int) : TimerListener {
    override fun onReset() {
        owner.positionBus.tryEmit(0)
    }

    override fun onTimeUpdate(positionMs: Int) {
        owner.positionBus.tryEmit(positionMs)
    }
}

package app.extensions

import app.timing2.PlayerController
import kotlin.math.roundToInt

/**
 * Seeks to a fraction of the loaded record's duration; for example 0.25 of 12000 ms seeks to
 * 3000 ms. A NaN or infinite fraction seeks to the start.
 */
fun PlayerController.seekToProgress(progress: Double) {
    val position = progress * duration
    seekTo(if (position.isNaN() || position.isInfinite()) 0 else position.roundToInt())
}

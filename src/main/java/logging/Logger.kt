package logging

import histogram.HistogramData
import ticker.TimerListener

/**
 * The merge screen's record of playback progress: the last position (ms) and the histogram data
 * that shows the merged audio's amplitudes at that position.
 */
class Logger {
    var progress: Int = 0

    val data = HistogramData(object : TimerListener {
        override fun onReset() {
            progress = 0
        }

        override fun onTimeUpdate(positionMs: Int) {
            progress = positionMs
        }
    }, { Unit })
}

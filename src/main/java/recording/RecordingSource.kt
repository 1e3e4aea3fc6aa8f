package recording

import com.zenrolio.recorder.feature.edit.EditFragment
import histogram.HistogramData
import ticker.TimerListener

/**
 * The rerecord screen's histogram data: the record's amplitudes and the position, which the
 * duration label follows. maxDurationMs is the length the amplitudes cover (0 before they load).
 */
class RecordingSource(fragment: EditFragment) : HistogramData(PositionLabel(fragment), { Unit }) {
    /** What the histogram view draws: this data. */
    val histogramState: HistogramData get() = this

    val maxDurationMs: Int get() = limit

    private class PositionLabel(private val fragment: EditFragment) : TimerListener {
        override fun onReset() = onTimeUpdate(0)

        override fun onTimeUpdate(positionMs: Int) {
            if (fragment.view != null) {
                fragment.binding.duration.text = fragment.durationFormatter.formatDuration(positionMs.toLong())
            }
        }
    }
}

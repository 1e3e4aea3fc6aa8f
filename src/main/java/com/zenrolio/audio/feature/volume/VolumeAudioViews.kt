package com.zenrolio.audio.feature.volume

import android.widget.TextView
import com.zenrolio.recorder.commons.ui.widgets.button.ScaledButton
import com.zenrolio.recorder.commons.ui.widgets.controls.PlayerControlsView
import com.zenrolio.recorder.commons.ui.widgets.histogram.PlayingHistogramView
import com.zenrolio.recorder.commons.ui.widgets.seekbar.tooltip.TooltipSeekBar
import com.zenrolio.recorder.commons.ui.widgets.toolbar.Toolbar
import histogram.HistogramData
import histogram.HistogramDataSet
import histogram.HistogramDragEvent
import histogram.HistogramEndEvent
import histogram.HistogramStartEvent
import ticker.ScrollListener

// How VolumeAudioFragment drives the views of fragment_volume_audio (toolbar, time label, playing
// histogram, volume slider, player controls), written as extensions in the fragment's package.

/** The toolbar's left (navigation) button. */
internal fun Toolbar.setOnNavigationClickListener(listener: () -> Unit) {
    setLeftClickListener { listener() }
}

/** The playback time label. */
internal fun TextView.setTime(time: String) {
    text = time
}

/** The amplitudes the histogram draws (the view model's histogram content). */
internal fun PlayingHistogramView.setBounds(content: Any?) {
    dataSet?.histogram?.values = content as List<*>
    updateValues()
    postInvalidate()
}

/**
 * Binds the histogram to [state] (the view model's HistogramData): the view shows it, and each drag
 * marks it as scrolling and goes to its event sink as start, drag and end events.
 */
internal fun PlayingHistogramView.setOnValueChangedListener(state: Any?) {
    val data = state as HistogramData
    setDataSet(HistogramDataSet(data))
    setListener(object : ScrollListener {
        override fun onScrollStart() {
            data.isScrolling = true
            data.eventSink.invoke(HistogramStartEvent.INSTANCE)
        }

        override fun onScroll(delta: Float) {
            data.eventSink.invoke(HistogramDragEvent(delta))
        }

        override fun onScrollEnd() {
            data.isScrolling = false
            data.eventSink.invoke(HistogramEndEvent.INSTANCE)
        }
    })
}

/** Moves the histogram to the playback [position] (ms). */
internal fun PlayingHistogramView.setPosition(position: Int) {
    dataSet?.histogram?.position = position
    postInvalidate()
}

/** The volume slider's value (percent). */
internal fun TooltipSeekBar.setValue(value: Float) {
    setProgress(value)
}

/** The rewind-back button. */
internal val PlayerControlsView.seekDown: ScaledButton
    get() = rewindBackButton

/** The rewind-forward button. */
internal val PlayerControlsView.seekUp: ScaledButton
    get() = rewindForwardButton

/** The play/pause button. */
internal val PlayerControlsView.playClick: ScaledButton
    get() = playButton

/** Shows the play button as playing (checked) or paused. */
internal fun PlayerControlsView.setState(isPlaying: Boolean) {
    setPlayChecked(isPlaying)
}

package com.zenrolio.recorder.feature.split

import androidx.core.view.isVisible
import capacity.CapacityObserver
import com.zenrolio.foundation.android.components.RedistButton
import com.zenrolio.recorder.commons.ui.widgets.controls.PlayerControlsView
import com.zenrolio.recorder.commons.ui.widgets.controls.TimeControlsView
import com.zenrolio.recorder.commons.ui.widgets.toolbar.Toolbar
import com.zenrolio.recorder.feature.split.databinding.FragmentSplitAudioBinding
import com.zenrolio.recorder.feature.split.histogram.SplitHistogramView
import redist.ButtonState

// What SplitAudioFragment calls on the views of its layout, written with the views' own members.

/** The toolbar, whose back (left) button leaves the screen. */
internal val FragmentSplitAudioBinding.progressBar: Toolbar
    get() = toolbar

internal fun Toolbar.setOnClickCommand(command: () -> Unit) {
    setLeftClickListener { command() }
}

// Histogram

internal fun SplitHistogramView.setCapacityListener(listener: (Int) -> Unit) {
    setListener(CapacityObserver { capacity -> listener(capacity) })
}

/** Playback position: value is the played fraction of the audio, drawn by the label painter. */
internal fun SplitHistogramView.updatePlayback(position: Long, value: Float) {
    labelPainter.setFraction(value)
    invalidate()
}

/** The amplitudes to draw (a list of bar heights). */
internal fun SplitHistogramView.appendAmplitudes(amplitudes: Any?) {
    if (amplitudes is List<*>) {
        renderState.amplitudes = amplitudes
        postInvalidate()
    }
}

/** Moves the split picker to factor (0..1) and lays the bars out again. */
internal fun SplitHistogramView.redraw(factor: Float?) {
    if (factor == null || sliderState.progress == factor) return
    sliderState.setProgress(factor)
    histogramModel.layoutRects(factor)
    invalidate()
}

// Time controls (split time label with the reduce and increase handles)

internal fun TimeControlsView.showTimeViews() {
    isVisible = true
}

internal val TimeControlsView.isControlsVisible: Boolean
    get() = isVisible

internal fun TimeControlsView.hideControls() {
    isVisible = false
}

// Player controls

internal fun PlayerControlsView.disableControls() {
    setControlsEnabled(false)
}

/** Hides the progress bar over the play button. */
internal fun PlayerControlsView.close() {
    setPlaybackVisible(false)
}

internal val PlayerControlsView.isControlsVisible: Boolean
    get() = isVisible

internal fun PlayerControlsView.hideControls() {
    isVisible = false
}

internal fun PlayerControlsView.setPlaying(isPlaying: Boolean) {
    setPlayChecked(isPlaying)
}

// Save button

/** Below 100 % the button shows its progress indicator, at 100 % its text. */
internal fun RedistButton.setButtonProgressValue(progressAdjusted: Int) {
    setState(if (progressAdjusted < 100) ButtonState.PROGRESS else ButtonState.TEXT)
}

internal fun RedistButton.setButtonTitleValue(title: String) {
    setText(title)
}

/** The button has one line of text; the subtitle is kept as its content description. */
internal fun RedistButton.setButtonSubtitleValue(subtitle: String) {
    contentDescription = subtitle
}

internal fun RedistButton.setButtonEnabledValue(isEnabled: Boolean) {
    setEnabled(isEnabled)
}

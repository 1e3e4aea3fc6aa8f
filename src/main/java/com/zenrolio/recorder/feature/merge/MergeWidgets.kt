package com.zenrolio.recorder.feature.merge

import app.playback.state.PlayingState
import com.zenrolio.recorder.commons.ui.widgets.histogram.PlayingHistogramView
import com.zenrolio.recorder.commons.ui.widgets.toolbar.Toolbar
import com.zenrolio.recorder.feature.merge.databinding.FragmentMergeAudioBinding
import histogram.HistogramDataSet
import logging.Logger

// The merge screen's views as its fragment names them.

/** The player controls and the time text under them. */
internal class MergeControls(private val binding: FragmentMergeAudioBinding) {
    val playPauseButton get() = binding.playerControls.playButton
    val backwardButton get() = binding.playerControls.rewindBackButton
    val forwardButton get() = binding.playerControls.rewindForwardButton

    var isEnabled: Boolean
        get() = binding.playerControls.isEnabled
        set(value) {
            binding.playerControls.isEnabled = value
            binding.playerControls.setControlsEnabled(value)
        }

    /** Shows the playback position (time text). */
    fun updateAudioProgress(progress: Any?) {
        binding.timeView.text = progress?.toString()
    }

    fun updateState(state: Any?) = binding.playerControls.setPlayChecked(state is PlayingState)
}

internal val FragmentMergeAudioBinding.controls: MergeControls get() = MergeControls(this)

/** The screen's top bar (its back button). */
internal val FragmentMergeAudioBinding.dialog: Toolbar get() = toolbar

/** The button that saves the merged audio. */
internal val FragmentMergeAudioBinding.next get() = saveButton

internal fun Toolbar.setOnBackClickListener(action: () -> Unit) = setLeftClickListener { action() }

/** Shows the progress source's histogram data. */
internal fun PlayingHistogramView.setHadProgress(source: Logger) = setDataSet(HistogramDataSet(source.data))

/** Moves the histogram's position to [progress] ms. */
internal fun PlayingHistogramView.updateProgress(progress: Int) {
    dataSet?.histogram?.updatePosition(progress)
    postInvalidate()
}

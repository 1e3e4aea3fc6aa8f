/*
 * Extension functions that give the rerecord screen its own names for calls on the shared
 * histogram, player-controls and record-button widgets. Each one forwards to a single widget
 * member.
 */
package com.zenrolio.recorder.feature.edit

import app.recorder.animation.RecordButtonState
import com.zenrolio.recorder.commons.ui.widgets.controls.PlayerControlsView
import com.zenrolio.recorder.commons.ui.widgets.button.record.RecordButtonView
import com.zenrolio.recorder.commons.ui.widgets.controls.RecordControlsView
import com.zenrolio.recorder.commons.ui.widgets.histogram.PlayingHistogramView
import controls.RecordState
import histogram.HistogramData
import histogram.HistogramDataSet

// The shared widgets as the rerecord screen drives them.

/** Lets the user drag the histogram, or not. */
internal fun PlayingHistogramView.setInteractionEnabled(enabled: Boolean) = setOptionEnabled(enabled)

/** Shows [source] in the histogram. */
internal fun PlayingHistogramView.setHistogram(source: HistogramData) = setDataSet(HistogramDataSet(source))

/** Redraws the histogram from [state]. */
internal fun PlayingHistogramView.setState(state: HistogramData) = postInvalidate()

/**
 * Forwards to setControlsEnabled.
 */
internal fun PlayerControlsView.setButtonsEnabled(enabled: Boolean) = setControlsEnabled(enabled)

/**
 * Sets the play toggle's checked state.
 */
internal fun PlayerControlsView.setPlaying(playing: Boolean) = setPlayChecked(playing)

/**
 * The screen's paused-state text is the widget's resume label.
 */
internal fun RecordButtonView.setPausedStateText(text: String) = setResumeLabel(text)

/**
 * Forwards to setReplaceLabel.
 */
internal fun RecordButtonView.setReplaceStateText(text: String) = setReplaceLabel(text)

/**
 * PAUSED maps to PAUSE, and every other RecordState maps to REPLACE. The inner call takes a
 * RecordButtonState, so it resolves to the view's own member rather than this extension, and there
 * is no recursion.
 */
internal fun RecordControlsView.animateToState(state: RecordState) =
    animateToState(if (state == RecordState.PAUSED) RecordButtonState.PAUSE else RecordButtonState.REPLACE)

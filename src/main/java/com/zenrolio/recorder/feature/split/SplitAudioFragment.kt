/*
 * Drives the screen where one recording is split into two at a chosen time: view events go to
 * SplitAudioViewModel, and the view model's flows drive the histogram, the time and player
 * controls, the toolbar and the save button. Every collection is tied to the view lifecycle and
 * runs only while the view is at least STARTED, so nothing reaches the views while they are
 * stopped or gone. The split time is picked in a dialog shown on the child fragment manager and
 * comes back as a child fragment result. The screen reports back to the parent as a fragment
 * result: two new records when a save succeeds, or an empty bundle when it is cancelled. Private
 * extensions on the view model at the end hold the steps that need the fragment: popping the back
 * stack, setting results, showing dialogs and toasts.
 */
package com.zenrolio.recorder.feature.split

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.core.view.marginBottom
import androidx.core.view.marginLeft
import androidx.core.view.marginRight
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import arguments.argument
import com.audio.editor.music.edit.sound.ringtone.free.R
import com.zenrolio.recorder.feature.split.databinding.FragmentSplitAudioBinding
import app.viewmodel.CommandChannelViewModel
import compat.addBackPressedCallback
import compat.getDimensionPixelSizeOr
import compat.setChildFragmentResultListener
import compat.viewAttachFlow
import extensions.addStartObserver
import extensions.addStopObserver
import extensions.viewBinding
import flows.throttleFirst
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import app.recording.edit.SplitAudioViewModel
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import app.playback.state.PlayingState
import app.recording.edit.splitTime
import app.result.Err
import app.result.Ok
import app.ui.timeinput.SelectionType
import app.ui.timeinput.TimeInputDialogLauncher
import audio.recorder.NotEnoughSpaceCause
import kotlinx.coroutines.launch

class SplitAudioFragment : Hilt_SplitAudioFragment(0) {

    /**
     * Bound from the fragment's view, so it is only usable between onViewCreated and view
     * destruction; the save coroutine and every collector below reach views through it.
     */
    val binding by viewBinding(FragmentSplitAudioBinding::class.java)

    val viewModel by viewModels<SplitAudioViewModel>()

    private val commandsViewModel by activityViewModels<CommandChannelViewModel>()

    /**
     * Read under the same key that newInstance writes, so the two strings must stay identical.
     */
    private val config by argument<SplitAudioScreenConfig>("KEY_SPLIT_AUDIO_SCREEN_CONFIG")

    /**
     * The callback is registered in onAttach, before any view exists, so it already applies before
     * the first layout is drawn.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        addBackPressedCallback {
            viewModel.toBackScreen()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Tapping the progress bar takes the same path as the back button: a cancel result,
            // then the screen is popped.
            progressBar.setOnClickCommand { viewModel.toBackScreen() }

            // Only the top margin is replaced, the other margins are kept
            val durationTopMargin = getDimensionPixelSizeOr(
                R.dimen.duration_top_margin,
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    16f,
                    Resources.getSystem().displayMetrics
                ).roundToInt()
            )
            // The current left, right and bottom margins are read first and written back
            // unchanged, so only the top value changes.
            val durationLeftMargin = timeView.marginLeft
            val durationRightMargin = timeView.marginRight
            val durationBottomMargin = timeView.marginBottom
            timeView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                leftMargin = durationLeftMargin
                topMargin = durationTopMargin
                rightMargin = durationRightMargin
                bottomMargin = durationBottomMargin
            }

            // Same scheme as the time view, with a 24dp fallback; on a display of density 2.75
            // that fallback is 66px.
            val histogramTopMargin = getDimensionPixelSizeOr(
                R.dimen.histogram_top_margin,
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    24f,
                    Resources.getSystem().displayMetrics
                ).roundToInt()
            )
            val histogramLeftMargin = histogram.marginLeft
            val histogramRightMargin = histogram.marginRight
            val histogramBottomMargin = histogram.marginBottom
            histogram.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                leftMargin = histogramLeftMargin
                topMargin = histogramTopMargin
                rightMargin = histogramRightMargin
                bottomMargin = histogramBottomMargin
            }

            // The histogram reports its capacity, readiness and picked values to the view model,
            // which answers through levelsFlow, historyFlow and redrawingFlow below.
            histogram.apply {
                setCapacityListener(viewModel::setListAmplitudesCapacity)
                setReadyListener(viewModel::onHistogramReady)
                setValueListener(viewModel::onAmplitudeValue)
                setSplitDuration(viewModel.splitDuration)
            }

            timeControls.apply {
                // Once the start handle is attached, the player buttons are disabled and the time
                // views are shown.
                startHandle.viewAttachFlow()
                    .onEach {
                        playerControls.disableControls()
                        timeControls.showTimeViews()
                    }
                    .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                    .launchIn(viewLifecycleOwner.lifecycleScope)

                endFlow
                    .onEach {
                        viewModel.onEndTimeChanged(it)
                    }
                    .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                    .launchIn(viewLifecycleOwner.lifecycleScope)

                // When the time label is attached, the time input dialog is opened with a range
                // from 0 to the full split duration.
                timeLabel.viewAttachFlow()
                    .onEach {
                        viewModel.setupTimeControlsValues(
                            start = 0,
                            end = viewModel.splitDuration.inWholeMilliseconds
                        )
                    }
                    .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                    .launchIn(viewLifecycleOwner.lifecycleScope)

                startFlow.viewAttachFlow()
                    .onEach {
                        viewModel.attachToPlayback(it)
                    }
                    .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                    .launchIn(viewLifecycleOwner.lifecycleScope)

                // Each split time emitted by the view model is formatted and put on the time
                // label.
                durationFlow
                    .onEach {
                        viewModel.onDurationChanged(it)
                    }
                    .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                    .launchIn(viewLifecycleOwner.lifecycleScope)
            }

            playerControls.apply {
                playButton.viewAttachFlow()
                    .onEach {
                        viewModel.playerPlayback(it)
                    }
                    .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                    .launchIn(viewLifecycleOwner.lifecycleScope)

                // The player controls are closed before every backward seek; the forward seek
                // below does not close them.
                rewindBackButton.viewAttachFlow()
                    .map { playerControls.close() }
                    .onEach {
                        viewModel.seekBackward()
                    }
                    .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                    .launchIn(viewLifecycleOwner.lifecycleScope)

                rewindForwardButton.viewAttachFlow()
                    .onEach {
                        viewModel.seekForward()
                    }
                    .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                    .launchIn(viewLifecycleOwner.lifecycleScope)
            }

            // Save taps go through throttleFirst, so a burst of taps starts at most one split.
            saveButton.viewAttachFlow()
                .throttleFirst()
                .onEach {
                    viewModel.saveSplitState()
                }
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .launchIn(viewLifecycleOwner.lifecycleScope)

            // Null names are dropped here, and updateToolbar reads toolbarFlow.value again, so the
            // title it sets is the current value.
            viewModel.toolbarFlow
                .filter { it != null }
                .onEach {
                    viewModel.updateToolbar()
                }
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .launchIn(viewLifecycleOwner.lifecycleScope)

            // Any emission hides both control sets, but only if at least one of them is visible,
            // so an already-hidden screen is left alone.
            viewModel.controlsFlow
                .onEach {
                    if (timeControls.isControlsVisible || playerControls.isControlsVisible) {
                        timeControls.hideControls()
                        playerControls.hideControls()
                    }
                }
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .launchIn(viewLifecycleOwner.lifecycleScope)

            viewModel.progressFlow
                .onEach {
                    saveButton.setButtonProgressValue(
                        progressAdjusted = it.toInt()
                    )
                }
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .launchIn(viewLifecycleOwner.lifecycleScope)

            // The histogram gets the level count as a Long along with the levels, keeping its
            // playback position in step with the player.
            viewModel.levelsFlow
                .onEach {
                    histogram.updatePlayback(
                        it.size.toLong(),
                        it.value
                    )
                }
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .launchIn(viewLifecycleOwner.lifecycleScope)

            viewModel.historyFlow
                .onEach {
                    histogram.appendAmplitudes(it.value)
                }
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .launchIn(viewLifecycleOwner.lifecycleScope)

            viewModel.redrawingFlow
                .onEach { histogram.redraw(it) }
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .launchIn(viewLifecycleOwner.lifecycleScope)

            viewModel.titleFlow
                .onEach {
                    saveButton.setButtonTitleValue(it)
                }
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .launchIn(viewLifecycleOwner.lifecycleScope)

            viewModel.subtitleFlow
                .onEach {
                    saveButton.setButtonSubtitleValue(it)
                }
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .launchIn(viewLifecycleOwner.lifecycleScope)

            viewModel.stateFlow
                .onEach {
                    saveButton.setButtonEnabledValue(it.isEnabled)
                }
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .launchIn(viewLifecycleOwner.lifecycleScope)

            // A child listener, because the time dialog is shown on childFragmentManager under
            // this same key; a listener on the parent manager would not receive it.
            setChildFragmentResultListener("KEY_SPLIT_TIME") { _, bundle ->
                viewModel.onSplitTimeResult(bundle)
            }

            // Each start clears the play button; the player state collected further down then sets
            // it again from the player.
            viewLifecycleOwner.lifecycle.addStartObserver {
                playerControls.setPlaying(false)
            }

            viewLifecycleOwner.lifecycle.addStopObserver {
                playerControls.setPlaying(false)
            }

            // The play button follows the player: checked while it plays. Collecting the state
            // also applies a seek that waited for the player, and pauses playback when the view
            // stops.
            viewModel.playerStateFlow
                .onEach { state -> playerControls.setPlaying(state is PlayingState) }
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }
    }

    /**
     * Creates the fragment with its config in the arguments bundle, which is where the config
     * delegate reads it.
     */
    companion object {
        /** A split screen for the record in config. */
        @JvmStatic
        fun newInstance(config: SplitAudioScreenConfig): SplitAudioFragment = SplitAudioFragment().apply {
            arguments = bundleOf("KEY_SPLIT_AUDIO_SCREEN_CONFIG" to config)
        }
    }

    // What the screen does with the view model that needs the fragment (results, dialogs, views).

    /** Back: the screen closes and the host hears that the split was cancelled. */
    private fun SplitAudioViewModel.toBackScreen() {
        // The cancel is logged, then an empty bundle is posted under the cancel key so the parent
        // can tell a cancel apart from a save, and then this screen leaves the back stack.
        logCancel()
        setFragmentResult("KEY_REQUEST_SPLIT_AUDIO_CANCELLED", Bundle.EMPTY)
        parentFragmentManager.popBackStack()
    }

    /**
     * Save: the record is split; the two new records go to the host under KEY_REQUEST_SPLIT_AUDIO
     * (the host moves on to the finish screen). A failure brings the controls back and shows why.
     */
    private fun SplitAudioViewModel.saveSplitState() {
        // The split runs in the view lifecycle scope, so it is cancelled if the view is destroyed
        // before split() returns.
        viewLifecycleOwner.lifecycleScope.launch {
            when (val result = split()) {
                is Ok -> {
                    // The Ok value must be a Pair; any other type throws ClassCastException here,
                    // and the two halves are passed on without their types being checked.
                    val (first, second) = result.value as Pair<*, *>
                    setFragmentResult(
                        "KEY_REQUEST_SPLIT_AUDIO",
                        bundleOf("KEY_ARG_FIRST_AUDIO" to first, "KEY_ARG_SECOND_AUDIO" to second),
                    )
                }
                is Err -> {
                    // A failed save brings back the time views and the player controls, which
                    // controlsFlow may have hidden, so the user can adjust and try again.
                    binding.timeControls.showTimeViews()
                    binding.playerControls.isVisible = true
                    // Only NotEnoughSpaceCause gets its own message; every other failure cause
                    // shows the generic error text.
                    val message = if (result.value is NotEnoughSpaceCause) {
                        R.string.dialog_not_enough_space_message
                    } else {
                        R.string.dialog_unknown_error
                    }
                    Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    /** The time label opens the time input dialog; its result comes back under KEY_SPLIT_TIME. */
    private fun SplitAudioViewModel.setupTimeControlsValues(start: Int, end: Long) {
        // A split time that was never set falls back to start, and a value below start is raised
        // to it: with start 0, null and -5 both become 0, while 3000 stays 3000.
        val splitTime = (trimController.splitTime.value ?: start).coerceAtLeast(start)
        // The dialog starts at the chosen split time, with the given end as its upper bound.
        TimeInputDialogLauncher.showTimeInputDialog(
            childFragmentManager,
            "KEY_SPLIT_TIME",
            splitTime.toLong(),
            end,
            SelectionType.MIDDLE_PICKER,
        )
    }

    private fun SplitAudioViewModel.updateToolbar() {
        toolbarFlow.value?.let { name -> binding.toolbar.setTitle(name) }
    }

    /** The split time, shown on the time label. */
    private val durationFlow
        get() = viewModel.splitTimeFlow

    /**
     * Only the time label is updated here; the split time itself lives in the view model.
     */
    private fun SplitAudioViewModel.onDurationChanged(splitTime: Int) {
        binding.timeControls.setTimeText(formatSplitTime(splitTime))
    }

    /**
     * For an Int, returns the same number as a Long with no unit conversion, so 1500 stays 1500.
     */
    private val Int.inWholeMilliseconds: Long
        get() = toLong()
}

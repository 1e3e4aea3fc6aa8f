/*
 * Runs the screen for trimming an audio record or deleting part of it, in TRIM or DELETE_PART
 * mode. Margins come from dimension resources with dp fallbacks. Button clicks, long presses,
 * histogram drags and child dialog results go to TrimViewModel, and the view model's flows are
 * drawn into the histogram, player controls and time pickers. Every collection is bound to the
 * view lifecycle and runs only while STARTED. onPause pauses playback and stores a resume position
 * in the view model, onResume prepares the player again, and ShowTimePicker commands open a time
 * input dialog whose answer returns under "KEY_PICKER_TIME".
 */
package com.zenrolio.recorder.feature.trim

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnLayout
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import arguments.args
import com.audio.editor.music.edit.sound.ringtone.free.R
import com.zenrolio.recorder.commons.ui.widgets.dialog.TimeInputDialog
import com.zenrolio.recorder.core.old.histogram.model.StaticAmplitudesRenderModel
import com.zenrolio.recorder.domain.entity.TrimMode
import com.zenrolio.recorder.domain.implementation.ContractOutput
import com.zenrolio.recorder.feature.trim.databinding.FragmentTrimAudioBinding
import com.zenrolio.recorder.feature.trim.internal.TrimAudioCommand
import dagger.hilt.android.AndroidEntryPoint
import extensions.addBackPressedCallback
import extensions.clicks
import extensions.getDimensionPixelSizeOr
import extensions.setChildFragmentResultListener
import flows.combinePair
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.mp3.stream.Logger2 as Logger
import app.flow2.TrimPickerType
import app.ui.timeinput.SelectionType
import trim.TrimViewModel
import ui.registerFileAccessContract
import ui.viewBinding

@AndroidEntryPoint
internal class TrimFragment : Hilt_TrimFragment(0) {

    /**
     * Bound to the view that onCreateView inflates, so it can be used only between onViewCreated
     * and the destruction of that view.
     */
    private val binding by viewBinding(FragmentTrimAudioBinding::bind)
    private val viewModel: TrimViewModel by viewModels()
    private val screenConfig: TrimScreenConfig by args("KEY_TRIM_SCREEN_CONFIG")

    @Inject
    lateinit var logger: Logger

    /**
     * Created while the fragment is constructed. Each ContractOutput it delivers is passed to
     * onHandleFileAccessContractOutput, which hands it to the view model.
     */
    private val fileAccessLauncher = registerFileAccessContract(::onHandleFileAccessContractOutput)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The system back press and the toolbar back button both end in viewModel.onBackPressed,
        // so back behaviour is decided in one place.
        addBackPressedCallback { viewModel.onBackPressed() }
    }

    override fun onPause() {
        super.onPause()
        // savedPosition uses -1 to mean that nothing is stored. A position kept from an earlier
        // pause is not overwritten.
        with(viewModel) {
            audioPlayer.pause()
            // Remember where playback resumes, unless a position is already saved
            if (savedPosition == -1) {
                // streaming supplies the current TrimMode, and the resume position depends on
                // which part of the record stays after the edit.
                savedPosition = when (streaming.value) {
                    // In TRIM mode, playback at or past the end marker restarts from the start
                    // marker. For example, with start 2000 and end 5000, position 6000 gives 2000
                    // and position 3000 stays 3000.
                    TrimMode.TRIM ->
                        if (playbackPosition.value >= trimEndPosition) trimStartPosition else playbackPosition.value
                    TrimMode.DELETE_PART -> {
                        val position = playbackPosition.value
                        // In DELETE_PART mode the inclusive range start..end is the part to be
                        // removed. A position inside it, such as 3000 with markers 2000 and 5000,
                        // resumes at the start marker.
                        if (position in trimStartPosition..trimEndPosition) {
                            trimStartPosition
                        } else if (position.toLong() != record.duration) {
                            playbackPosition.value
                        } else {
                            -1
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, which pairs it with the pause in onPause. The player is prepared
        // again with the same record each time the screen returns.
        viewModel.audioPlayer.prepare(viewModel.record)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_trim_audio, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            toolbar.setOnBackClickListener { viewModel.onBackPressed() }

            // The fallback is 16dp converted with the system display metrics, not the context's,
            // and rounded. At density 2.0 that gives 32 pixels.
            val durationTopMargin = getDimensionPixelSizeOr(
                R.dimen.trim_record_duration_top_margin,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, Resources.getSystem().displayMetrics).roundToInt()
            )
            timePickerLabel.updateLayoutParams<ViewGroup.MarginLayoutParams> { topMargin = durationTopMargin }

            val histogramTopMargin = getDimensionPixelSizeOr(
                R.dimen.trim_record_histogram_top_margin,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, Resources.getSystem().displayMetrics).roundToInt()
            )
            histogramView.updateLayoutParams<ViewGroup.MarginLayoutParams> { topMargin = histogramTopMargin }

            // The player's top and bottom fallbacks are 24dp, so at density 2.0 each is 48 pixels.
            val playerTopMargin = getDimensionPixelSizeOr(
                R.dimen.trim_record_player_top_margin,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24f, Resources.getSystem().displayMetrics).roundToInt()
            )
            // Left and right margins both read normal_padding, so the player stays horizontally
            // symmetric.
            val playerLeftMargin = getDimensionPixelSizeOr(
                R.dimen.normal_padding,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, Resources.getSystem().displayMetrics).roundToInt()
            )
            val playerRightMargin = getDimensionPixelSizeOr(
                R.dimen.normal_padding,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, Resources.getSystem().displayMetrics).roundToInt()
            )
            playerControlsView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                leftMargin = playerLeftMargin
                topMargin = playerTopMargin
                rightMargin = playerRightMargin
            }

            val playerBottomMargin = getDimensionPixelSizeOr(
                R.dimen.trim_record_player_bottom_margin,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24f, Resources.getSystem().displayMetrics).roundToInt()
            )
            bottomContainer.updateLayoutParams<ViewGroup.MarginLayoutParams> { bottomMargin = playerBottomMargin }

            // flowWithLifecycle stops collecting below STARTED and restarts when the view is
            // started again. Clicks made while stopped are therefore not passed to the view model.
            saveButton.clicks()
                .onEach { viewModel.onSaveClick() }
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .launchIn(viewLifecycleOwner.lifecycleScope)

            playerControlsView.playButton.clicks()
                .onEach { viewModel.onPlayClick() }
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .launchIn(viewLifecycleOwner.lifecycleScope)
            playerControlsView.rewindBackButton.clicks()
                .onEach { viewModel.onRewindBackClick() }
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .launchIn(viewLifecycleOwner.lifecycleScope)
            playerControlsView.rewindForwardButton.clicks()
                .onEach { viewModel.onRewindForwardClick() }
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .launchIn(viewLifecycleOwner.lifecycleScope)

            // Each picker has a decrease button, an increase button and a time view. Single taps
            // go to the plain handlers and opening the time view goes to the Click handler.
            timeControlsTrimStartPicker.binding.leftButton.clicks()
                .onEach { viewModel.onStartPickerDecrease() }
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .launchIn(viewLifecycleOwner.lifecycleScope)
            timeControlsTrimStartPicker.binding.rightButton.clicks()
                .onEach { viewModel.onStartPickerIncrease() }
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .launchIn(viewLifecycleOwner.lifecycleScope)
            timeControlsTrimStartPicker.timeView.clicks()
                .onEach { viewModel.onStartPickerClick() }
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .launchIn(viewLifecycleOwner.lifecycleScope)

            timeControlsTrimEndPicker.binding.leftButton.clicks()
                .onEach { viewModel.onEndPickerDecrease() }
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .launchIn(viewLifecycleOwner.lifecycleScope)
            timeControlsTrimEndPicker.binding.rightButton.clicks()
                .onEach { viewModel.onEndPickerIncrease() }
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .launchIn(viewLifecycleOwner.lifecycleScope)
            timeControlsTrimEndPicker.timeView.clicks()
                .onEach { viewModel.onEndPickerClick() }
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .launchIn(viewLifecycleOwner.lifecycleScope)

            // Long presses arrive on their own flows and reach the Hold variants, so the view
            // model can treat a tap and a held button differently.
            timeControlsTrimStartPicker.leftButtonHolds
                .onEach { viewModel.onStartPickerDecreaseHold() }
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .launchIn(viewLifecycleOwner.lifecycleScope)
            timeControlsTrimStartPicker.rightButtonHolds
                .onEach { viewModel.onStartPickerIncreaseHold() }
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .launchIn(viewLifecycleOwner.lifecycleScope)
            timeControlsTrimEndPicker.leftButtonHolds
                .onEach { viewModel.onEndPickerDecreaseHold() }
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .launchIn(viewLifecycleOwner.lifecycleScope)
            timeControlsTrimEndPicker.rightButtonHolds
                .onEach { viewModel.onEndPickerIncreaseHold() }
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .launchIn(viewLifecycleOwner.lifecycleScope)

            // Drags of the trim markers report a factor, and the view model turns it into picker
            // positions.
            histogramView.onTrimPositionChangeListener = { factor ->
                viewModel.onHistogramViewTrimPositionChange(factor)
            }

            // While the histogram animates, its current trimBoundariesFactor is read back so the
            // view model stays in step with what is drawn.
            histogramView.onAnimationListener = {
                viewModel.updateTrimPositionFactor(binding.histogramView.trimBoundariesFactor)
            }

            // Called once a drag ends, with the final factor, as distinct from the stream of
            // changes during the drag.
            histogramView.onMoveFinishedListener = { factor ->
                viewModel.onHistogramViewMoveFinished(factor)
            }

            // Both restoredTrimMode and streaming feed updateTrimMode, so the histogram takes the
            // restored mode and also every later mode change.
            viewModel.restoredTrimMode.onEach(::onTrimModeRestored)
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .launchIn(viewLifecycleOwner.lifecycleScope)
            viewModel.streaming.onEach(histogramView::updateTrimMode)
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .launchIn(viewLifecycleOwner.lifecycleScope)
            viewModel.initialized.onEach(::handleAudiosInitializedState)
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .launchIn(viewLifecycleOwner.lifecycleScope)
            viewModel.showSavingProgressDialog.onEach(::handleShowingProgressDialog)
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .launchIn(viewLifecycleOwner.lifecycleScope)
            // The duration label, rewind text, amplitudes and play state are each pushed straight
            // into a view whenever the view model emits.
            viewModel.duration.onEach(timePickerLabel::setText)
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .launchIn(viewLifecycleOwner.lifecycleScope)
            viewModel.rewindText.onEach(playerControlsView::setRewindText)
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .launchIn(viewLifecycleOwner.lifecycleScope)
            viewModel.staticAmplitudesRenderDataData.onEach(::drawHistogramAmplitudes)
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .launchIn(viewLifecycleOwner.lifecycleScope)
            viewModel.isPlaying.onEach(::updatePlayButtonPlayingState)
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .launchIn(viewLifecycleOwner.lifecycleScope)
            // trimMode goes to a different histogram call than streaming, which decides whether
            // the histogram is compressed.
            viewModel.trimMode.onEach(histogramView::maybeCompressHistogram)
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .launchIn(viewLifecycleOwner.lifecycleScope)
            // No handler is attached, so this collection only keeps the flow running while
            // STARTED. Any work happens inside the flow itself.
            viewModel.trimEvents
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .launchIn(viewLifecycleOwner.lifecycleScope)
            // percentProgress moves the playback cursor in the histogram as a factor, not as a
            // time.
            viewModel.percentProgress.onEach(histogramView::updatePlaybackPositionFactor)
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .launchIn(viewLifecycleOwner.lifecycleScope)
            // Only TrimAudioCommand values pass the filter. Other commands on the channel are
            // dropped by this screen.
            viewModel.commandChannel.filterIsInstance<TrimAudioCommand>().onEach(::onHandleCommand)
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .launchIn(viewLifecycleOwner.lifecycleScope)
            viewModel.statePlayButton.onEach { state -> binding.playerControlsView.setPlayButtonState(state) }
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .launchIn(viewLifecycleOwner.lifecycleScope)
            viewModel.timeControlsTrimStartPicker.onEach(timeControlsTrimStartPicker::setTimeText)
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .launchIn(viewLifecycleOwner.lifecycleScope)
            viewModel.timeControlsTrimEndPicker.onEach(timeControlsTrimEndPicker::setTimeText)
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .launchIn(viewLifecycleOwner.lifecycleScope)
            // Each emission starts the file access contract. Its result returns through
            // onHandleFileAccessContractOutput.
            viewModel.launchFileAccess.onEach(fileAccessLauncher::launch)
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .launchIn(viewLifecycleOwner.lifecycleScope)

            // Trim positions need the histogram's measured size
            histogramView.doOnLayout {
                // Collection starts inside doOnLayout, so marker positions are applied only after
                // the histogram has a measured size. doOnLayout runs at once if the view is
                // already laid out. combinePair joins the start and end positions into the pair
                // that updateTrimPositions takes.
                combinePair(viewModel.startPickerPosition, viewModel.endPickerPosition)
                    .onEach { positions -> binding.histogramView.updateTrimPositions(positions) }
                    .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                    .launchIn(viewLifecycleOwner.lifecycleScope)
            }

            // This key matches the one passed to TimeInputDialog in showTimeInputDialog, so the
            // chosen time and its request code arrive here inside the bundle.
            setChildFragmentResultListener("KEY_PICKER_TIME") { _, bundle ->
                viewModel.onPickerTimeSelected(bundle)
            }

            setChildFragmentResultListener("KEY_REQUEST_RENAME_AUDIO") { _, bundle ->
                viewModel.onRenameAudio(bundle)
            }

            // Confirming a trim and confirming a delete-part both call trim. Which edit runs is
            // decided in the view model.
            setChildFragmentResultListener("REQUEST_KEY_TRIM_POSITIVE") { _, _ ->
                viewModel.trim()
            }

            // Declining needs no action in this fragment.
            setChildFragmentResultListener("REQUEST_KEY_TRIM_NEGATIVE") { _, _ ->
            }

            setChildFragmentResultListener("REQUEST_KEY_DELETE_PART_POSITIVE") { _, _ ->
                viewModel.trim()
            }

            setChildFragmentResultListener("REQUEST_KEY_DELETE_PART_NEGATIVE") { _, _ ->
            }

            // The two save results differ only in their target: a new file or the current file.
            setChildFragmentResultListener("REQUEST_KEY_SAVE_NEW_FILE") { _, _ ->
                viewModel.saveAudioAsNewFile()
            }

            setChildFragmentResultListener("REQUEST_KEY_SAVE_REPLACE_FILE") { _, _ ->
                viewModel.saveAudioToCurrentFile()
            }
        }
    }

    private fun onHandleFileAccessContractOutput(output: ContractOutput) {
        viewModel.onFileAccessResult(output)
    }

    private fun onTrimModeRestored(trimMode: TrimMode) {
        binding.histogramView.updateTrimMode(trimMode)
    }

    /**
     * Player controls stay disabled until the view model reports that the audio is initialized.
     */
    private fun handleAudiosInitializedState(isInitialized: Boolean) {
        binding.playerControlsView.isEnabled = isInitialized
    }

    /**
     * The save button is disabled while the progress dialog shows, so this button cannot start a
     * second save during one in progress.
     */
    private fun handleShowingProgressDialog(isShowing: Boolean) {
        binding.saveButton.isEnabled = !isShowing
    }

    private fun drawHistogramAmplitudes(renderModel: StaticAmplitudesRenderModel) {
        binding.histogramView.drawAmplitudes(renderModel)
    }

    private fun updatePlayButtonPlayingState(isPlaying: Boolean) {
        binding.playerControlsView.setPlaying(isPlaying)
    }

    /**
     * Only ShowTimePicker is acted on. Every other TrimAudioCommand subtype reaches this method
     * and is ignored.
     */
    private fun onHandleCommand(command: TrimAudioCommand) {
        if (command is TrimAudioCommand.ShowTimePicker) {
            showTimeInputDialog(command.type, command.requestCode)
        }
    }

    private fun showTimeInputDialog(
        type: TrimPickerType,
        requestCode: Int
    ) {
        // The dialog receives the result key, the request code from the command and the record's
        // duration. Its result is handled by the KEY_PICKER_TIME listener in onViewCreated.
        TimeInputDialog.showTimeInputDialog(
            childFragmentManager,
            "KEY_PICKER_TIME",
            requestCode,
            viewModel.record.duration,
            when (type) {
                // LEFT maps to the start picker and RIGHT to the end picker. Because the when is
                // exhaustive, a new TrimPickerType value will not compile until it gets a branch
                // here.
                TrimPickerType.LEFT -> SelectionType.START_PICKER
                TrimPickerType.RIGHT -> SelectionType.END_PICKER
            }
        )
    }

    companion object
}

/*
 * Runs the audio merge screen: the play/pause, backward and forward buttons send clicks to
 * MergeAudioViewModel, and the view model's flows update the histogram, the playback controls and
 * the next button. Each command from the view model sends a fragment result, leaves the screen, or
 * shows or dismisses a progress dialog. Every flow is collected in the view lifecycle's scope with
 * flowWithLifecycle, so it runs only while the view is STARTED (RESUMED for storage) and stops
 * when the view is destroyed. Both the system back press and the dialog's back button go to
 * viewModel.onBackPressed.
 */
package com.zenrolio.recorder.feature.merge

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import audioflow.AudioFlowFragmentViewModel
import extensions.viewBinding
import com.audio.editor.music.edit.sound.ringtone.free.R
import com.zenrolio.recorder.feature.merge.databinding.FragmentMergeAudioBinding
import dagger.hilt.android.AndroidEntryPoint
import extensions.clicks
import extensions.dimensionPixelSize
import extensions.doOnBackPressed
import fragmentargs.arguments
import helpers.AudioFlowHelper
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import logging.Logger
import app.merge.ui.MergeAudioViewModel

@AndroidEntryPoint
class MergeAudioFragment : Hilt_MergeAudioFragment(0) {

    private val binding: FragmentMergeAudioBinding by viewBinding()
    private val viewModel by viewModels<MergeAudioViewModel>()
    private val fragmentViewModel by activityViewModels<AudioFlowFragmentViewModel>()
    /**
     * The key must match the one newInstance writes, or the config cannot be found.
     */
    private val config by arguments<MergeAudioScreenConfig>("KEY_MERGE_AUDIO_SCREEN_CONFIG")
    private val timeFormatter by lazy(LazyThreadSafetyMode.NONE) { TimeFormatter() }
    /**
     * Unsynchronized lazy, which holds because it is only touched from view callbacks and
     * lifecycleScope collectors on the main thread. It serves as both the histogram's progress
     * source and the buffer that showAmplitudes fills.
     */
    private val logger by lazy(LazyThreadSafetyMode.NONE) { Logger() }

    @Inject
    lateinit var audioFlowHelper: AudioFlowHelper

    /** Injected by Hilt_MergeAudioFragment (RecordTimeFormatterBinder). */
    @JvmField
    var recordTimeFormatter: app.playback.format.LongDurationFormatter? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered in onAttach, so system back reaches the view model even before the view
        // exists.
        doOnBackPressed { viewModel.onBackPressed() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog's own back button follows the same path as the system back press.
        binding.dialog.setOnBackClickListener { viewModel.onBackPressed() }

        // Histogram: top margin from resources (24dp if missing), the other margins stay as they are
        val histogram = binding.histogram
        // The fallback is 24dp converted with the system display metrics, not the fragment's
        // resources; at density 2.75 that is 66px.
        val topMargin = dimensionPixelSize(
            R.dimen.histogram_top_margin,
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                24f,
                Resources.getSystem().displayMetrics
            ).roundToInt()
        )
        // Left, right and bottom are read and written back unchanged, so only the top margin
        // actually changes.
        val leftMargin = (histogram.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0
        val rightMargin = (histogram.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0
        val bottomMargin = (histogram.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
        val params = histogram.layoutParams as ViewGroup.MarginLayoutParams
        params.leftMargin = leftMargin
        params.topMargin = topMargin
        params.rightMargin = rightMargin
        params.bottomMargin = bottomMargin
        // Assigning layoutParams again is what makes the new top margin take effect.
        histogram.layoutParams = params
        // The histogram takes the logger as its progress source, then starts at the logger's
        // current progress.
        histogram.setHadProgress(logger)
        histogram.updateProgress(logger.progress)

        // Controls
        val controls = binding.controls
        // Inside with(viewLifecycleOwner), lifecycle and lifecycleScope mean the view's lifecycle,
        // not the fragment's, so collectors do not outlive the view.
        with(viewLifecycleOwner) {
            controls.playPauseButton.clicks()
                .onEach { viewModel.onPlayPauseAudioClicked() }
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .launchIn(lifecycleScope)
        }

        with(viewLifecycleOwner) {
            // Backward clicks are dropped while the controls are disabled, for example after a
            // playback error; play/pause and forward clicks have no such filter.
            controls.backwardButton.clicks()
                .filter { controls.isEnabled }
                .onEach { viewModel.onBackwardAudioClicked() }
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .launchIn(lifecycleScope)
        }

        with(viewLifecycleOwner) {
            controls.forwardButton.clicks()
                .onEach { viewModel.onForwardAudioClicked() }
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .launchIn(lifecycleScope)
        }

        binding.next.setOnClickListener {
            // Enabled state comes from the uiState collector below, and this check guards clicks
            // that arrive while it is false.
            if (binding.next.isEnabled) viewModel.onNextClicked()
        }

        // State observing
        with(viewLifecycleOwner) {
            // Checked only while RESUMED; once the audio can no longer be written, the whole host
            // activity finishes, not just this screen.
            viewModel.storageAvailability
                .onEach { if (!it.canWriteAudio()) requireActivity().finish() }
                .flowWithLifecycle(lifecycle, Lifecycle.State.RESUMED)
                .launchIn(lifecycleScope)
        }

        with(viewLifecycleOwner) {
            // The emitted value is ignored, and each emission only calls observeState again.
            viewModel.initialState
                .onEach { viewModel.observeState() }
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .launchIn(lifecycleScope)
        }

        with(viewLifecycleOwner) {
            // The isAdded filter skips errors once the fragment is detached. Nothing on this
            // screen re-enables the controls afterwards.
            viewModel.observePlaybackError()
                .filter { isAdded }
                .onEach { binding.controls.isEnabled = false }
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .launchIn(lifecycleScope)
        }

        with(viewLifecycleOwner) {
            viewModel.playbackProgress
                .onEach { binding.controls.updateAudioProgress(it) }
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .launchIn(lifecycleScope)
        }

        with(viewLifecycleOwner) {
            viewModel.playerState
                .onEach { binding.controls.updateState(it) }
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .launchIn(lifecycleScope)
        }

        // The view model's commands: leave (with or without the saved audio) and saving progress.
        with(viewLifecycleOwner) {
            viewModel.commandFlow
                .onEach { command -> onCommand(command) }
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .launchIn(lifecycleScope)
        }

        // The merged audio's amplitudes and the playback position go to the histogram.
        with(viewLifecycleOwner) {
            // These flows are untyped here, so this one must emit AmplitudesModel and the next
            // must emit Int, or the casts throw.
            viewModel.amplitudeFlow
                .onEach { model -> showAmplitudes(model as app.recorder.model.AmplitudesModel) }
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .launchIn(lifecycleScope)
        }

        with(viewLifecycleOwner) {
            viewModel.elapsedFlow
                .onEach { position -> binding.histogram.updateProgress(position as Int) }
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .launchIn(lifecycleScope)
        }

        with(viewLifecycleOwner) {
            // The next button mirrors uiState.isNextEnabled on every emission.
            viewModel.uiState
                .map { it.isNextEnabled }
                .onEach { binding.next.isEnabled = it }
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .launchIn(lifecycleScope)
        }
    }

    companion object {
        /** The merge screen for [config] (its view model reads it from the same argument). */
        @JvmStatic
        fun newInstance(config: MergeAudioScreenConfig): MergeAudioFragment = MergeAudioFragment().apply {
            // The config is stored under the key the arguments delegate reads.
            arguments = androidx.core.os.bundleOf("KEY_MERGE_AUDIO_SCREEN_CONFIG" to config)
        }
    }

    private fun showAmplitudes(model: app.recorder.model.AmplitudesModel) {
        logger.data.update(model.amplitudes)
        // postInvalidate schedules a redraw that shows the updated data.
        binding.histogram.postInvalidate()
    }

    /**
     * The command is untyped, and any value not matched below is silently ignored.
     */
    private fun onCommand(command: Any?) {
        when (command) {
            // The host opens the finish screen over this one (popping here would take it away again).
            is app.merge.ui.state.ImportSucceeded -> setFragmentResult(
                "KEY_REQUEST_MERGE_AUDIO",
                androidx.core.os.bundleOf("KEY_ARG_MERGED_AUDIO" to command.record)
            )
            // A cancelled merge sends an empty result under its own request key, then pops this
            // screen.
            app.merge.ui.state.MergeCancelled -> leave("KEY_REQUEST_MERGE_AUDIO_CANCELLED", Bundle.EMPTY)
            // The dialog is shown in the child fragment manager, so it belongs to this fragment.
            app.merge.ui.state.Loading -> app.dialogs.ProgressDialogCompanion.showProgressDialogDefault(
                com.zenrolio.recorder.commons.ui.dialog.ProgressDialog.Companion, childFragmentManager, null, false, false, null, 0x2C
            )
            // The dialog is looked up by the "ProgressDialog" tag, and nothing happens if none is
            // showing. dismissAllowingStateLoss does not throw if state has already been saved.
            app.merge.ui.state.Loaded -> (childFragmentManager.findFragmentByTag("ProgressDialog") as? androidx.fragment.app.DialogFragment)
                ?.dismissAllowingStateLoss()
        }
    }

    /** Sends the result to the caller and closes the screen. */
    private fun leave(requestKey: String, result: Bundle) {
        // The result is set before popping, so the listener receives it even though this fragment
        // is leaving.
        setFragmentResult(requestKey, result)
        parentFragmentManager.popBackStack()
    }
}

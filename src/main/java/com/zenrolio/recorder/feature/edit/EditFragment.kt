/*
 * Drives a re-record screen. It reads an EditScreenConfig from its arguments, derives a
 * caller-dependent screen mode, sizes the duration label, player and record controls with dp
 * fallbacks, and wires button clicks and view-model flows to handlers tied to the view lifecycle.
 * The lazily built recordingSource holds the histogram data, position, limit and maximum duration
 * that these handlers update. The config's save option decides between replacing the file and
 * saving a new one, both for the save button and for view-model SaveCommands. Results return to
 * the caller through setFragmentResult followed by a back press that this fragment's own callback
 * no longer intercepts.
 */
package com.zenrolio.recorder.feature.edit

import analytics.EditAnalytics

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.commands.SaveCommand
import app.dialogs.ProgressDialogCompanion
import app.edit.SaveOption
import app.playback.format.RewindTimeFormatter2
import app.playback.state.PlaybackState
import app.playback.state.PlayingState
import app.recorder.animation.RecordButtonState
import app.recorder.edit.SaveSuccessful
import app.recorder.model.AmplitudesModel
import audio.recorder.TrimTime
import com.zenrolio.recorder.commons.ui.dialog.action.ActionDialog
import dialog.action.ActionDialogArgs
import dialog.action.ActionDialogLauncher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup

import androidx.core.view.marginBottom
import androidx.core.view.marginLeft
import androidx.core.view.marginRight
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope

import arguments.fragmentArgument

import bindings.ViewBindingFactory

import callbacks.FragmentFlowAction

import com.audio.editor.music.edit.sound.ringtone.free.R
import com.zenrolio.recorder.commons.ui.dialog.ProgressDialog
import com.zenrolio.recorder.feature.edit.databinding.FragmentRecordEditBinding

import controls.RecordState

import editor.AmplitudeHandler
import editor.BindingProvider
import app.edit.SaveDialogChoice
import app.edit.EditCompanion
import editor.EditFragmentAction
import editor.EditLazyInitializer
import editor.EditScreenCallbacks
import app.edit.EditViewModel
import editor.ObserverAdapter
import editor.PlayClickHandler
import editor.PlayerClickFlow
import app.recorder.edit.MergeResult
import editor.RecordClickFlow
import editor.RecordClickHandler
import editor.RecorderStateFlow
import editor.RewindBackHandler
import editor.RewindForwardHandler
import app.recorder.edit.RecordEvent
import editor.WaveformHandler

import extensions.asControls
import extensions.dismissSafely
import extensions.findFragmentByTag
import extensions.getDimensionPixelSizeOr
import extensions.registerBackPressedCallback

import app.playback.format.LongDurationFormatter
import app.playback.format.RewindTimeFormatter

import helpers.JobHandle
import helpers.registerLauncher
import helpers.repeatOnCreate
import helpers.viewBinding

import javax.inject.Inject

import kotlin.math.roundToInt

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import launchers.LauncherResultCallback

import app.di.EditModule as RecordPermissionHelperFactory

import recording.RecordingSource

import app.permissions.PermissionFragmentHandler as RecordPermissionHelper

import screenmode.ScreenMode

class EditFragment :
    Hilt_EditFragment(0) {

    @Inject
    lateinit var durationFormatter: LongDurationFormatter

    @Inject
    lateinit var rewindTimeFormatter: RewindTimeFormatter

    /**
     * Used in onAttach to build the permission helper for this fragment.
     */
    @Inject
    lateinit var recordPermissionHelperFactory: RecordPermissionHelperFactory

    @Inject
    lateinit var analytics: EditAnalytics

    /**
     * Assigned in onAttach, so any access before attachment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var recordPermissionHelper: RecordPermissionHelper

    var jobHandle: JobHandle? = null

    val binding: FragmentRecordEditBinding by viewBinding(
        BindingProvider(ViewBindingFactory(FragmentRecordEditBinding::class.java))
    )

    /**
     * Read from the arguments under the same key that newInstance writes; the two strings must
     * stay equal.
     */
    private val config: EditScreenConfig by fragmentArgument("KEY_RERECORD_SCREEN_CONFIG")

    @get:JvmName("getViewModel") internal val viewModel: EditViewModel by viewModels()

    private val resultLauncher = registerLauncher(LauncherResultCallback(this))

    /**
     * RECORDER only until onAttach replaces it from the caller app; the toolbar title is taken
     * from it.
     */
    private var screenMode = ScreenMode.RECORDER

    private val editController: Any by lazy(EditLazyInitializer(this, 1))

    private val screenCallbacks = EditScreenCallbacks(this)

    /**
     * Built on first access and kept on the fragment instance, so histogram data, position, limit
     * and maximum duration survive view recreation. onViewCreated is the first place it is used.
     */
    val recordingSource: RecordingSource by lazy(EditLazyInitializer(this, 2))

    /**
     * Registered in onAttach. closeWithResult disables it so the final back press leaves the
     * screen instead of coming back here.
     */
    private val backPressedCallback = EditBackCallback(this)

    companion object Holder {
        /** The companion as the screen's Java pieces name it (EditFragment.Companion). */
        @JvmField
        val Companion = app.edit.EditCompanion(null)

        /** The rerecord screen for [config] (its view model reads it from the same argument). */
        @JvmStatic
        fun newInstance(config: EditScreenConfig): EditFragment = EditFragment().apply {
            arguments = androidx.core.os.bundleOf("KEY_RERECORD_SCREEN_CONFIG" to config)
        }
    }

    /**
     * Re-enables every control after a take or a failed event. The record button state is
     * recomputed from the current position value, because whether it shows PAUSED or REPLACE
     * depends on position versus maximum duration.
     */
    fun restoreControls() {
        setToolbarEnabled(true)
        binding.histogram.setInteractionEnabled(true)
        binding.recordControls.setButtonsEnabled(true)
        updateRecordControls(viewModel.positionFlow.value)
        val player = binding.player
        player.setButtonsEnabled(true)
        player.setPlaying(false)
    }

    /**
     * If no fragment has that tag, the cast yields null and nothing is dismissed.
     */
    fun dismissProgressDialog() {
        (findFragmentByTag("ProgressDialog") as ProgressDialog?)?.dismissSafely()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run here and not at construction, because the config comes from the arguments.
        screenMode = ScreenMode.fromCallerApp(config.callerApp)
        recordPermissionHelper = recordPermissionHelperFactory.get(this)
        registerBackPressedCallback(backPressedCallback)
        viewLifecycleOwnerLiveData.observe(this, ObserverAdapter(EditFragmentAction(this, 0)))
    }

    override fun onPause() {
        super.onPause()
        viewModel.pausePlayback()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onStop()
    }

    /**
     * The view model starts observing before any flow below is collected. Layout values come from
     * dimension resources, with a fallback of dp converted to px (unit 1 is dip). For example,
     * 16dp at density 2.0 gives 32 px.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.startObserving()
        val editBinding = binding
        editBinding.histogram.setHistogram(recordingSource)
        editBinding.histogram.setState(recordingSource.histogramState)
        val duration = editBinding.duration
        val defaultMargin = 16f
        val durationTopMargin = getDimensionPixelSizeOr(
            R.dimen.edit_record_duration_top_margin,
            TypedValue.applyDimension(1, defaultMargin, Resources.getSystem().displayMetrics).roundToInt()
        )
        // The left, right and bottom margins are read and written back unchanged; only the top
        // margin is replaced.
        val durationLeft = duration.marginLeft
        val durationRight = duration.marginRight
        val durationBottom = duration.marginBottom
        duration.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            leftMargin = durationLeft
            topMargin = durationTopMargin
            rightMargin = durationRight
            bottomMargin = durationBottom
        }

        val toolbar = binding.toolbar
        toolbar.setNavigationClickListener(EditFragmentAction(this, 1))
        toolbar.setTitle(screenMode.title)
        toolbar.setMenuClickListener(EditFragmentAction(this, 2))

        val player = binding.player
        // The fallback height is 108dp, for example 297 px at density 2.75.
        player.updateLayoutParams {
            height = getDimensionPixelSizeOr(
                R.dimen.default_player_container_height,
                TypedValue.applyDimension(1, 108f, Resources.getSystem().displayMetrics).roundToInt()
            )
        }
        val playerTopMargin = getDimensionPixelSizeOr(
            R.dimen.edit_record_player_top_margin,
            TypedValue.applyDimension(1, defaultMargin, Resources.getSystem().displayMetrics).roundToInt()
        )
        val playerLeftMargin = getDimensionPixelSizeOr(
            R.dimen.normal_padding,
            TypedValue.applyDimension(1, defaultMargin, Resources.getSystem().displayMetrics).roundToInt()
        )
        val playerRightMargin = getDimensionPixelSizeOr(
            R.dimen.normal_padding,
            TypedValue.applyDimension(1, defaultMargin, Resources.getSystem().displayMetrics).roundToInt()
        )
        val playerBottom = player.marginBottom
        player.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            leftMargin = playerLeftMargin
            topMargin = playerTopMargin
            rightMargin = playerRightMargin
            bottomMargin = playerBottom
        }
        // Each click flow is handled only while the view is at least STARTED and is cancelled when
        // the view's lifecycle scope ends.
        PlayerClickFlow(player.playButton.asControls(), player)
            .onEach(PlayClickHandler(this, null))
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .launchIn(viewLifecycleOwner.lifecycleScope)
        player.rewindBackButton.asControls()
            .onEach(RewindBackHandler(this, null))
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .launchIn(viewLifecycleOwner.lifecycleScope)
        player.rewindForwardButton.asControls()
            .onEach(RewindForwardHandler(this, null))
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        val recordControls = binding.recordControls
        recordControls.updateLayoutParams {
            height = getDimensionPixelSizeOr(
                R.dimen.default_record_controls_container_height,
                TypedValue.applyDimension(1, 128f, Resources.getSystem().displayMetrics).roundToInt()
            )
        }
        val recorderTopMargin = getDimensionPixelSizeOr(
            R.dimen.edit_record_recorder_top_margin,
            TypedValue.applyDimension(1, 24f, Resources.getSystem().displayMetrics).roundToInt()
        )
        val recorderLeft = recordControls.marginLeft
        val recorderRight = recordControls.marginRight
        val recorderBottom = recordControls.marginBottom
        recordControls.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            leftMargin = recorderLeft
            topMargin = recorderTopMargin
            rightMargin = recorderRight
            bottomMargin = recorderBottom
        }
        recordControls.recordButton.setPausedStateText(getString(R.string.continue_text))
        recordControls.recordButton.setReplaceStateText(getString(R.string.overwrite))
        recordControls.resetControls()
        recordControls.showAllControls()
        // The onEach steps run in order, so the click is logged before the dialog is shown.
        recordControls.discardButton.asControls()
            .onEach { analytics.logger.logEvent("ReRecordScreenDiscardClick") }
            .onEach { showDiscardDialog() }
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .launchIn(viewLifecycleOwner.lifecycleScope)
        RecordClickFlow(recordControls.recordButton.asControls(), recordControls)
            .onEach(RecordClickHandler(this, null))
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .launchIn(viewLifecycleOwner.lifecycleScope)
        recordControls.saveButton.asControls()
            .onEach { onSaveClicked() }
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .launchIn(viewLifecycleOwner.lifecycleScope)
        viewLifecycleOwner.lifecycle.repeatOnCreate(EditFragmentAction(this, 3))

        // Recorder state, amplitudes, waveform and loading are gated at STARTED. Size, position
        // and duration are gated at CREATED, so they also update while the screen is stopped.
        RecorderStateFlow(viewModel.recorderState)
            .onEach(FragmentFlowAction(this, 16))
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.sizeFlow
            .onEach(FragmentFlowAction(this, 17))
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.CREATED)
            .launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.amplitudeFlow
            .onEach(AmplitudeHandler(this, null))
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.positionFlow
            .onEach(FragmentFlowAction(this, 18))
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.CREATED)
            .launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.durationFlow
            .onEach(FragmentFlowAction(this, 19))
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.CREATED)
            .launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.waveformFlow
            .onEach(WaveformHandler(this, null))
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .launchIn(viewLifecycleOwner.lifecycleScope)
        // No lifecycle gate: events are collected for the whole lifetime of the view scope,
        // started or not.
        viewModel.eventFlow2
            .onEach(FragmentFlowAction(this, 20))
            .launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.isLoadingFlow
            .onEach(FragmentFlowAction(this, 21))
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .launchIn(viewLifecycleOwner.lifecycleScope)
        // On a restore, any restored progress dialog is removed. The loading flow, collected from
        // STARTED, then decides whether to show one again.
        if (savedInstanceState != null) {
            dismissProgressDialog()
        }
    }

    // Shows PAUSED once the position reaches the maximum duration, REPLACE before that
    fun updateRecordControls(position: Int) {
        val recordControls = binding.recordControls
        // Uses the source's maxDurationMs when positive, else the view model's recordDuration. For
        // example, with 0 and 30000, position 30000 gives PAUSED and 12000 gives REPLACE. When
        // both limits are 0, the state is always REPLACE.
        val maxDuration = recordingSource.maxDurationMs.takeIf { it > 0 } ?: viewModel.recordDuration
        recordControls.animateToState(
            if (maxDuration != 0 && position >= maxDuration) RecordState.PAUSED else RecordState.REPLACE
        )
    }

    fun setToolbarEnabled(enabled: Boolean) {
        binding.toolbar.setActionsEnabled(enabled)
    }

    /** Listens to the results of the screen's dialogs for as long as the view lives. */
    fun listenToDialogResults() {
        // DIALOG_RESULT_KEYS is declared last but is initialized during construction, before this
        // can run. Each key's listener is bound to the view lifecycle and removed with the view.
        // The result bundle is ignored; only the key is passed on.
        for (key in DIALOG_RESULT_KEYS) {
            childFragmentManager.setFragmentResultListener(key, viewLifecycleOwner) { requestKey, _ ->
                screenCallbacks.onDialogResult(requestKey)
            }
        }
    }

    /** Collects the view model's commands in [scope]: a SaveCommand saves the edit. */
    fun collectCommands(scope: CoroutineScope) {
        // Collects until the given scope is cancelled. Commands other than SaveCommand are
        // ignored.
        scope.launch {
            viewModel.commandFlow.collect { command ->
                if (command == SaveCommand) {
                    // Same option split as onSaveClicked, but calls the save functions directly
                    // instead of going through handle.
                    if (config.saveOption == SaveOption.SAVE_AND_REPLACE) viewModel.saveReplacing() else viewModel.saveAsNewFile()
                }
            }
        }
    }

    /** Saves the way the screen was opened: over the original, or as a new file. */
    fun onSaveClicked() {
        // Any option other than SAVE_AND_REPLACE results in a plain SAVE.
        viewModel.handle(if (config.saveOption == SaveOption.SAVE_AND_REPLACE) SaveDialogChoice.REPLACE else SaveDialogChoice.SAVE)
    }

    /**
     * Discard in the discard dialog drops the takes and stays on screen. Discard in the
     * discard-or-save dialog leaves with a cancelled result and an empty bundle. Other keys,
     * including the discard dialog's cancel, do nothing.
     */
    fun onDialogResult(requestKey: String) {
        when (requestKey) {
            "KEY_DISCARD_DIALOG_DISCARD" -> viewModel.discardTakes()
            "KEY_DISCARD_OR_SAVE_DIALOG_SAVE" -> {
                analytics.logger.logEvent("DiscardOrSaveDialogSaveClick")
                onSaveClicked()
            }
            "KEY_DISCARD_OR_SAVE_DIALOG_DISCARD" -> {
                analytics.logger.logEvent("DiscardOrSaveDialogDiscardClick")
                closeWithResult("KEY_REQUEST_EDIT_AUDIO_CANCELLED", Bundle.EMPTY)
            }
            "KEY_DISCARD_OR_SAVE_DIALOG_CANCEL" -> analytics.logger.logEvent("DiscardOrSaveDialogCancelClick")
        }
    }

    /** Sends the result to the caller and leaves the screen (this callback no longer intercepts back). */
    private fun closeWithResult(requestKey: String, result: Bundle) {
        // Disabled first; otherwise the dispatched back press would reach this callback again. The
        // result is set before leaving so the caller can receive it.
        backPressedCallback.isEnabled = false
        setFragmentResult(requestKey, result)
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    fun showAmplitudes(model: AmplitudesModel) {
        // The source is updated before its histogram state is pushed to the view, so the view gets
        // the new amplitudes.
        recordingSource.update(model.amplitudes)
        binding.histogram.setState(recordingSource.histogramState)
    }

    fun onPlayerStateChanged(state: PlaybackState) {
        // Any state other than PlayingState shows the player as not playing.
        binding.player.setPlaying(state is PlayingState)
    }

    /** During a take only the record controls stay usable; afterwards everything is enabled again. */
    fun onRecorderStateChanged(state: MergeResult) {
        // While recording, the toolbar, histogram and player are locked and the record controls
        // animate to RECORDING. Any other state goes through restoreControls.
        if (state == MergeResult.Recording) {
            setToolbarEnabled(false)
            binding.histogram.setInteractionEnabled(false)
            binding.player.setButtonsEnabled(false)
            binding.recordControls.animateToState(RecordButtonState.RECORDING)
        } else {
            restoreControls()
        }
    }

    fun onRewindStepChanged(size: TrimTime) {
        (rewindTimeFormatter as? RewindTimeFormatter2)?.let { binding.player.setRewindLabel(it.formatRewindSeconds(size)) }
    }

    fun onPositionChanged(position: Int) {
        recordingSource.updatePosition(position)
        updateRecordControls(position)
    }

    /** While a take runs past the loaded amplitudes, the histogram's limit follows the merged length. */
    fun onDurationChanged(duration: Int) {
        // The limit only grows. A limit of 60000 with duration 65000 becomes 65000; a later 50000
        // leaves it at 65000.
        if (duration > recordingSource.limit) recordingSource.limit = duration
    }

    fun onRecorderEvent(event: RecordEvent) {
        // On success, the saved record returns to the caller under ARGS_EDITED_AUDIO and the
        // screen closes. Any other event re-enables the controls.
        if (event is SaveSuccessful) {
            closeWithResult("KEY_REQUEST_EDIT_AUDIO", bundleOf("ARGS_EDITED_AUDIO" to event.record))
        } else {
            restoreControls()
        }
    }

    fun onLoadingChanged(loading: Boolean) {
        if (loading) {
            // True shows a progress dialog through the child fragment manager. False dismisses
            // whatever is found under the "ProgressDialog" tag.
            ProgressDialogCompanion.showProgressDialogDefault(ProgressDialog.Companion, childFragmentManager, null, false, false, null, 0x2C)
        } else {
            dismissProgressDialog()
        }
    }

    /** Asks whether the takes of this session are to be discarded. */
    fun showDiscardDialog() {
        // The discard and cancel result keys here must appear in DIALOG_RESULT_KEYS for
        // listenToDialogResults to deliver them.
        val args = ActionDialogArgs(
            null, R.string.discard_recording_message, null, R.string.dialog_discard, "KEY_DISCARD_DIALOG_DISCARD",
            null, null, android.R.string.cancel, "KEY_DISCARD_DIALOG_CANCEL", null, null, null, null, 0, 15973, null
        )
        ActionDialogLauncher.show(ActionDialog.companion, childFragmentManager, args, null, 12)
    }

    /**
     * Every result key a dialog of this screen returns must be listed here to be delivered. Only
     * those handled in onDialogResult trigger any action.
     */
    private val DIALOG_RESULT_KEYS = listOf(
        "KEY_DISCARD_DIALOG_DISCARD", "KEY_DISCARD_DIALOG_CANCEL", "KEY_DISCARD_OR_SAVE_DIALOG_SAVE",
        "KEY_DISCARD_OR_SAVE_DIALOG_CANCEL", "KEY_DISCARD_OR_SAVE_DIALOG_DISCARD",
    )
}

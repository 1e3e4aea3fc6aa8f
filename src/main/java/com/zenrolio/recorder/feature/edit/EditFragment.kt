package com.zenrolio.recorder.feature.edit

import analytics.EditAnalytics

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
import app.edit.DiscardDialogAction
import app.edit.EditBackPressedCallback
import editor.EditFragmentAction
import editor.EditLazyInitializer
import editor.EditScreenCallbacks
import app.edit.EditViewModel
import editor.ObserverAdapter
import editor.PlayClickHandler
import editor.PlayerClickFlow
import app.edit.ReRecordDiscardClickAction
import editor.RecordClickFlow
import editor.RecordClickHandler
import editor.RecorderStateFlow
import editor.RewindBackHandler
import editor.RewindForwardHandler
import app.edit.SaveOptionAction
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

    @Inject
    lateinit var recordPermissionHelperFactory: RecordPermissionHelperFactory

    @Inject
    lateinit var analytics: EditAnalytics

    lateinit var recordPermissionHelper: RecordPermissionHelper

    var jobHandle: JobHandle? = null

    /**
     * Backed by the fragment's view, so it is only usable between onViewCreated and view
     * destruction.
     */
    val binding: FragmentRecordEditBinding by viewBinding(
        BindingProvider(ViewBindingFactory(FragmentRecordEditBinding::class.java))
    )

    private val config: EditScreenConfig by fragmentArgument("KEY_RERECORD_SCREEN_CONFIG")

    val viewModel: EditViewModel by viewModels()

    private val resultLauncher = registerLauncher(LauncherResultCallback(this))

    /**
     * This stays RECORDER until onAttach derives it from the caller app.
     */
    private var screenMode = ScreenMode.RECORDER

    private val editController: Any by lazy(EditLazyInitializer(this, 1))

    private val screenCallbacks = EditScreenCallbacks(this)

    /**
     * Created on first access, which happens in onViewCreated when the histogram is set up.
     */
    val recordingSource: RecordingSource by lazy(EditLazyInitializer(this, 2))

    private val backPressedCallback = EditBackPressedCallback(this, 0)

    companion object

    /**
     * Re-enables the toolbar, histogram, record and player buttons, and shows the player as not
     * playing. The record state is recomputed from the current position.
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
     * Does nothing when no fragment is tagged "ProgressDialog".
     */
    fun dismissProgressDialog() {
        (findFragmentByTag("ProgressDialog") as ProgressDialog?)?.dismissSafely()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The config argument is read here, so it must be set before attach. screenMode has to be
        // set before onViewCreated reads its title.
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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.startObserving()
        val editBinding = binding
        editBinding.histogram.setHistogram(recordingSource)
        editBinding.histogram.setState(recordingSource.histogramState)
        val duration = editBinding.duration
        val defaultMargin = 16f
        // The unit 1 is TypedValue.COMPLEX_UNIT_DIP, and the system display metrics are used. For
        // example, 16 dp at density 2.0 gives 32 px.
        val durationTopMargin = getDimensionPixelSizeOr(
            R.dimen.edit_record_duration_top_margin,
            TypedValue.applyDimension(1, defaultMargin, Resources.getSystem().displayMetrics).roundToInt()
        )
        // The current left, right and bottom margins are read first and written back, so only the
        // top margin changes.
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
        // The left and right player margins both come from normal_padding, which keeps the player
        // horizontally symmetric.
        val playerLeftMargin = getDimensionPixelSizeOr(
            R.dimen.normal_padding,
            TypedValue.applyDimension(1, defaultMargin, Resources.getSystem().displayMetrics).roundToInt()
        )
        val playerRightMargin = getDimensionPixelSizeOr(
            R.dimen.normal_padding,
            TypedValue.applyDimension(1, defaultMargin, Resources.getSystem().displayMetrics).roundToInt()
        )
        // The existing bottom margin is kept, and only the other three sides are replaced.
        val playerBottom = player.marginBottom
        player.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            leftMargin = playerLeftMargin
            topMargin = playerTopMargin
            rightMargin = playerRightMargin
            bottomMargin = playerBottom
        }
        // Clicks are collected only while the view lifecycle is at least STARTED, and collection
        // stops when the view is destroyed.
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
        // As with the duration view, only the top margin of the record controls is replaced.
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
        // Each discard click runs ReRecordDiscardClickAction first, then DiscardDialogAction, in
        // that order.
        recordControls.discardButton.asControls()
            .onEach(ReRecordDiscardClickAction(this, null))
            .onEach(DiscardDialogAction(this, null))
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .launchIn(viewLifecycleOwner.lifecycleScope)
        RecordClickFlow(recordControls.recordButton.asControls(), recordControls)
            .onEach(RecordClickHandler(this, null))
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .launchIn(viewLifecycleOwner.lifecycleScope)
        recordControls.saveButton.asControls()
            .onEach(SaveOptionAction(this, null))
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .launchIn(viewLifecycleOwner.lifecycleScope)
        viewLifecycleOwner.lifecycle.repeatOnCreate(EditFragmentAction(this, 3))

        RecorderStateFlow(viewModel.recorderState)
            .onEach(FragmentFlowAction(this, 16))
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .launchIn(viewLifecycleOwner.lifecycleScope)
        // Size, position and duration are collected from CREATED rather than STARTED, so these
        // values keep updating while the view is stopped.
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
        // This flow alone is not gated by flowWithLifecycle, so events are collected for as long
        // as the view's lifecycle scope is active, even while stopped.
        viewModel.eventFlow
            .onEach(FragmentFlowAction(this, 20))
            .launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.isLoadingFlow
            .onEach(FragmentFlowAction(this, 21))
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .launchIn(viewLifecycleOwner.lifecycleScope)
        // After recreation, a ProgressDialog kept by the fragment manager from the previous
        // instance is dismissed here.
        if (savedInstanceState != null) {
            dismissProgressDialog()
        }
    }

    // Shows PAUSED once the position reaches the maximum duration, REPLACE before that
    fun updateRecordControls(position: Int) {
        val recordControls = binding.recordControls
        val maxDuration = recordingSource.maxDurationMs.takeIf { it > 0 } ?: viewModel.recordDuration
        // A maxDurationMs of zero or less falls back to recordDuration. For example, maxDurationMs
        // 0, recordDuration 5000 and position 5000 give PAUSED. When both durations are 0, the
        // state is always REPLACE.
        recordControls.animateToState(
            if (maxDuration != 0 && position >= maxDuration) RecordState.PAUSED else RecordState.REPLACE
        )
    }

    fun setToolbarEnabled(enabled: Boolean) {
        binding.toolbar.setActionsEnabled(enabled)
    }
}

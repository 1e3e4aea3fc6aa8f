package com.zenrolio.audio.feature.speed

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.delegates.ArgumentDelegate
import app.dialogs.ErrorDialogCompanion
import app.dialogs.ProgressDialogCompanion
import app.speed.SpeedAudioViewModel
import app.speed.SpeedExportJob
import app.speed.seekBackward
import app.speed.seekForward
import app.speed.seekToStart
import app.speed.stateHandle
import app.timing2.NativePlayerImpl
import app.ui.state.Empty
import app.ui.state.Failure
import app.ui.state.Loaded
import app.ui.state.Loading
import audio.recorder.NotEnoughSpaceCause
import com.audio.editor.music.edit.sound.ringtone.free.R
import com.zenrolio.audio.feature.speed.databinding.FragmentSpeedAudioBinding
import com.zenrolio.recorder.commons.ui.dialog.ErrorDialog
import com.zenrolio.recorder.commons.ui.dialog.ProgressDialog
import extensions.viewBinding
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import slider.RangeSliderConfigUpdater
import uistate.ButtonState
import utils.dismissSafely
import utils.doOnBackPressed
import utils.findChildFragment
import com.zenrolio.audio.feature.volume.setOnValueChangedListener

/**
 * The change-speed screen (EditFunction ordinal 6): the record's waveform and playback, a slider
 * from 0.5x to 2x that sets the playback speed, and Save, which writes a copy of the record at the
 * player's speed and hands it on as KEY_REQUEST_SPEED_AUDIO (the finish screen). Back leaves with
 * KEY_REQUEST_SPEED_AUDIO_CANCELLED. EditFunctionFragmentFactory stores the screen config through
 * [config] (delegated property index 1) under KEY_SPEED_SCREEN_CONFIG, which the view model reads.
 */
class SpeedAudioFragment : Hilt_SpeedAudioFragment<SpeedAudioViewModel>() {

    private val binding: FragmentSpeedAudioBinding by viewBinding(FragmentSpeedAudioBinding::bind)

    override val screenViewModel: SpeedAudioViewModel by viewModels()

    @JvmField
    val config: ReadWriteProperty<Any, Any> = ArgumentDelegate(KEY_SPEED_SCREEN_CONFIG, true).provideDelegate(this, properties[1])

    override fun onAttach(context: Context) {
        super.onAttach(context)
        doOnBackPressed { onBackClick() }
    }

    override fun onBundleReady(state: Bundle?) {
        binding.toolbar.setOnBackClickListener { onBackClick() }
        // Each drag marks the histogram as scrolled by hand and goes to its event sink.
        binding.histogram.setOnValueChangedListener(viewModel.histogramLabels)
        binding.seekBar.withState {
            with(it as RangeSliderConfigUpdater) {
                setVertical()
                sliderConfig.valueSuffix = "x"
                // 0.5x to 2x in steps of 0.05; the second tick (1x) shows the default text.
                setRange(0.5f, 2.0f, 0.05f)
                sliderConfig.textFormatPattern = 2
                setLayoutDirty()
                setLabelsDirty()
                setTicks(listOf("0.5x", getString(R.string.default_text), "1.5x", "2x"))
                setValue(1.0f)
                // A restored screen keeps the label it has.
                if (state == null) {
                    sliderConfig.rtl = true
                    sliderConfig.labelText = getString(R.string.change_speed)
                }
            }
        }
        // The chosen speed is kept in the saved state; the view model hands it on to the player.
        binding.seekBar.setOnValueChangedListener { speed -> viewModel.playerController.stateHandle[KEY_PLAYBACK_SPEED] = speed }
        with(binding.playerControls) {
            playButton.setOnClickListener { viewLifecycleOwner.lifecycleScope.launch { seekToStart() } }
            rewindBackButton.setOnClickListener { viewLifecycleOwner.lifecycleScope.launch { seekBackward() } }
            rewindForwardButton.setOnClickListener { viewLifecycleOwner.lifecycleScope.launch { seekForward() } }
        }
        binding.saveButton.setOnClickListener { onSaveClick() }
    }

    override fun onReady() {
        super.onReady()
        viewModel.histogramFlow.launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.timeFlow
            .onEach {
                binding.timeView.text = it
                binding.histogram.postInvalidate()
            }
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.playbackFlow
            .onEach(binding.seekBar::setProgress)
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.playerStateFlow
            .onEach(binding.playerControls::setPlayChecked)
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onPause() {
        super.onPause()
        val player = viewModel.playerController.player
        if (player.isPlaying) player.pause()
    }

    /** Save: the audio is written at the player's speed (SpeedExportJob reports through handleAction). */
    private fun onSaveClick() {
        val viewModel = viewModel
        viewModel.onSaveClicked((viewModel.playerController.player.player as NativePlayerImpl).speed)
        viewModel.viewModelScope.launch(viewModel.dispatchers.dispatcher) { SpeedExportJob(viewModel)() }
    }

    private fun onBackClick() {
        viewModel.onBackClicked()
        setFragmentResult(KEY_REQUEST_SPEED_AUDIO_CANCELLED, Bundle.EMPTY)
        parentFragmentManager.popBackStack()
    }

    /** Empty: the export started; Loading: it ended; then Loaded (the new audio) or Failure. */
    override suspend fun handleAction(action: ButtonState) {
        when (action) {
            is Empty -> ProgressDialogCompanion.showProgressDialog(
                childFragmentManager, R.string.dialog_processing_message, true, false, null, "ProgressDialog"
            )

            is Loading -> (findChildFragment("ProgressDialog") as ProgressDialog?)?.let { dismissSafely(it) }

            is Failure -> ErrorDialogCompanion.showErrorDialog(
                ErrorDialog.Companion, childFragmentManager,
                if (action.error is NotEnoughSpaceCause) R.string.dialog_not_enough_space_message else R.string.dialog_unknown_error,
                null, false, 4
            )

            is Loaded -> setFragmentResult(KEY_REQUEST_SPEED_AUDIO, bundleOf(KEY_ARG_SPEED_AUDIO to action.record))
        }
    }

    companion object {
        const val KEY_REQUEST_SPEED_AUDIO = "KEY_REQUEST_SPEED_AUDIO"
        const val KEY_ARG_SPEED_AUDIO = "KEY_ARG_SPEED_AUDIO"
        const val KEY_REQUEST_SPEED_AUDIO_CANCELLED = "KEY_REQUEST_SPEED_AUDIO_CANCELLED"
        private const val KEY_SPEED_SCREEN_CONFIG = "KEY_SPEED_SCREEN_CONFIG"
        private const val KEY_PLAYBACK_SPEED = "KEY_PLAYBACK_SPEED"

        /** The fragment's delegated properties: 0 the view binding, 1 the screen config. */
        @JvmField
        val properties: Array<KProperty<*>> = arrayOf(SpeedAudioFragment::binding, SpeedAudioFragment::config)
    }
}

/*
 * Shows a screen for changing a record's volume, with a vertical percent slider, step and reset
 * buttons, a waveform with a position marker and a time label, then saves or backs out. User input
 * (slider moves, steps, reset, save, back) goes to the view model. The view model's flows push
 * time, position, volume, player state and enabled state back into the views while the view is at
 * least started. View-model events open or close a progress dialog, show an error dialog, or post
 * a fragment result, and a back event also pops this screen. The view's start, resume and pause
 * are forwarded to the view model.
 */
package com.zenrolio.audio.feature.volume

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.marginBottom
import androidx.core.view.marginLeft
import androidx.core.view.marginRight
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.result.argument
import com.audio.editor.music.edit.sound.ringtone.free.R
import com.zenrolio.audio.feature.volume.databinding.FragmentVolumeAudioBinding
import com.zenrolio.recorder.commons.ui.dialog.ErrorDialog
import com.zenrolio.recorder.commons.ui.dialog.ProgressDialog
import audio.recorder.NotEnoughSpaceCause
import app.recording.result.CancelledResult as HideProgressEvent
import app.recording.result.ErrorResult as ShowErrorEvent
import app.recording.result.DismissedResult as ShowProgressEvent
import app.recording.result.VolumeAudioResult
import extensions.doOnPause
import extensions.doOnResume
import extensions.doOnStart
import extensions.viewBinding
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import uistate.ButtonState
import uistate.UiState
import utils.asClickFlow
import utils.dimensionPixelSizeOrDefault
import utils.dismissSafely
import utils.doOnBackPressed
import utils.findChildFragment
import app.ui.fragment.FragmentBinder
import kotlin.math.roundToInt
import app.dialogs.ErrorDialogCompanion
import app.dialogs.ProgressDialogCompanion
import app.flow2.BackEvent
import app.volume.VolumeAudioViewModel

class VolumeAudioFragment :
    Hilt_VolumeAudioFragment<VolumeAudioViewModel>() {

    /**
     * Used only from view setup and from flows launched in the view's lifecycle scope, so it is
     * read only while the view exists.
     */
    private val binding: FragmentVolumeAudioBinding
        by viewBinding(FragmentVolumeAudioBinding::bind)

    override val screenViewModel: VolumeAudioViewModel
        by viewModels()

    /**
     * Read from the arguments under the private key that newInstance writes, so a fragment built
     * any other way has no entry to read.
     */
    private val config: VolumeAudioScreenConfig by argument(
        KEY_VOLUME_SCREEN_CONFIG,
    )

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered at attach, so a system back press reaches the view model from then on, making
        // the same call as the toolbar's navigation button.
        doOnBackPressed { viewModel.onBackClick() }
    }

    override fun onBundleReady(state: Bundle?) {
        binding.toolbar.setOnNavigationClickListener { viewModel.onBackClick() }
        // The second argument is the fallback: 16 dp converted with the system display metrics and
        // rounded, e.g. 32 px at density 2.0 or 42 px at density 2.625.
        binding.timeView.applyTopMargin(
            margin = dimensionPixelSizeOrDefault(
                R.dimen.duration_top_margin,
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    16f,
                    Resources.getSystem().displayMetrics
                ).roundToInt()
            )
        )
        // Same pattern with a 24 dp fallback, e.g. 48 px at density 2.0 or 63 px at density 2.625.
        binding.histogram.applyTopMargin(
            margin = dimensionPixelSizeOrDefault(
                R.dimen.histogram_top_margin,
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    24f,
                    Resources.getSystem().displayMetrics
                ).roundToInt()
            )
        )
        with(binding.histogram) {
            setBounds(viewModel.histogramState)
            setOnValueChangedListener(viewModel.waveformState)
        }
        with(binding.seekBar) {
            // The volume in percent: 0 to 400 in steps of 10 (41 positions), starting at the stored
            // value (100 = unchanged); the second tick shows the default text.
            withState {
                // The cast assumes the slider hands a RangeSliderConfigUpdater to this block; any
                // other type throws ClassCastException.
                with(it as slider.RangeSliderConfigUpdater) {
                    setVertical()
                    sliderConfig.valueSuffix = "%"
                    setRange(0.0f, 400.0f, 10.0f)
                    setLayoutDirty()
                    setLabelsDirty()
                    setTicks(listOf("0%", getString(R.string.default_text), "200%", "300%", "400%"))
                    setValue(viewModel.restoreState(state))
                    // The label is set only on a first start; a restored slider keeps its own.
                    if (state == null) {
                        sliderConfig.rtl = true
                        sliderConfig.labelText = getString(R.string.change_volume)
                    }
                }
            }
            // Every slider change is sent to the view model as a method reference, so the view
            // model holds the volume the user picked.
            setOnValueChangedListener(viewModel::onVolumeChanged)
        }
        with(binding.playerControls) {
            // flowWithLifecycle collects only while the view is at least STARTED and stops below
            // that, and the view's scope cancels the collection when the view is destroyed.
            seekDown.asClickFlow()
                .onEach(this@VolumeAudioFragment::onStepVolumeDown)
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .launchIn(viewLifecycleOwner.lifecycleScope)
            // Inside the filter, isEnabled is the player controls view's flag, so reset clicks are
            // dropped while those controls are disabled; the two step buttons have no such check.
            playClick.asClickFlow()
                .filter { isEnabled }
                .onEach(this@VolumeAudioFragment::onResetVolume)
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .launchIn(viewLifecycleOwner.lifecycleScope)
            seekUp.asClickFlow()
                .onEach(this@VolumeAudioFragment::onStepVolumeUp)
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }
        binding.saveButton.setOnClickListener { viewModel.saveVolumeAudio() }
    }

    override fun onReady() {
        super.onReady()
        viewModel.timeLabelFlow
            .onEach(binding.timeView::setTime)
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.positionFlow
            .onEach(binding.histogram::setPosition)
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .launchIn(viewLifecycleOwner.lifecycleScope)
        // Feeds the view model's volume back into the slider, so values changed by step or reset
        // show up on it.
        viewModel.volumeFlow
            .onEach(binding.seekBar::setValue)
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.playerStateFlow
            .onEach(binding.playerControls::setState)
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .launchIn(viewLifecycleOwner.lifecycleScope)
        // The controls-enabled flag from the view model also decides, through the isEnabled filter
        // above, whether reset clicks get through.
        viewModel.controlsEnabledFlow
            .onEach(binding.playerControls::setControlsEnabled)
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onSetupLifecycle() {
        val viewLifecycle = viewLifecycleOwner.lifecycle
        // Each callback runs on the view's lifecycle, not the fragment's, so the view model
        // follows the view being started, resumed and paused.
        viewLifecycle.doOnStart { viewModel.onStart() }
        viewLifecycle.doOnResume { viewModel.onResume() }
        viewLifecycle.doOnPause { viewModel.onPause() }
    }

    override suspend fun handleEvent(event: UiState) {
        // The base handling runs first; an event matching none of the branches below gets only
        // that.
        super.handleEvent(event)
        when (event) {
            is ShowProgressEvent ->
                ProgressDialogCompanion.showProgressDialog(
                    childFragmentManager,
                    R.string.dialog_processing_message,
                    true,
                    false, null, "ProgressDialog"
                )

            is HideProgressEvent -> {
                // Null when no dialog with that tag is shown, so a hide without a prior show does
                // nothing.
                val dialog = findChildFragment("ProgressDialog") as ProgressDialog?
                if (dialog != null) {
                    dismissSafely(dialog)
                }
            }

            is ShowErrorEvent ->
                ErrorDialogCompanion.showErrorDialog(ErrorDialog.Companion,
                    childFragmentManager,
                    if (event.error is NotEnoughSpaceCause) {
                        R.string.dialog_not_enough_space_message
                    } else {
                        R.string.dialog_unknown_error
                    }, null, false, 4
                )

            is VolumeAudioResult -> setFragmentResult(
                KEY_REQUEST_VOLUME_AUDIO,
                bundleOf(KEY_ARG_VOLUMED_AUDIO to event.volumeAudio)
            )

            // Back (toolbar or system, through the view model): a cancelled result, then the
            // screen leaves the back stack. It is popped directly: a back press through the
            // dispatcher would reach this screen's own back callback again.
            is BackEvent -> {
                // When cancel is false the screen is popped without posting any result.
                if (event.cancel) {
                    setFragmentResult(KEY_REQUEST_VOLUME_AUDIO_CANCELLED, Bundle.EMPTY)
                }
                parentFragmentManager.popBackStack()
            }
        }
    }

    override suspend fun handleAction(action: ButtonState) {
    }

    /**
     * The click value is ignored; each handler only forwards to the view model.
     */
    private fun onResetVolume(click: Any) =
        viewModel.resetVolume()

    /**
     * The delta is one step upward; how far that moves the volume is decided in stepVolume.
     */
    private fun onStepVolumeUp(click: Any) =
        viewModel.stepVolume(delta = +1f)

    private fun onStepVolumeDown(click: Any) =
        viewModel.stepVolume(delta = -1f)

    // Replaces only the top margin and keeps the other margins as they are.
    private fun View.applyTopMargin(margin: Int) {
        // The other margins are read before anything is written, so only the top margin changes.
        val left = marginLeft
        val right = marginRight
        val bottom = marginBottom
        // The cast throws if the parent's layout params are not MarginLayoutParams.
        val params = layoutParams as ViewGroup.MarginLayoutParams
        params.leftMargin = left
        params.topMargin = margin
        params.rightMargin = right
        params.bottomMargin = bottom
        // Assigning layoutParams again makes the view request a new layout with the updated
        // margin.
        layoutParams = params
    }

    companion object {
        /**
         * Public so that callers can register result listeners under these keys.
         */
        const val KEY_REQUEST_VOLUME_AUDIO = "KEY_REQUEST_VOLUME_AUDIO"
        const val KEY_ARG_VOLUMED_AUDIO = "KEY_ARG_VOLUMED_AUDIO"
        const val KEY_REQUEST_VOLUME_AUDIO_CANCELLED = "KEY_REQUEST_VOLUME_AUDIO_CANCELLED"
        private const val KEY_VOLUME_SCREEN_CONFIG = "KEY_VOLUME_SCREEN_CONFIG"

        /** A volume screen for the record in [config]. */
        @JvmStatic
        fun newInstance(config: VolumeAudioScreenConfig): VolumeAudioFragment = VolumeAudioFragment().apply {
            // bundleOf accepts only types a Bundle can hold, so the config must be one of them
            // (for example Parcelable or Serializable), or bundleOf throws.
            arguments = bundleOf(KEY_VOLUME_SCREEN_CONFIG to config)
        }
    }
}

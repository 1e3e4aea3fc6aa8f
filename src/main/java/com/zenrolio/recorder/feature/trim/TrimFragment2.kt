/*
 * Hosts the audio trim screen and relays its view input and dialog callbacks to
 * TrimRecorderViewModel, while pushing that model's state flows back into the views. onBundleReady
 * builds the lazily created dialog controller, hands it view-model handlers chosen by the numeric
 * kinds in eventHandler, dialogAction and dialogHandler, then wires the toolbar, trim mode picker,
 * histogram, optional time controls, player and save button. bindViewModel collects the model's
 * flows into those same views, and handleEvent and handleAction turn one-off model outputs into
 * dialog commands, fragment results and back navigation. Every collection runs on the view
 * lifecycle and only while it is at least STARTED.
 */
package com.zenrolio.recorder.feature.trim

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.view.marginBottom
import androidx.core.view.marginLeft
import androidx.core.view.marginRight
import androidx.core.view.marginTop
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.flow2.TrimPickerType
import audio.recorder.Direction
import app.edit.EditBackPressedCallback
import app.flow2.BackEvent
import app.flow2.SuccessResult
import app.flow2.TrimDialogController
import app.flow2.TrimViewEvent
import app.flow2.TrimDependencyProvider
import app.result.argument
import androidx.activity.OnBackPressedCallback
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.filter
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import uistate.ButtonState as UiAction
import uistate.UiState
import com.audio.editor.music.edit.sound.ringtone.free.R
import com.zenrolio.recorder.feature.trim.databinding.FragmentTrimAudio2Binding
// DI builds the trim screen's view model as TrimRecorderViewModel (case 28).
import com.zenrolio.recorder.feature.trim.TrimRecorderViewModel as TrimViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlin.math.roundToInt
import kotlin.jvm.functions.Function0

/**
 * Hilt injects this fragment through the generated Hilt_TrimFragment2 base, which is what lets
 * viewModels() below produce a Hilt-built view model.
 */
@AndroidEntryPoint
class TrimFragment2 : Hilt_TrimFragment2<TrimViewModel>() {

    /**
     * The JvmName keeps this property's getter from clashing on the JVM with the getViewModel()
     * override further down, which has the same signature.
     */
    @get:JvmName("getTrimViewModel") val viewModel: TrimViewModel by viewModels()

    /**
     * Each read calls the binding class's static bind on requireView(), so every access builds a
     * fresh binding and throws while no view exists.
     */
    val binding: FragmentTrimAudio2Binding by viewBinding(FragmentTrimAudio2Binding::class.java)

    /**
     * Created on first read of value with no locking, so it must only be read from the main
     * thread; the same controller instance serves every later read.
     */
    private val activityHolder = createLazyState<TrimDialogController>()

    /**
     * Read from the arguments Bundle that newInstance fills under KEY_TRIM_SCREEN_CONFIG.
     */
    private val screenConfig by argument<TrimScreenConfig2>(KEY_TRIM_SCREEN_CONFIG)

    /**
     * Enabled from creation and registered in onAttach; handleAction disables it once the screen
     * navigates back.
     */
    private val backPressHandler = EditBackPressedCallback(this, 1)

    /**
     * The dialog controller is started first and then given its handlers; each handler is picked
     * by a kind number, so changing a number changes which view-model method a dialog button
     * reaches.
     */
    override fun onBundleReady(bundle: Bundle?) {
        val dialogController = activityHolder.value
        dialogController.start()
        // Kind 26 casts the argument to InteractionButtonType and calls
        // onNewFeatureDialogButtonClick.
        dialogController.setTimeHandler(eventHandler(viewModel, 26))
        // Kind 22 has no branch of its own in dialogAction, so it falls to else and calls
        // onNewFeatureDialogClose.
        dialogController.setDiscardHandler(
            dialogAction(
                viewModel,
                22
            )
        )
        // Kind 17 casts its two arguments to TrimPickerType and Int and calls
        // onTrimPickerPositionChanged; arguments of other types throw ClassCastException.
        dialogController.setErrorHandler(
            dialogHandler(
                viewModel,
                17
            )
        )
        // Kind 23 maps to onSaveOrDiscardNeutral.
        dialogController.setTrimHandler(dialogAction(viewModel, 23))
        // Kind 24 maps to onSaveOrDiscardNegative.
        dialogController.setDeletePartHandler(
            dialogAction(
                viewModel,
                24
            )
        )
        // Kind 25 maps to onTrimSidesConfirmed.
        dialogController.setSaveHandler(
            dialogAction(
                viewModel,
                25
            )
        )
        // Kind 26 maps to onTrimSidesCancelled in dialogAction, unlike kind 26 in eventHandler.
        dialogController.setRenameHandler(
            dialogAction(
                viewModel,
                26
            )
        )
        // Kind 27 maps to onDeleteMiddleConfirmed.
        dialogController.setZoomHandler(
            dialogAction(
                viewModel,
                27
            )
        )
        // Kind 28 maps to onDeleteMiddleCancelled.
        dialogController.setPickerHandler(
            dialogAction(
                viewModel,
                28
            )
        )
        // Any kind other than 17 calls onRenamed with both arguments cast to String.
        dialogController.setResultHandler(
            dialogHandler(
                viewModel,
                16
            )
        )

        // Routing through the dispatcher makes the toolbar arrow reach backPressHandler exactly
        // like a system back press.
        binding.toolbar.setOnBackClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }

        val trimModePicker = binding.trimModePicker
        // When the dimension is not defined the 4dp fallback is used, e.g. 8px on a device with
        // density 2.0.
        trimModePicker.updateMargins(top = dimenOrDefault(R.dimen.toolbar_to_trim_mode_picker, dpToPx(4f)))
        trimModePicker.syncTextSize()
        // Kind 29 reaches eventHandler's else branch and calls onTrimModeClicked with the value
        // cast to Direction.
        trimModePicker.setListener(eventHandler(viewModel, 29))

        val histogram = binding.histogram
        histogram.updateMargins(
            top = dimenOrDefault(R.dimen.trim_mode_picker_to_histogram, dpToPx(12f)),
            bottom = dimenOrDefault(R.dimen.histogram_to_time_control, dpToPx(16f))
        )
        // Kind 27 forwards HistogramCallbackEvent values to onHistogramCallbackEvent.
        histogram.setOnSelectionChangeListener(eventHandler(viewModel, 27))
        // Kind 28 forwards HistogramInteractionEvent values to onHistogramInteractionEvent.
        histogram.setOnSeekListener(eventHandler(viewModel, 28))

        // bindViewModel tests startTrimTimeView.isVisible, so this flag also decides whether start
        // and end times are collected into the views.
        val showTimeControl = resources.getBoolean(R.bool.show_time_control)
        binding.startTrimTimeView.isVisible = showTimeControl
        val endTrimTimeView = binding.endTrimTimeView
        endTrimTimeView.isVisible = showTimeControl
        if (showTimeControl) {
            val startTrimTimeView = binding.startTrimTimeView
            startTrimTimeView.updateMargins(bottom = dimenOrDefault(R.dimen.time_control_to_player, dpToPx(16f)))
            // Taps are dropped unless the fragment is resumed; each collection installs the view's
            // single click listener.
            startTrimTimeView.minusButton.clicks()
                .filterActive(this)
                .onEach { viewModel.onStartTimeDecrease() }
                .launchWhenStarted()
            // The hold flows emit true on press and false on release; releases always pass the
            // filter, so a hold started while resumed is always ended.
            startTrimTimeView.minusPressed
                .filterActiveState(this)
                .onEach { viewModel.onStartTimeDecreaseHold(it) }
                .launchWhenStarted()
            startTrimTimeView.clicks()
                .filterActive(this)
                .onEach { viewModel.onStartTimeClick() }
                .launchWhenStarted()
            startTrimTimeView.plusPressed
                .filterActiveState(this)
                .onEach { viewModel.onStartTimeIncreaseHold(it) }
                .launchWhenStarted()
            startTrimTimeView.plusButton.clicks()
                .filterActive(this)
                .onEach { viewModel.onStartTimeIncrease() }
                .launchWhenStarted()
            endTrimTimeView.minusButton.clicks()
                .filterActive(this)
                .onEach { viewModel.onEndTimeDecrease() }
                .launchWhenStarted()
            endTrimTimeView.minusPressed
                .filterActiveState(this)
                .onEach { viewModel.onEndTimeDecreaseHold(it) }
                .launchWhenStarted()
            endTrimTimeView.clicks()
                .filterActive(this)
                .onEach { viewModel.onEndTimeClick() }
                .launchWhenStarted()
            endTrimTimeView.plusButton.clicks()
                .filterActive(this)
                .onEach { viewModel.onEndTimeIncrease() }
                .launchWhenStarted()
            endTrimTimeView.plusPressed
                .filterActiveState(this)
                .onEach { viewModel.onEndTimeIncreaseHold(it) }
                .launchWhenStarted()
        }

        // Player buttons, like all taps here, are ignored while the fragment is not resumed.
        val player = binding.player
        player.updateMargins(bottom = dimenOrDefault(R.dimen.player_to_button, dpToPx(16f)))
        player.playPauseButton.clicks()
            .filterActive(this)
            .onEach { viewModel.onPlayPauseClick() }
            .launchWhenStarted()
        player.rewindButton.clicks()
            .filterActive(this)
            .onEach { viewModel.onRewindClick() }
            .launchWhenStarted()
        player.forwardButton.clicks()
            .filterActive(this)
            .onEach { viewModel.onForwardClick() }
            .launchWhenStarted()

        // The save button's enabled state comes from saveButtonEnabled in bindViewModel.
        val saveButton = binding.saveButton
        saveButton.updateMargins(bottom = dimenOrDefault(R.dimen.button_to_bottom, dpToPx(16f)))
        saveButton.clicks()
            .filterActive(this)
            .onEach { viewModel.onSaveClick() }
            .launchWhenStarted()

        // Observers go on the view lifecycle, so onViewResumed and onViewPaused follow the view
        // rather than the fragment itself.
        val lifecycle = viewLifecycleOwner.lifecycle
        lifecycle.doOnResume { viewModel.onViewResumed() }
        lifecycle.doOnPause { viewModel.onViewPaused() }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registering with this fragment as owner removes the callback from the dispatcher once
        // the fragment is destroyed.
        backPressedCallback(backPressHandler)
    }

    override suspend fun handleAction(action: UiAction) {
        when (action) {
            is BackEvent -> {
                // The cancel result is posted before navigating back, so the listener for that key
                // receives it even though this screen is leaving.
                if (action.cancel) {
                    setFragmentResult("KEY_REQUEST_TRIM_AUDIO_CANCELLED", Bundle.EMPTY)
                }
                // Disabling the callback first stops it from intercepting further back presses, so
                // later ones reach the dispatcher's other callbacks.
                backPressHandler.isEnabled = false
                navViewModel.navigateBack()
            }
            else -> Unit
        }
    }

    override suspend fun handleEvent(event: UiState) {
        super.handleEvent(event)
        when (event) {
            is TrimViewEvent -> {
                // Every TrimViewEvent is passed unchanged to the dialog controller, which builds
                // it on first use.
                activityHolder.value.onCommand(event)
            }
            is SuccessResult -> {
                // The trimmed audio is returned under the request key chosen by the caller's
                // config, so several callers can tell their results apart.
                setFragmentResult(
                    requestKey = screenConfig.requestKey,
                    result = bundleOf("KEY_TRIMMED_AUDIO" to event.audio)
                )
            }
            else -> Unit
        }
    }

    override fun bindViewModel() {
        super.bindViewModel()
        // playerEvents takes the view's lifecycleScope and returns a flow that is itself collected
        // only while STARTED.
        viewModel.playerEvents(viewLifecycleOwner.lifecycleScope).launchWhenStarted()
        viewModel.trimMode
            .onEach(binding.trimModePicker::setMode)
            .onEach(binding.histogram::setTrimMode)
            .launchWhenStarted()
        viewModel.waveform.onEach(binding.histogram::setWaveform).launchWhenStarted()
        viewModel.selection.onEach(binding.histogram::setSelection).launchWhenStarted()
        // Uses the visibility set in onBundleReady; when the time views are hidden their flows are
        // never collected.
        if (binding.startTrimTimeView.isVisible) {
            viewModel.startTime.onEach(binding.startTrimTimeView::setTime).launchWhenStarted()
            viewModel.endTime.onEach(binding.endTrimTimeView::setTime).launchWhenStarted()
        }
        viewModel.playbackState.onEach(binding.player::setPlaybackState).launchWhenStarted()
        viewModel.playbackProgress.onEach(binding.player::setProgress).launchWhenStarted()
        // Dialog state drives the controller built by activityHolder, the same instance that
        // receives TrimViewEvent commands.
        viewModel.dialogState.onEach(activityHolder.value::onStateChanged).launchWhenStarted()
        viewModel.saveButtonEnabled.onEach(binding.saveButton::setEnabled).launchWhenStarted()
    }

    // Collects the flow while the view lifecycle is at least STARTED.
    private fun <T> Flow<T>.launchWhenStarted() {
        val owner = viewLifecycleOwner
        // viewLifecycleOwner throws while no view exists, so this may only run between view
        // creation and destruction; collection stops with the view's scope.
        flowWithLifecycle(owner.lifecycle, Lifecycle.State.STARTED).launchIn(owner.lifecycleScope)
    }

    // Replaces the given margins and keeps the current values of the others.
    private fun View.updateMargins(
        left: Int = marginLeft,
        top: Int = marginTop,
        right: Int = marginRight,
        bottom: Int = marginBottom
    ) {
        // The defaults are read when the call is made, so only the named margins change;
        // updateLayoutParams throws if the view's params are not MarginLayoutParams.
        updateLayoutParams<ViewGroup.MarginLayoutParams> {
            leftMargin = left
            topMargin = top
            rightMargin = right
            bottomMargin = bottom
        }
    }

    /**
     * Uses the system display metrics rather than this fragment's resources; 16dp at density 3.0
     * gives 48px.
     */
    private fun dpToPx(value: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, Resources.getSystem().displayMetrics).roundToInt()

    /** BaseFragment collects this view model's commands and events. */
    override fun getViewModel(): TrimViewModel = viewModel

    // View helpers of this screen.

    /** The dialog controller, built on first use by TrimDependencyProvider (id 0) from this fragment. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> createLazyState(): Lazy<T> =
        lazy(LazyThreadSafetyMode.NONE) { TrimDependencyProvider(this, 0).invoke() as T }

    /** The binding of the current view (the binding class's static bind(View)). */
    @Suppress("UNCHECKED_CAST")
    private fun <T> viewBinding(bindingClass: Class<T>): ReadOnlyProperty<Fragment, T> =
        ReadOnlyProperty { fragment, _ -> bindingClass.getMethod("bind", View::class.java).invoke(null, fragment.requireView()) as T }

    /** A dimension of this screen, or the default when the resource is not defined. */
    private fun dimenOrDefault(id: Int, default: Int): Int =
        try {
            // getDimensionPixelSize rounds the dimension to whole pixels.
            resources.getDimensionPixelSize(id)
        } catch (e: Resources.NotFoundException) {
            // Only a missing resource falls back; other exceptions still propagate.
            default
        }

    /** The view's clicks, while the flow is collected. */
    private fun View.clicks(): Flow<Unit> =
        callbackFlow {
            // trySend drops a tap rather than suspending if the channel cannot take it.
            setOnClickListener { trySend(Unit) }
            // Clearing the listener when collection ends leaves no handler on a view whose
            // collector has stopped.
            awaitClose { setOnClickListener(null) }
        }

    /** Clicks count only while the screen is resumed (not while a dialog covers it). */
    private fun <T> Flow<T>.filterActive(fragment: Fragment): Flow<T> = filter { fragment.isResumed }

    /** Presses count only while the screen is resumed; releases always pass, so no hold is left running. */
    private fun Flow<Boolean>.filterActiveState(fragment: Fragment): Flow<Boolean> = filter { !it || fragment.isResumed }

    private fun Lifecycle.doOnResume(block: () -> Unit) =
        addObserver(object : DefaultLifecycleObserver {
            // The observer stays registered for the lifecycle's life, so block runs on every
            // resume, not just the first.
            override fun onResume(owner: LifecycleOwner) = block()
        })

    private fun Lifecycle.doOnPause(block: () -> Unit) =
        addObserver(object : DefaultLifecycleObserver {
            // Like doOnResume, block runs on every pause.
            override fun onPause(owner: LifecycleOwner) = block()
        })

    private fun backPressedCallback(callback: OnBackPressedCallback) =
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)

    /**
     * One-argument handlers, by kind: 26 the new-feature dialog's button, 27 the histogram's size,
     * 28 the histogram's gestures, 29 the trim mode picker.
     */
    private fun eventHandler(viewModel: TrimViewModel, kind: Int): (Any?) -> Unit =
        when (kind) {
            // Each branch casts its argument; a value of another type throws ClassCastException at
            // call time.
            26 -> { buttonType -> viewModel.onNewFeatureDialogButtonClick(buttonType as app.dialog.InteractionButtonType) }
            27 -> { event -> viewModel.onHistogramCallbackEvent(event as histogram.HistogramCallbackEvent) }
            28 -> { event -> viewModel.onHistogramInteractionEvent(event as histogram.HistogramInteractionEvent) }
            else -> { mode -> viewModel.onTrimModeClicked(mode as Direction) }
        }

    /**
     * The dialog controller's button handlers, by kind: 22 the new-feature dialog closed, 23/24
     * the save-or-discard dialog's cancel/discard, 25/26 the trim confirmation's trim/cancel,
     * 27/28 the delete-part confirmation's delete/cancel.
     */
    private fun dialogAction(viewModel: TrimViewModel, kind: Int): () -> Unit =
        when (kind) {
            // Returns bound method references, so the view model captured here is the one the
            // handler calls.
            23 -> viewModel::onSaveOrDiscardNeutral
            24 -> viewModel::onSaveOrDiscardNegative
            25 -> viewModel::onTrimSidesConfirmed
            26 -> viewModel::onTrimSidesCancelled
            27 -> viewModel::onDeleteMiddleConfirmed
            28 -> viewModel::onDeleteMiddleCancelled
            else -> viewModel::onNewFeatureDialogClose
        }

    /**
     * The dialog controller's two-argument handlers: kind 17 is the exact-time input's result (the
     * picker and its new time), kind 16 the rename dialog's (name and extension: save as a new
     * file).
     */
    private fun dialogHandler(viewModel: TrimViewModel, kind: Int): (Any?, Any?) -> Unit =
        if (kind == 17) {
            { pickerType, position -> viewModel.onTrimPickerPositionChanged(pickerType as TrimPickerType, position as Int) }
        } else {
            { name, extension -> viewModel.onRenamed(name as String, extension as String) }
        }

    companion object {
        /**
         * The same key is used to write the config in newInstance and to read it in screenConfig.
         */
        private const val KEY_TRIM_SCREEN_CONFIG = "KEY_TRIM_SCREEN_CONFIG"

        /** A trim screen for the config (EditFunctionFragmentFactory). */
        @JvmStatic
        fun newInstance(config: TrimScreenConfig2): TrimFragment2 =
            TrimFragment2().apply { arguments = bundleOf(KEY_TRIM_SCREEN_CONFIG to config) }
    }
}

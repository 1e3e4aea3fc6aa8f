/*
 * Runs a screen that lists audio items from ChooseAudioViewModel in a RecyclerView, with a search
 * toolbar and a select button. onViewCreated sends toolbar and button events to the view model and
 * collects its flows while the view lifecycle is STARTED: toolbar state, list state, selected
 * count and one-off commands, plus three more flows whose values are not used here. Commands open
 * or dismiss progress and error dialogs, show a toast, open an edit screen after an import, or
 * return the chosen URIs as a fragment result and close the screen. The screen config and
 * preselected models come from fragment arguments, and back presses go through handleBackPressed,
 * which is registered in onAttach.
 */
package com.zenrolio.audio.editor.ui.choose.studio;

import androidx.lifecycle.FlowExtKt;

import kotlin.Unit;

import app.ui.fragment.FragmentBinder;
import app.ui.fragment.FragmentViewLifecycleDelegate;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ReflectionFactory;

import kotlin.jvm.internal.PropertyReference1Impl;

import kotlin.properties.ReadWriteProperty;

import kotlin.reflect.KProperty;

import kotlinx.coroutines.flow.FlowKt;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import kotlinx.coroutines.flow.Flow;
import extensions.ViewBindingDelegatesKt;
import kotlin.properties.ReadOnlyProperty;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import android.os.Handler;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import app.choose.EmptyState;
import app.choose.LoadingState;
import app.choose.NothingFoundState;
import app.choose.SearchState;
import app.choose.ShowToastRunnable;
import app.choose.audio.CancelImport;
import app.choose.audio.HideImportProgress;
import app.choose.audio.ImportError;
import app.choose.audio.ImportSuccess;
import app.choose.audio.MaxSelectionReachedCommand;
import app.choose.audio.MergeInProgress;
import app.choose.audio.SelectionChanged;
import app.choose.audio.UrisSelected;
import app.dialogs.ErrorDialogCompanion;
import audio.recorder.ErrorCause;
import audio.recorder.InvalidFileError;
import audio.recorder.NotEnoughSpaceCause;
import audio.recorder.UnknownFormatError;
import audio.recorder.UnsupportedEncodingError;
import com.zenrolio.foundation.android.ApplicationDelegateBase;
import com.zenrolio.foundation.android.components.RedistButton;
import com.zenrolio.recorder.commons.ui.dialog.ErrorDialog;
import com.zenrolio.recorder.commons.ui.dialog.ProgressDialog;
import navigation.ShowFragmentCommand;
import com.zenrolio.audio.editor.databinding.FragmentChooseAudioStudioBinding;
import com.zenrolio.audio.editor.ui.choose.ChooseAudioScreenConfig;
import com.zenrolio.audio.editor.ui.choose.selection.ChooseAudioScreenSelectionMode;
import com.zenrolio.audio.editor.ui.commons.MainToolbar;


import app.choose.EditFunctionFragmentFactory;

import app.choose.audio.ChooseAudioViewModel;
import app.choose.audio.ChooseAudioStudioCompanion;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import androidx.activity.OnBackPressedCallback;
import androidx.core.os.BundleKt;
import app.choose.FragmentProvider;
import app.choose.ViewModelStoreOwnerProvider;
import app.choose.ViewModelStoreSupplier;
import app.choose.CreationExtrasSupplier;
import app.choose.ViewModelFactorySupplier;
import androidx.fragment.app.FragmentKt;

import app.audio.studio.DividerDecoration;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.audio.studio.AudioItem;

import app.choose.audio.ChooseAudioStudioCommand;

import com.zenrolio.audio.editor.ui.commons.MainToolbarUiState;

import java.util.ArrayList;

import kotlin.Pair;
import app.choose.ChooseAudioCallbacks;

import app.ui.compat.FragmentViewCompatKt;

import app.dialogs.ProgressDialogCompanion;

import app.result.FragmentArgumentDelegate;

import app.delegates.ArgumentDelegate;

public final class ChooseAudioStudioFragment extends Hilt_ChooseAudioStudioFragment implements app.choose.ChooserScreen {
    public static final ChooseAudioStudioCompanion companion = new ChooseAudioStudioCompanion(null);
    /**
     * Holds the delegate metadata in a fixed order: 0 is binding, 1 is config, 2 is
     * selectionModels. The getters and the constructor index into this array, so the order in the
     * static block must stay the same.
     */
    public static final KProperty[] properties;
    /**
     * Set by the Hilt base during onAttach and null before that. handleCommand reads it when an
     * import succeeds.
     */
    public EditFunctionFragmentFactory fragmentFactory;
    /**
     * Resolved through getBinding, so it is only usable while the fragment's view exists.
     */
    public final ReadOnlyProperty binding = ViewBindingDelegatesKt.viewBinding(this, FragmentChooseAudioStudioBinding.class);
    /**
     * This lazy holder and the next one look up their view through requireView on first access, so
     * they must not be read before the view is created or after it is destroyed.
     */
    public final Object emptyListMessage;
    public final Object nothingFoundMessage;
    /**
     * The view model is created on first access through getViewModel, not in this constructor.
     */
    public final ViewModelLazy viewModel;
    /**
     * A Lazy of ChooseAudioCallbacks stored as Object, so each use casts it back and calls
     * getValue.
     */
    public final Object adapter;
    public final ReadWriteProperty configDelegate;
    public final ReadWriteProperty selectionModelsDelegate;

    // Reflection metadata for the delegated properties: binding, config and selectionModels
    static {
        PropertyReference1Impl bindingPropertyReference = new PropertyReference1Impl(ChooseAudioStudioFragment.class, "binding", "getBinding()Lcom/zenrolio/audio/editor/databinding/FragmentChooseAudioStudioBinding;", 0);
        properties = new KProperty[]{bindingPropertyReference, Reflection.mutableProperty1(new MutablePropertyReference1Impl(ChooseAudioStudioFragment.class, "config", "getConfig()Lcom/zenrolio/audio/editor/ui/choose/ChooseAudioScreenConfig;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(ChooseAudioStudioFragment.class, "selectionModels", "getSelectionModels()Ljava/util/List;", 0))};
    }

    public ChooseAudioStudioFragment() {
        // The Hilt base ignores this argument and passes its own layout resource to
        // NavigationFragment.
        super(0);
        this.emptyListMessage = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> requireView().findViewById(R.id.message_empty_list));
        this.nothingFoundMessage = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> requireView().findViewById(R.id.message_nothing_found));
        FragmentProvider fragmentOwnerProvider = new FragmentProvider(this);
        // One lazy owner is shared by the store, extras and factory suppliers below, so all three
        // resolve against the same ViewModelStoreOwner, which here is this fragment.
        Lazy create = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProvider(fragmentOwnerProvider));
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ChooseAudioViewModel.class), new ViewModelStoreSupplier(create), new CreationExtrasSupplier(null, create), new ViewModelFactorySupplier(this, create));
        // The adapter forwards native-ad-shown and item-click events to the view model. Building
        // it on first access also creates the view model if it does not exist yet.
        this.adapter = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> new ChooseAudioCallbacks(shown -> { getViewModel().onNativeAdShown((Boolean) shown); return Unit.INSTANCE; }, item -> { getViewModel().onItemClicked((AudioItem) item); return Unit.INSTANCE; }));
        // Both argument delegates are bound to their KProperty entries: config to index 1 and the
        // preselected models to index 2.
        ArgumentDelegate argument = FragmentArgumentDelegate.argument(this, "KEY_CHOOSE_AUDIO_SCREEN_CONFIG");
        KProperty[] kPropertyArr = properties;
        this.configDelegate = (ReadWriteProperty) argument.provideDelegate(this, kPropertyArr[1]);
        this.selectionModelsDelegate = (ReadWriteProperty) FragmentArgumentDelegate.argument(this, "KEY_CHOOSE_AUDIO_STUDIO_PRESELECTED_MODELS").provideDelegate(this, kPropertyArr[2]);
    }

    public final FragmentChooseAudioStudioBinding getBinding() {
        KProperty property = properties[0];
        return (FragmentChooseAudioStudioBinding) this.binding.getValue(this, property);
    }

    public final ChooseAudioScreenConfig getConfig() {
        KProperty property = properties[1];
        return (ChooseAudioScreenConfig) this.configDelegate.getValue(this, property);
    }

    public final ChooseAudioViewModel getViewModel() {
        return (ChooseAudioViewModel) this.viewModel.getValue();
    }

    /**
     * str is the result key the dialog reports when it is cancelled, and the listeners at the end
     * of onViewCreated match these keys. The fixed tag lets HideImportProgress find the same
     * dialog later.
     */
    public final void showProgressDialog(String str) {
        FragmentManager childFragmentManager = getChildFragmentManager();
        Integer valueOf = Integer.valueOf(R.string.dialog_processing_message);
        ProgressDialogCompanion.showProgressDialog(childFragmentManager, valueOf, true, false, str, "TAG_STUDIO_PROGRESS_DIALOG");
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The back callback is registered on attach, before any view exists. It receives the
        // callback itself so handleBackPressed can turn it off.
        FragmentViewCompatKt.addBackPressedCallback(this, callback -> { handleBackPressed(callback); return Unit.INSTANCE; });
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        MainToolbar mainToolbar = getBinding().toolbar;
        // The toolbar back arrow closes the screen directly through the navigation view model,
        // without going through handleBackPressed.
        mainToolbar.setOnBackClick(() -> { getNavViewModel().close(); return Unit.INSTANCE; });
        mainToolbar.setOnSearchClick(v -> { getViewModel().onSearchClicked(); return Unit.INSTANCE; });
        mainToolbar.setOnSearchQueryChange(query -> { getViewModel().onSearchQueryChanged(query); return Unit.INSTANCE; });
        mainToolbar.setOnCloseSearchClick(() -> { getViewModel().onSearchBackClicked(); return Unit.INSTANCE; });
        RecyclerView recyclerView = getBinding().recycler;
        recyclerView.setAdapter((ChooseAudioCallbacks) ((Lazy) this.adapter).getValue());
        Context requireContext = requireContext();
        recyclerView.addItemDecoration(new DividerDecoration(requireContext));
        FragmentChooseAudioStudioBinding binding = getBinding();
        // 0 is View.VISIBLE and 8 is View.GONE, so the select-button group appears only in
        // multiple choice mode.
        binding.groupSelectButton.setVisibility(getConfig().selectionMode instanceof ChooseAudioScreenSelectionMode.MultipleChoice ? 0 : 8);
        // The select button does not return a result itself; it asks the view model, and the
        // outcome comes back later as a command.
        binding.buttonSelect.setOnClickListener(v -> getViewModel().setupMode());
        // Each flow is collected while the view lifecycle is at least STARTED
        StateFlow state = getViewModel().getToolbarState().getStateFlow();
        MainToolbar mainToolbar2 = getBinding().toolbar;
        // Each emitted toolbar state is pushed into the toolbar as it arrives.
        Flow toolbarFlow = FlowKt.onEach(state, (toolbarUiState, continuation) -> { mainToolbar2.updateState((MainToolbarUiState) toolbarUiState); return Unit.INSTANCE; });
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Lifecycle.State state2 = Lifecycle.State.STARTED;
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(toolbarFlow, viewLifecycleOwner.getLifecycle(), state2), LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner));
        Flow audioItemsFlow = getViewModel().getAudioItems();
        LifecycleOwner viewLifecycleOwner1 = getViewLifecycleOwner();
        // No onEach is attached here, so the flow is collected but its values are discarded. The
        // same holds for the ad flow and the import-state flow below.
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(audioItemsFlow, viewLifecycleOwner1.getLifecycle(), state2), LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner1));
        Flow state3 = getViewModel().getNativeAdDelegate().getAdFlow();
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(state3, viewLifecycleOwner2.getLifecycle(), state2), LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner2));
        StateFlow stateFlow = getViewModel().getScope();
        // The list state is a SearchState, which handleListState uses to switch the progress and
        // message views and to refresh the list.
        Flow listStateFlow = FlowKt.onEach(stateFlow, (listState, continuation) -> { handleListState((SearchState) listState); return Unit.INSTANCE; });
        LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(listStateFlow, viewLifecycleOwner3.getLifecycle(), state2), LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner3));
        StateFlow stateFlow2 = getViewModel().getSelectedCountFlow();
        // A count such as 3 reaches updateSelectButtonState as an int.
        Flow selectionCountFlow = FlowKt.onEach(stateFlow2, (count, continuation) -> { updateSelectButtonState(((Number) count).intValue()); return Unit.INSTANCE; });
        LifecycleOwner viewLifecycleOwner4 = getViewLifecycleOwner();
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(selectionCountFlow, viewLifecycleOwner4.getLifecycle(), state2), LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner4));
        Flow stateFlow3 = getViewModel().getImportState();
        LifecycleOwner viewLifecycleOwner5 = getViewLifecycleOwner();
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(stateFlow3, viewLifecycleOwner5.getLifecycle(), state2), LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner5));
        SharedFlow commandChannel = getViewModel().commandFlow;
        Flow commandFlow = commandChannel;
        // Collection stops below STARTED, so a command emitted while the view is stopped reaches
        // this handler only if the SharedFlow replays or buffers it.
        Flow commandHandlingFlow = FlowKt.onEach(commandFlow, (command, continuation) -> { handleCommand((ChooseAudioStudioCommand) command); return Unit.INSTANCE; });
        LifecycleOwner viewLifecycleOwner6 = getViewLifecycleOwner();
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(commandHandlingFlow, viewLifecycleOwner6.getLifecycle(), state2), LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner6));
        // Cancel keys map to operation codes: import to 0, merge to 1, check audio to 2.
        FragmentViewCompatKt.setChildFragmentResultListener(this, "KEY_STUDIO_IMPORT_PROGRESS_DIALOG_CANCEL", (key, result) -> { getViewModel().cancelOperation(0); return Unit.INSTANCE; });
        FragmentViewCompatKt.setChildFragmentResultListener(this, "KEY_STUDIO_MERGE_PROGRESS_DIALOG_CANCEL", (key, result) -> { getViewModel().cancelOperation(1); return Unit.INSTANCE; });
        FragmentViewCompatKt.setChildFragmentResultListener(this, "KEY_STUDIO_CHECK_AUDIO_PROGRESS_DIALOG_CANCEL", (key, result) -> { getViewModel().cancelOperation(2); return Unit.INSTANCE; });
    }

    /**
     * While the toolbar searches, back returns it to the title. In multiple choice the selection
     * goes back to the device-files chooser (KEY_SELECTED_URIS) and the screen closes; otherwise
     * the callback is disabled first and the back press passes on.
     */
    private void handleBackPressed(OnBackPressedCallback callback) {
        // If the view model reports an active toolbar state, back only leaves that state and the
        // screen stays open.
        if (getViewModel().getToolbarState().isSelectionActive()) {
            getViewModel().onSearchBackClicked();
        } else if (getConfig().selectionMode instanceof ChooseAudioScreenSelectionMode.MultipleChoice) {
            // The selection models are copied into an ArrayList so they can go into the result
            // bundle.
            FragmentKt.setFragmentResult(this, "KEY_SELECTED_URIS", BundleKt.bundleOf(new Pair("KEY_ARG_SELECTION_MODELS", new ArrayList(getViewModel().getSelectionModels()))));
            getNavViewModel().close();
        } else {
            // The callback is turned off before dispatching. Otherwise the back press would reach
            // this same callback again instead of passing on.
            callback.setEnabled(false);
            dispatchOnBackPressed();
        }
    }

    /** At most one of progress, empty list and nothing found shows; the items go to the list. */
    private void handleListState(SearchState state) {
        // Each view is VISIBLE only for its own state type, so a state matching none of them hides
        // all three and only the list shows.
        getBinding().progressIndicator.setVisibility(state instanceof LoadingState ? View.VISIBLE : View.GONE);
        requireView().<View>findViewById(R.id.message_empty_list).setVisibility(state instanceof EmptyState ? View.VISIBLE : View.GONE);
        requireView().<View>findViewById(R.id.message_nothing_found).setVisibility(state instanceof NothingFoundState ? View.VISIBLE : View.GONE);
        ((ChooseAudioCallbacks) ((Lazy) this.adapter).getValue()).submitList(state.getItems());
    }

    /**
     * The button needs 1 selected file in single choice, minSelectedCount in multiple choice; its
     * label counts the selected files.
     */
    private void updateSelectButtonState(int selectedCount) {
        // The shared static helper in ChooseAudioFragment builds the button state from the
        // selection mode and the count.
        com.zenrolio.audio.editor.ui.choose.ChooseAudioFragment.updateSelectButton(this, getBinding().buttonSelect, getConfig().selectionMode, selectedCount);
    }

    /**
     * Handles commands by type. A command type not listed here has no effect.
     */
    private void handleCommand(ChooseAudioStudioCommand command) {
        if (command instanceof SelectionChanged) {
            ((ChooseAudioCallbacks) ((Lazy) this.adapter).getValue()).notifyItemChanged(((SelectionChanged) command).getIndex(), "PAYLOAD_SELECTION_MODE");
        } else if (command instanceof MergeInProgress) {
            // Merge and import use the same dialog tag but different cancel keys, so a cancel
            // reaches the matching cancelOperation code.
            showProgressDialog("KEY_STUDIO_MERGE_PROGRESS_DIALOG_CANCEL");
        } else if (command instanceof CancelImport) {
            showProgressDialog("KEY_STUDIO_IMPORT_PROGRESS_DIALOG_CANCEL");
        } else if (command instanceof HideImportProgress) {
            // The instanceof check also covers a null lookup, so hiding is skipped when no dialog
            // is shown.
            Fragment progressDialog = getChildFragmentManager().findFragmentByTag("TAG_STUDIO_PROGRESS_DIALOG");
            if (progressDialog instanceof ProgressDialog) {
                ((ProgressDialog) progressDialog).dismissAllowingStateLoss();
            }
        } else if (command instanceof MaxSelectionReachedCommand) {
            // The toast text is filled with the configured selection count. The toast is posted to
            // the main looper with the application instance, not this fragment's context.
            String text = getString(R.string.toast_maximum_selected_items, getConfig().selectionCount());
            new Handler(Looper.getMainLooper()).post(new ShowToastRunnable(ApplicationDelegateBase.getInstance(), text, 0));
        } else if (command instanceof ImportError) {
            ErrorCause error = ((ImportError) command).getError();
            // Error causes map to messages: NotEnoughSpaceCause gives the not-enough-space
            // message, and any cause not listed falls back to the unknown-error message.
            int message = error instanceof NotEnoughSpaceCause ? R.string.dialog_not_enough_space_message
                    : error instanceof UnknownFormatError ? R.string.dialog_importing_init_decoder_error
                    : error instanceof UnsupportedEncodingError ? R.string.dialog_supported_wav_formats
                    : error instanceof InvalidFileError ? R.string.invalid_file
                    : R.string.dialog_unknown_error;
            ErrorDialogCompanion.showErrorDialog(ErrorDialog.Companion, getChildFragmentManager(), message, null, false, 28);
        } else if (command instanceof ImportSuccess) {
            // No screen for the function (Ringtone, Mixer) leaves the chooser open.
            ShowFragmentCommand fragmentCommand = this.fragmentFactory.createFragment(getConfig().function, ((ImportSuccess) command).getRecord());
            // The factory may return null for the current function, and in that case nothing is
            // navigated.
            if (fragmentCommand != null) {
                getNavViewModel().commands.offer(fragmentCommand);
            }
        } else if (command instanceof UrisSelected) {
            // The result goes out before the screen closes.
            FragmentKt.setFragmentResult(this, "KEY_CHOOSE_AUDIO_STUDIO", BundleKt.bundleOf(new Pair("KEY_ARG_CHOSEN_URIS", new ArrayList(((UrisSelected) command).getUris())), new Pair("KEY_ARG_CUSTOM_KEY", getConfig().customKey)));
            // Closing follows setFragmentResult, so the listener receives the URIs and the custom
            // key set in the config.
            getNavViewModel().close();
        }
    }

    // ChooserScreen: the back press passes on to the activity once this screen's callback is off.
    @Override
    public final void dispatchOnBackPressed() {
        // Passes the back press on through the shared compat helper, which handleBackPressed calls
        // after disabling its callback.
        app.ui.compat.FragmentViewCompatKt.Companion.dispatchOnBackPressed(this);
    }
}

/*
 * Shows a list of audio files under a header, lets the user search and select files, and turns
 * view-model events into navigation, dialogs and fragment results. The constructor prepares lazy
 * adapters, the view model, the file-picker launcher and the config argument. onViewCreated wires
 * the toolbar and the list, then collects eight view-model flows only while the view lifecycle is
 * at least STARTED. The state flows drive the toolbar, the list's visibility, the header's
 * selection count and the select button. The command flow goes to handleCommand, which launches
 * the picker, shows or dismisses the progress dialog, shows errors, opens the studio chooser or an
 * edit screen, or returns the chosen URIs.
 */
package com.zenrolio.audio.editor.ui.choose;

import androidx.lifecycle.FlowExtKt;

import kotlinx.coroutines.flow.Flow;
import app.ads.AdsServices;
import app.result.FragmentArgumentDelegate;
import app.choose.BindingBinder;
import app.choose.ChooseAudioFragmentFactory;
import app.choose.AudioLabelDecoration;
import app.choose.ChooseAudioResultListener;
import app.choose.ChooseAudioViewModel;
import app.choose.EditFunctionFragmentFactory;
import app.choose.ChooseAudioEvent;
import app.choose.FragmentProvider;
import app.choose.SelectionFlowCollector;
import app.choose.CreationExtrasSupplier;
import app.choose.ViewModelFactorySupplier;
import app.choose.ViewModelStoreOwnerProvider;
import app.choose.ViewModelStoreSupplier;
import kotlinx.coroutines.flow.FlowKt;
import app.ui.compat.FragmentViewCompatKt;
import app.contracts.AllowStartActivityContract;
import app.contracts.AudioFilePickerContract;
import app.contracts.ResultCallbackWrapper;
import app.audio.studio.DividerDecoration;
import app.dialogs.ProgressDialogCompanion;
import androidx.fragment.app.FragmentViewModelLazyKt;
import extensions.ViewBindingDelegatesKt;
import kotlin.Unit;
import audio.chooser.ChooseAudioHeaderAdapter;
import navigation.NavigationChannel;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KProperty;

import androidx.viewbinding.ViewBinding;

import kotlin.properties.ReadOnlyProperty;
import kotlin.jvm.internal.MutablePropertyReference1Impl;

import kotlin.properties.ReadWriteProperty;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;
import android.content.Intent;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import android.net.Uri;
import androidx.activity.OnBackPressedCallback;
import androidx.recyclerview.widget.LinearLayoutManager;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import android.os.Handler;
import android.os.Looper;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentKt;
import ads.AppOpenAdManager;
import app.choose.AudioEditorModel;
import app.audio.studio.AudioItem;
import app.choose.ChooseAudioCallbacks;
import app.choose.EmptyState;
import app.choose.ItemSelectionModeUpdated;
import app.choose.LoadingState;
import app.choose.NavigateToFeature;
import app.choose.NavigateToMyStudio;
import app.choose.NothingFoundState;
import app.choose.ReturnSelectedUris;
import app.choose.SearchState;
import app.choose.ShowErrorMessage;
import app.choose.ShowFileBrowser;
import app.choose.ShowPermissionDenied;
import app.choose.ShowRecordingsList;
import app.choose.ShowSettings;
import app.choose.ShowStorageNotice;
import app.choose.DismissProgressDialog;
import app.choose.ShowToastRunnable;
import app.dialogs.ErrorDialogCompanion;
import app.selection.SelectionCount;
import audio.recorder.ErrorCause;
import audio.recorder.InvalidFileError;
import audio.recorder.NotEnoughSpaceCause;
import audio.recorder.UnknownFormatError;
import audio.recorder.UnsupportedEncodingError;
import com.zenrolio.audio.editor.ui.choose.studio.ChooseAudioStudioFragment;
import com.zenrolio.audio.editor.ui.commons.MainToolbarUiState;
import com.zenrolio.foundation.android.ApplicationDelegateBase;
import com.zenrolio.foundation.android.components.RedistButton;
import com.zenrolio.recorder.commons.ui.dialog.ErrorDialog;
import navigation.ShowFragmentCommand;
import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;
import com.zenrolio.audio.editor.databinding.FragmentChooseAudioBinding;
import com.zenrolio.audio.editor.ui.choose.selection.ChooseAudioScreenSelectionMode;
import com.zenrolio.audio.editor.ui.commons.MainToolbar;
import com.zenrolio.recorder.commons.ui.dialog.ProgressDialog;

/**
 * Implements ChooserScreen through dispatchOnBackPressed. The interactor and tracker fields are
 * set by the base class's injectFragment during onAttach, so they are usable only after attach.
 */
public final class ChooseAudioFragment extends Hilt_ChooseAudioFragment implements app.choose.ChooserScreen {
    // Property references used by the "binding" and "config" delegates.
    public static final KProperty[] $$delegatedProperties = {new PropertyReference1Impl(ChooseAudioFragment.class, "binding", "getBinding()Lcom/zenrolio/audio/editor/databinding/FragmentChooseAudioBinding;", 0), Reflection.mutableProperty1(new MutablePropertyReference1Impl(ChooseAudioFragment.class, "config", "getConfig()Lcom/zenrolio/audio/editor/ui/choose/ChooseAudioScreenConfig;", 0))};
    public static final ChooseAudioFragmentFactory Companion = new ChooseAudioFragmentFactory(null);
    /**
     * Turns the configured function and a picked audio into a ShowFragmentCommand in the
     * NavigateToFeature branch; a null result means no screen is opened.
     */
    public EditFunctionFragmentFactory interactor;
    public AdsServices tracker;
    public final ReadOnlyProperty binding$delegate;
    public final ViewModelLazy viewModel$delegate;
    /**
     * The three adapter delegates hold Lazy values typed as Object. Every read casts back to Lazy
     * and calls getValue, which builds the adapter on first use.
     */
    public final Object selectionHeader$delegate;
    public final Object itemsAdapter$delegate;
    public final Object listAdapter$delegate;
    /**
     * Registered in the constructor, because registerForActivityResult must be called before the
     * fragment is created.
     */
    public final ActivityResultLauncher pickAudioLauncher;
    /**
     * Backed by the fragment argument "KEY_CHOOSE_AUDIO_SCREEN_CONFIG" and read through getConfig
     * at index 1 of $$delegatedProperties.
     */
    public final ReadWriteProperty config$delegate;

    public ChooseAudioFragment() {
        // The int is ignored by the Hilt base constructor, which always passes the
        // fragment_choose_audio layout.
        super(0);
        this.binding$delegate = ViewBindingDelegatesKt.viewBinding(this, FragmentChooseAudioBinding.class);
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // NONE skips locking. These lazies are first read from lifecycle callbacks and
        // lifecycleScope collectors, all on the main thread.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        // One lazily resolved store owner is shared by the store, creation-extras and factory
        // suppliers, so all three describe the same owner.
        Lazy storeOwner = LazyKt.lazy(mode, new ViewModelStoreOwnerProvider(fragmentProvider));
        // The view model is not created here; createViewModelLazy builds it on the first
        // getViewModel call.
        this.viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ChooseAudioViewModel.class), new ViewModelStoreSupplier(storeOwner), new CreationExtrasSupplier(null, storeOwner), new ViewModelFactorySupplier(this, storeOwner));
        // Header callbacks forward the file-browser and my-studio clicks to the view model. Each
        // lambda returns Unit because the adapter takes Kotlin function types.
        this.selectionHeader$delegate = LazyKt.lazy(mode, () -> new ChooseAudioHeaderAdapter(() -> { getViewModel().onFileBrowserClicked(); return Unit.INSTANCE; }, () -> { getViewModel().onMyStudioClicked(); return Unit.INSTANCE; }));
        // The first callback reports whether the native ad was shown, and the second passes a
        // clicked AudioItem to the view model.
        this.itemsAdapter$delegate = LazyKt.lazy(mode, () -> new ChooseAudioCallbacks(shown -> { getViewModel().onNativeAdShown((Boolean) shown); return Unit.INSTANCE; }, item -> { getViewModel().onItemClicked((AudioItem) item); return Unit.INSTANCE; }));
        // The header adapter comes first, so the header is the list's first row. The
        // scrollToPosition(0) in handleToolbarState relies on this order.
        this.listAdapter$delegate = LazyKt.lazy(mode, () -> new ConcatAdapter(new RecyclerView.Adapter[]{(ChooseAudioHeaderAdapter) ((Lazy) this.selectionHeader$delegate).getValue(), (ChooseAudioCallbacks) ((Lazy) this.itemsAdapter$delegate).getValue()}));
        // The picker result goes to processPickedAudio, which ignores a null intent or a null data
        // URI.
        this.pickAudioLauncher = registerForActivityResult(new AllowStartActivityContract(new AudioFilePickerContract()), new ResultCallbackWrapper(intent -> { processPickedAudio((Intent) intent); return Unit.INSTANCE; }));
        this.config$delegate = (ReadWriteProperty) FragmentArgumentDelegate.argument(this, "KEY_CHOOSE_AUDIO_SCREEN_CONFIG").provideDelegate(this, $$delegatedProperties[1]);
    }

    public final FragmentChooseAudioBinding getBinding() {
        return (FragmentChooseAudioBinding) this.binding$delegate.getValue(this, $$delegatedProperties[0]);
    }

    public final ChooseAudioScreenConfig getConfig() {
        return (ChooseAudioScreenConfig) this.config$delegate.getValue(this, $$delegatedProperties[1]);
    }

    public final ChooseAudioViewModel getViewModel() {
        return (ChooseAudioViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * The string passed is used as a result key. The three callers pass the same cancel keys that
     * onViewCreated registers child result listeners for, and the fixed tag lets
     * DismissProgressDialog find the dialog again.
     */
    public final void showProgressDialog(String templateText) {
        FragmentManager childFragmentManager = getChildFragmentManager();
        Integer message = R.string.dialog_processing_message;
        ProgressDialogCompanion.showProgressDialog(childFragmentManager, message, true, false, templateText, "TAG_PROGRESS_DIALOG");
    }

    @Override
    public final void onAttach(Context context) {
        // super.onAttach runs the Hilt injection first. The back callback is then added once per
        // attach, not once per view.
        super.onAttach(context);
        FragmentViewCompatKt.addBackPressedCallback(this, callback -> { handleBackPressed(callback); return Unit.INSTANCE; });
    }

    @Override
    public final void onStart() {
        super.onStart();
        ((ConcatAdapter) ((Lazy) this.listAdapter$delegate).getValue()).onAttachedToRecyclerView(getBinding().recycler);
    }

    @Override
    public final void onStop() {
        super.onStop();
        ((ConcatAdapter) ((Lazy) this.listAdapter$delegate).getValue()).onDetachedFromRecyclerView(getBinding().recycler);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        MainToolbar mainToolbar = getBinding().toolbar;
        // Back on the toolbar closes the screen through the navigation view model, unlike the
        // system back press, which first leaves selection mode.
        mainToolbar.setOnBackClick(() -> { getNavViewModel().close(); return Unit.INSTANCE; });
        mainToolbar.setOnSearchClick(v -> { getViewModel().onSearchClicked(); return Unit.INSTANCE; });
        mainToolbar.setOnSearchQueryChange(query -> { getViewModel().onSearchQueryChanged(query); return Unit.INSTANCE; });
        mainToolbar.setOnCloseSearchClick(() -> { getViewModel().onSearchBackClicked(); return Unit.INSTANCE; });
        RecyclerView recyclerView = getBinding().recycler;
        // Adapter and decorations are set on each new view. A recreated view has a new
        // RecyclerView, so they are not added twice to the same one.
        recyclerView.setAdapter((ConcatAdapter) ((Lazy) this.listAdapter$delegate).getValue());
        Context requireContext = requireContext();
        recyclerView.addItemDecoration(new AudioLabelDecoration(requireContext));
        Context requireContext2 = requireContext();
        recyclerView.addItemDecoration(new DividerDecoration(requireContext2));
        FragmentChooseAudioBinding binding = getBinding();
        // 0 is View.VISIBLE and 8 is View.GONE, so the select-button group shows only for
        // MultipleChoice; SingleChoice hides it.
        binding.groupSelectButton.setVisibility(getConfig().selectionMode instanceof ChooseAudioScreenSelectionMode.MultipleChoice ? 0 : 8);
        binding.buttonSelect.setOnClickListener(v -> getViewModel().onSelectClicked());
        StateFlow toolbarState = getViewModel().getToolbar().getStateFlow();
        Flow toolbarFlow = FlowKt.onEach(toolbarState, (toolbarUiState, continuation) -> { handleToolbarState((MainToolbarUiState) toolbarUiState); return Unit.INSTANCE; });
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Lifecycle.State state = Lifecycle.State.STARTED;
        // flowWithLifecycle stops collecting below STARTED and restarts above it. A StateFlow
        // re-emits its current value on restart, so the toolbar is redrawn after returning to the
        // screen.
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(toolbarFlow, viewLifecycleOwner.getLifecycle(), state), LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner));
        // The query, native-ad and import-state flows have no handler in this fragment; launching
        // them keeps them collected while the view is STARTED.
        Flow queryFlow = getViewModel().getQueryFlow();
        LifecycleOwner viewLifecycleOwner1 = getViewLifecycleOwner();
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(queryFlow, viewLifecycleOwner1.getLifecycle(), state), LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner1));
        Flow nativeAdState = getViewModel().getNativeAdDelegate().getAdFlow();
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(nativeAdState, viewLifecycleOwner2.getLifecycle(), state), LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner2));
        StateFlow items = getViewModel().getItems();
        Flow itemsFlow = FlowKt.onEach(items, (listState, continuation) -> { handleListState((SearchState) listState); return Unit.INSTANCE; });
        LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(itemsFlow, viewLifecycleOwner3.getLifecycle(), state), LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner3));
        StateFlow selectedItems = getViewModel().getSelectionState();
        ChooseAudioHeaderAdapter selectionHeader = (ChooseAudioHeaderAdapter) ((Lazy) this.selectionHeader$delegate).getValue();
        // The header's selection state is replaced and its row 0 rebound, so the header redraws
        // with the new count.
        Flow selectedItemsFlow = FlowKt.onEach(selectedItems, (count, continuation) -> { selectionHeader.selectionState = (SelectionCount) count; selectionHeader.notifyItemChanged(0); return Unit.INSTANCE; });
        LifecycleOwner viewLifecycleOwner4 = getViewLifecycleOwner();
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(selectedItemsFlow, viewLifecycleOwner4.getLifecycle(), state), LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner4));
        StateFlow selectedCount = getViewModel().selectionManager.selectedCountFlow;
        // Each new selected count re-evaluates the select button's enabled state and label.
        Flow selectedCountFlow = FlowKt.onEach(selectedCount, (count, continuation) -> { updateSelectButtonState(((Number) count).intValue()); return Unit.INSTANCE; });
        LifecycleOwner viewLifecycleOwner5 = getViewLifecycleOwner();
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(selectedCountFlow, viewLifecycleOwner5.getLifecycle(), state), LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner5));
        Flow importStateFlow = getViewModel().getImportState();
        LifecycleOwner viewLifecycleOwner6 = getViewLifecycleOwner();
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(importStateFlow, viewLifecycleOwner6.getLifecycle(), state), LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner6));
        SharedFlow commands = getViewModel().commandFlow;
        // Commands pass through SelectionFlowCollector before reaching handleCommand.
        Flow commandFlow = FlowKt.onEach(new SelectionFlowCollector(commands), (command, continuation) -> { handleCommand((ChooseAudioEvent) command); return Unit.INSTANCE; });
        LifecycleOwner viewLifecycleOwner7 = getViewLifecycleOwner();
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(commandFlow, viewLifecycleOwner7.getLifecycle(), state), LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner7));
        // Indexes 0 to 2 handle cancel results from the progress dialog, one for each key that
        // showProgressDialog is given.
        FragmentViewCompatKt.setChildFragmentResultListener(this, "KEY_IMPORT_PROGRESS_DIALOG_CANCEL", new ChooseAudioResultListener(this, 0));
        FragmentViewCompatKt.setChildFragmentResultListener(this, "KEY_MERGE_PROGRESS_DIALOG_CANCEL", new ChooseAudioResultListener(this, 1));
        FragmentViewCompatKt.setChildFragmentResultListener(this, "KEY_CHECK_AUDIO_PROGRESS_DIALOG_CANCEL", new ChooseAudioResultListener(this, 2));
        // Indexes 3 and 4 take results that the parent fragment manager delivers under these keys.
        FragmentViewCompatKt.setParentFragmentResultListener(this, "KEY_SELECTED_URIS", new ChooseAudioResultListener(this, 3));
        FragmentViewCompatKt.setParentFragmentResultListener(this, "KEY_CHOOSE_AUDIO_STUDIO", new ChooseAudioResultListener(this, 4));
    }

    /** The file picked in the system file browser; a left picker gives no intent. */
    public final void processPickedAudio(Intent intent) {
        Uri uri = intent != null ? intent.getData() : null;
        if (uri != null) {
            getViewModel().onFilePicked(uri);
        }
    }

    /**
     * While the toolbar searches, back returns it to the title and the screen stays open.
     * Otherwise the callback is disabled first, so the dispatched back press does not come back
     * here.
     */
    private void handleBackPressed(OnBackPressedCallback callback) {
        AudioEditorModel toolbarState = getViewModel().getToolbar();
        if (toolbarState.isSelectionActive()) {
            getViewModel().onSearchBackClicked();
        } else {
            callback.setEnabled(false);
            dispatchOnBackPressed();
        }
    }

    /** The toolbar follows the state; the selection header shows only with the title. */
    private void handleToolbarState(MainToolbarUiState state) {
        FragmentChooseAudioBinding binding = getBinding();
        binding.toolbar.updateState(state);
        // The header's visibility is set through its delegated property, so the header hides
        // whenever the toolbar is not a Title.
        ChooseAudioHeaderAdapter adapter = (ChooseAudioHeaderAdapter) ((Lazy) this.selectionHeader$delegate).getValue();
        boolean isTitle = state instanceof MainToolbarUiState.Title;
        adapter.headerVisibilityObserver.setValue(adapter, ChooseAudioHeaderAdapter.$$delegatedProperties[0], isTitle);
        if (isTitle) {
            // A list at its top scrolls back to 0, so the header shown again is visible.
            RecyclerView.LayoutManager layoutManager = binding.recycler.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager && ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition() == 0) {
                binding.recycler.scrollToPosition(0);
            }
        }
    }

    /** At most one of progress, empty list and nothing found shows; the items go to the list. */
    private void handleListState(SearchState state) {
        FragmentChooseAudioBinding binding = getBinding();
        // The states are distinct types, so a LoadingState shows only the progress indicator. The
        // list still gets state.getItems() for every state, so the items always match the latest
        // state.
        binding.progressIndicator.setVisibility(state instanceof LoadingState ? View.VISIBLE : View.GONE);
        binding.messageEmptyList.getRoot().setVisibility(state instanceof EmptyState ? View.VISIBLE : View.GONE);
        binding.messageNothingFound.getRoot().setVisibility(state instanceof NothingFoundState ? View.VISIBLE : View.GONE);
        ((ChooseAudioCallbacks) ((Lazy) this.itemsAdapter$delegate).getValue()).submitList(state.getItems());
    }

    /**
     * The button needs 1 selected file in single choice, minSelectedCount in multiple choice; its
     * label counts the selected files.
     */
    private void updateSelectButtonState(int selectionCount) {
        updateSelectButton(this, getBinding().buttonSelect, getConfig().selectionMode, selectionCount);
    }

    /** Also used by the studio chooser, whose button follows the same rule. */
    public static void updateSelectButton(Fragment fragment, RedistButton selectButton, ChooseAudioScreenSelectionMode selectionMode, int selectionCount) {
        // SingleChoice needs 1. For MultipleChoice with minSelectedCount 2, a count of 1 leaves
        // the button disabled and a count of 2 enables it.
        int minCount = selectionMode instanceof ChooseAudioScreenSelectionMode.MultipleChoice ? ((ChooseAudioScreenSelectionMode.MultipleChoice) selectionMode).minSelectedCount : 1;
        selectButton.setEnabled(selectionCount >= minCount);
        // A count of 0 shows the plain select label, and a count of 3 shows select_count formatted
        // with 3.
        selectButton.setText(selectionCount == 0 ? fragment.getString(R.string.select) : fragment.getString(R.string.select_count, selectionCount));
    }

    private void handleCommand(ChooseAudioEvent event) {
        // Events that match no branch are ignored.
        if (event instanceof ShowFileBrowser) {
            // Set before the picker starts, so no app-open ad shows when the app comes back.
            AppOpenAdManager.skipNextShowFlag = true;
            this.pickAudioLauncher.launch(Unit.INSTANCE);
        } else if (event instanceof ItemSelectionModeUpdated) {
            ((ChooseAudioCallbacks) ((Lazy) this.itemsAdapter$delegate).getValue()).notifyItemChanged(((ItemSelectionModeUpdated) event).index, "PAYLOAD_SELECTION_MODE");
        } else if (event instanceof ShowSettings) {
            // The selection limit toast, posted to the main looper with the application context.
            String text = getString(R.string.toast_maximum_selected_items, getConfig().selectionCount());
            new Handler(Looper.getMainLooper()).post(new ShowToastRunnable(ApplicationDelegateBase.getInstance(), text, 0));
        } else if (event instanceof ShowStorageNotice) {
            // Three events show the same dialog, differing only in which cancel key, and so which
            // ChooseAudioResultListener index, handles cancelling.
            showProgressDialog("KEY_MERGE_PROGRESS_DIALOG_CANCEL");
        } else if (event instanceof ShowPermissionDenied) {
            showProgressDialog("KEY_IMPORT_PROGRESS_DIALOG_CANCEL");
        } else if (event instanceof ShowRecordingsList) {
            showProgressDialog("KEY_CHECK_AUDIO_PROGRESS_DIALOG_CANCEL");
        } else if (event instanceof DismissProgressDialog) {
            // If the tag finds no ProgressDialog, nothing happens. dismissAllowingStateLoss avoids
            // the exception a plain dismiss throws after state is saved.
            Fragment progressDialog = getChildFragmentManager().findFragmentByTag("TAG_PROGRESS_DIALOG");
            if (progressDialog instanceof ProgressDialog) {
                ((ProgressDialog) progressDialog).dismissAllowingStateLoss();
            }
        } else if (event instanceof ShowErrorMessage) {
            ErrorCause error = ((ShowErrorMessage) event).error;
            // Each known ErrorCause type picks its own message; any other cause falls back to the
            // unknown-error text.
            int message = error instanceof NotEnoughSpaceCause ? R.string.dialog_not_enough_space_message
                    : error instanceof UnknownFormatError ? R.string.dialog_importing_init_decoder_error
                    : error instanceof UnsupportedEncodingError ? R.string.dialog_supported_wav_formats
                    : error instanceof InvalidFileError ? R.string.invalid_file
                    : R.string.dialog_unknown_error;
            ErrorDialogCompanion.showErrorDialog(ErrorDialog.Companion, getChildFragmentManager(), message, null, false, 28);
        } else if (event instanceof NavigateToMyStudio) {
            List selectionModels = ((NavigateToMyStudio) event).selectionModels;
            ChooseAudioStudioFragment fragment = new ChooseAudioStudioFragment();
            KProperty[] properties = ChooseAudioStudioFragment.properties;
            // The studio chooser gets this screen's config and the event's selection models
            // through its delegates at indexes 1 and 2, before the command is offered.
            fragment.configDelegate.setValue(fragment, properties[1], getConfig());
            fragment.selectionModelsDelegate.setValue(fragment, properties[2], selectionModels);
            getNavViewModel().commands.offer(new ShowFragmentCommand(fragment, null, false, 6, null));
        } else if (event instanceof NavigateToFeature) {
            // No screen for the function (Ringtone, Mixer) leaves the chooser open.
            ShowFragmentCommand command = this.interactor.createFragment(getConfig().function, ((NavigateToFeature) event).audio);
            if (command != null) {
                getNavViewModel().commands.offer(command);
            }
        } else if (event instanceof ReturnSelectedUris) {
            // The result goes out before the screen closes.
            List uris = ((ReturnSelectedUris) event).uris;
            // The URIs are copied into an ArrayList, a type a Bundle can hold. customKey, which
            // may be null, travels with them so the receiver can tell requests apart.
            FragmentKt.setFragmentResult(this, "KEY_CHOOSE_AUDIO", BundleKt.bundleOf(new Pair("KEY_ARG_CHOSEN_URIS", new ArrayList(uris)), new Pair("KEY_ARG_CUSTOM_KEY", getConfig().customKey)));
            getNavViewModel().close();
        }
    }

    // ChooserScreen: the back press passes on to the activity once this screen's callback is off.
    @Override
    public final void dispatchOnBackPressed() {
        // Called from handleBackPressed after the callback is disabled, so the press reaches the
        // next handler.
        app.ui.compat.FragmentViewCompatKt.Companion.dispatchOnBackPressed(this);
    }
}

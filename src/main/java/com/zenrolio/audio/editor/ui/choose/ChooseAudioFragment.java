package com.zenrolio.audio.editor.ui.choose;

import outlines.FlowHelper;

import app.debugmenu.FunctionRefAdapter;
import app.ads.AdsServices;
import arguments.FragmentArguments;
import app.choose.BindingBinder;
import app.choose.ChooseAudioFragmentFactory;
import chooser.ChooseAudioItemDecoration;
import app.choose.ChooseAudioLazyFactory;
import app.choose.ChooseAudioResultListener;
import app.choose.ChooseAudioViewModel;
import app.choose.EditFunctionFragmentFactory;
import app.choose.FragmentHandlerAdapter;
import app.choose.FragmentProvider;
import app.choose.SelectionFlowCollector;
import chooser.ViewModelExtrasProducer;
import chooser.ViewModelFactoryProducer;
import app.choose.ViewModelStoreOwnerProvider;
import chooser.ViewModelStoreProducer;
import app.speed.ClickHandler;
import app.ui.compat.FragmentViewCompatKt;
import app.contracts.AllowStartActivityContract;
import app.contracts.AudioFilePickerContract;
import app.contracts.ResultCallbackWrapper;
import decoration.ListItemDecoration;
import app.dialogs.ProgressDialogCompanion;
import extensions.FragmentExtensions;
import app.audio.handlers.ActionCallback;
import app.audio.handlers.FragmentCommandHandler;
import audio.chooser.ChooseAudioHeaderAdapter;
import navigation.NavigationChannel;
import slider.AudioEditorFunctionReference;

import kotlincore.Lazy;
import kotlincore.LazyKt;
import kotlincore.LazyThreadSafetyMode;

import kotlinjvm.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlinreflect.KProperty;

import androidx.viewbinding.ViewBinding;

import L1.a_2;
import L1.b_2;

import kotlin.properties.ReadWriteProperty;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.m0_2;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.flow3.Q0_2;
import app.flow3.j_2;
import app.flow3.n0_2;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.audio.editor.databinding.FragmentChooseAudioBinding;
import com.zenrolio.audio.editor.ui.choose.selection.ChooseAudioScreenSelectionMode;
import com.zenrolio.audio.editor.ui.commons.MainToolbar;
import com.zenrolio.recorder.commons.ui.dialog.ProgressDialog;

/**
 * Screen for choosing audio. Selection mode and result handling come from the
 * ChooseAudioScreenConfig stored in the arguments under "KEY_CHOOSE_AUDIO_SCREEN_CONFIG".
 */
public final class ChooseAudioFragment extends Hilt_ChooseAudioFragment implements app.choose.ChooserScreen {
    // Property references used by the "binding" and "config" delegates.
    public static final KProperty[] $$delegatedProperties = {new PropertyReference1Impl(ChooseAudioFragment.class, "binding", "getBinding()Lcom/zenrolio/audio/editor/databinding/FragmentChooseAudioBinding;", 0), FlowHelper.propertyReference(Reflection.factory, ChooseAudioFragment.class, "config", "getConfig()Lcom/zenrolio/audio/editor/ui/choose/ChooseAudioScreenConfig;", 0)};
    public static final ChooseAudioFragmentFactory Companion = new ChooseAudioFragmentFactory(null);
    public EditFunctionFragmentFactory interactor;
    public AdsServices tracker;
    public final b_2 binding$delegate;
    public final ViewModelLazy viewModel$delegate;
    public final Object selectionHeader$delegate;
    public final Object itemsAdapter$delegate;
    public final Object listAdapter$delegate;
    public final ActivityResultLauncher pickAudioLauncher;
    public final ReadWriteProperty config$delegate;

    public ChooseAudioFragment() {
        super(0);
        // Read through getBinding() with $$delegatedProperties[0]. The array order must stay
        // binding first, config second.
        this.binding$delegate = FragmentExtensions.viewBinding(this, new BindingBinder(new a_2((Class<ViewBinding>) (Class) FragmentChooseAudioBinding.class)));
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // NONE means the lazies below are not synchronized, so they must only be read from one
        // thread, the main thread in practice.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        // The store owner comes from this fragment and is resolved only on first access of the
        // view model, not in the constructor.
        Lazy storeOwner = LazyKt.lazy(mode, new ViewModelStoreOwnerProvider(fragmentProvider));
        this.viewModel$delegate = FragmentExtensions.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ChooseAudioViewModel.class), new ViewModelStoreProducer(storeOwner), new ViewModelExtrasProducer(null, storeOwner), new ViewModelFactoryProducer(this, storeOwner));
        // The integer picks what the factory builds: 0 the selection header, 2 the items adapter,
        // 1 the list adapter. The numbers do not follow field order.
        this.selectionHeader$delegate = LazyKt.lazy(mode, new ChooseAudioLazyFactory(this, 0));
        this.itemsAdapter$delegate = LazyKt.lazy(mode, new ChooseAudioLazyFactory(this, 2));
        this.listAdapter$delegate = LazyKt.lazy(mode, new ChooseAudioLazyFactory(this, 1));
        // The launcher is registered during construction because AndroidX only allows registration
        // before the fragment is created. The picked Intent goes to processPickedAudio.
        this.pickAudioLauncher = registerForActivityResult(new AllowStartActivityContract(new AudioFilePickerContract()), new ResultCallbackWrapper(new FunctionRefAdapter(1, this, ChooseAudioFragment.class, "processPickedAudio", "processPickedAudio(Landroid/content/Intent;)V", 0, 8)));
        // Uses $$delegatedProperties[1], matching getConfig().
        this.config$delegate = (ReadWriteProperty) FragmentArguments.argument(this, "KEY_CHOOSE_AUDIO_SCREEN_CONFIG").provideDelegate(this, $$delegatedProperties[1]);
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
     * Shown through the child fragment manager under a fixed tag. The processing message is always
     * used, with templateText passed alongside.
     */
    public final void showProgressDialog(String templateText) {
        FragmentManager childFragmentManager = getChildFragmentManager();
        Integer message = R.string.dialog_processing_message;
        ProgressDialogCompanion.show(childFragmentManager, message, true, false, templateText, "TAG_PROGRESS_DIALOG");
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The back-press callback is added in onAttach, so it exists before any view is created.
        FragmentViewCompatKt.addBackPressedCallback(this, new ActionCallback(this, 22));
    }

    /**
     * Paired with onStop. Each start attaches the concatenated adapter to the recycler and each
     * stop detaches it. Keep the two calls balanced and on the same recycler.
     */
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
        // Toolbar back goes to navigation. The search callbacks go to the view model.
        mainToolbar.onBackClickListener = new AudioEditorFunctionReference(0, getNavViewModel(), NavigationChannel.class, "goBack", "goBack()V", 0, 3);
        mainToolbar.onSearchClickListener = new AudioEditorFunctionReference(0, getViewModel(), ChooseAudioViewModel.class, "onSearchClicked", "onSearchClicked()V", 0, 4);
        mainToolbar.onSearchQueryChangedListener = new FunctionRefAdapter(1, getViewModel(), ChooseAudioViewModel.class, "onSearchQueryChanged", "onSearchQueryChanged(Ljava/lang/CharSequence;)V", 0, 9);
        mainToolbar.onSearchBackClickListener = new AudioEditorFunctionReference(0, getViewModel(), ChooseAudioViewModel.class, "onSearchBackClicked", "onSearchBackClicked()V", 0, 5);
        RecyclerView recyclerView = getBinding().recycler;
        // This is the first read of the list adapter lazy on this path. The recycler reuses the
        // same adapter object across view recreations.
        recyclerView.setAdapter((ConcatAdapter) ((Lazy) this.listAdapter$delegate).getValue());
        Context requireContext = requireContext();
        // Decorations are added to a freshly inflated recycler, so they do not pile up when the
        // view is recreated.
        recyclerView.addItemDecoration(new ChooseAudioItemDecoration(requireContext));
        Context requireContext2 = requireContext();
        recyclerView.addItemDecoration(new ListItemDecoration(requireContext2));
        FragmentChooseAudioBinding binding = getBinding();
        // 0 is VISIBLE and 8 is GONE. The select button group only shows in MultipleChoice mode.
        binding.groupSelectButton.setVisibility(getConfig().selectionMode instanceof ChooseAudioScreenSelectionMode.MultipleChoice ? 0 : 8);
        binding.buttonSelect.setOnClickListener(new ClickHandler(this, 19));
        Q0_2 toolbarState = getViewModel().toolbar.getState();
        n0_2 toolbarFlow = new n0_2(toolbarState, new FragmentCommandHandler(2, this, ChooseAudioFragment.class, "handleToolbarState", "handleToolbarState(Lcom/zenrolio/audio/editor/ui/commons/MainToolbarUiState;)V", 4, 26));
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // Every collection below is bound to the view lifecycle owner with STARTED as the active
        // state, so its work follows the view, not the fragment.
        Lifecycle.State state = Lifecycle.State.STARTED;
        FragmentExtensions.launchIn(m0_2.c(toolbarFlow, viewLifecycleOwner.getLifecycle(), state), m0_2.e(viewLifecycleOwner));
        // The query and native ad flows are only collected here. This fragment attaches no handler
        // to them.
        j_2 queryFlow = getViewModel().queryFlow;
        LifecycleOwner viewLifecycleOwner1 = getViewLifecycleOwner();
        FragmentExtensions.launchIn(m0_2.c(queryFlow, viewLifecycleOwner1.getLifecycle(), state), m0_2.e(viewLifecycleOwner1));
        j_2 nativeAdState = getViewModel().nativeAd.stateFlow;
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        FragmentExtensions.launchIn(m0_2.c(nativeAdState, viewLifecycleOwner2.getLifecycle(), state), m0_2.e(viewLifecycleOwner2));
        StateFlow items = getViewModel().items;
        n0_2 itemsFlow = new n0_2(items, new FragmentCommandHandler(2, this, ChooseAudioFragment.class, "handleListState", "handleListState(Lcom/zenrolio/audio/editor/ui/choose/ChooseAudioListState;)V", 4, 27));
        LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
        FragmentExtensions.launchIn(FlowHelper.flowWithLifecycle(viewLifecycleOwner3, "getViewLifecycleOwner(...)", itemsFlow, state), m0_2.e(viewLifecycleOwner3));
        StateFlow selectedItems = getViewModel().selectedItems;
        ChooseAudioHeaderAdapter selectionHeader = (ChooseAudioHeaderAdapter) ((Lazy) this.selectionHeader$delegate).getValue();
        // Selection counts go straight to the header adapter, not to this fragment.
        n0_2 selectedItemsFlow = new n0_2(selectedItems, new FragmentCommandHandler(2, selectionHeader, ChooseAudioHeaderAdapter.class, "updateSelectionCount", "updateSelectionCount(Lcom/zenrolio/audio/editor/ui/choose/selection/ChooseAudioHeaderSelectionCount;)V", 4, 28));
        LifecycleOwner viewLifecycleOwner4 = getViewLifecycleOwner();
        FragmentExtensions.launchIn(FlowHelper.flowWithLifecycle(viewLifecycleOwner4, "getViewLifecycleOwner(...)", selectedItemsFlow, state), m0_2.e(viewLifecycleOwner4));
        StateFlow selectedCount = getViewModel().selectionManager.selectedCountFlow;
        // The selected count drives the select button state.
        n0_2 selectedCountFlow = new n0_2(selectedCount, new FragmentCommandHandler(2, this, ChooseAudioFragment.class, "updateSelectButtonState", "updateSelectButtonState(I)V", 4, 29));
        LifecycleOwner viewLifecycleOwner5 = getViewLifecycleOwner();
        FragmentExtensions.launchIn(FlowHelper.flowWithLifecycle(viewLifecycleOwner5, "getViewLifecycleOwner(...)", selectedCountFlow, state), m0_2.e(viewLifecycleOwner5));
        n0_2 importStateFlow = getViewModel().importStateFlow;
        LifecycleOwner viewLifecycleOwner6 = getViewLifecycleOwner();
        FragmentExtensions.launchIn(FlowHelper.flowWithLifecycle(viewLifecycleOwner6, "getViewLifecycleOwner(...)", importStateFlow, state), m0_2.e(viewLifecycleOwner6));
        SharedFlow commands = getViewModel().commandFlow;
        // Commands pass through SelectionFlowCollector before handleCommand.
        n0_2 commandFlow = new n0_2(new SelectionFlowCollector(commands), new FragmentHandlerAdapter(2, this, ChooseAudioFragment.class, "handleCommand", "handleCommand(Lcom/zenrolio/audio/editor/ui/choose/ChooseAudioCommand;)V", 4, 0));
        LifecycleOwner viewLifecycleOwner7 = getViewLifecycleOwner();
        FragmentExtensions.launchIn(FlowHelper.flowWithLifecycle(viewLifecycleOwner7, "getViewLifecycleOwner(...)", commandFlow, state), m0_2.e(viewLifecycleOwner7));
        // Cancel results from the progress dialogs arrive from child fragments. The listener index
        // picks which operation is cancelled.
        FragmentViewCompatKt.setChildFragmentResultListener(this, "KEY_IMPORT_PROGRESS_DIALOG_CANCEL", new ChooseAudioResultListener(this, 0));
        FragmentViewCompatKt.setChildFragmentResultListener(this, "KEY_MERGE_PROGRESS_DIALOG_CANCEL", new ChooseAudioResultListener(this, 1));
        FragmentViewCompatKt.setChildFragmentResultListener(this, "KEY_CHECK_AUDIO_PROGRESS_DIALOG_CANCEL", new ChooseAudioResultListener(this, 2));
        // These two keys come from the parent fragment manager, unlike the cancel keys above.
        FragmentViewCompatKt.setParentFragmentResultListener(this, "KEY_SELECTED_URIS", new ChooseAudioResultListener(this, 3));
        FragmentViewCompatKt.setParentFragmentResultListener(this, "KEY_CHOOSE_AUDIO_STUDIO", new ChooseAudioResultListener(this, 4));
    }

    // ChooserScreen: the back press passes on to the activity once this screen's callback is off.
    @Override
    public final void dispatchOnBackPressed() {
        app.ui.compat.FragmentViewCompatKt.Companion.dispatchOnBackPressed(this);
    }
}

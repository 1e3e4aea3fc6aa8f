package com.zenrolio.audio.editor.ui.choose.studio;

import app.helpers.FlowHelper;

import app.audio.handlers.ActionCallback;

import app.ui.fragment.FragmentBinder;
import app.ui.fragment.FragmentViewLifecycleDelegate;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ReflectionFactory;

import kotlin.jvm.internal.PropertyReference1Impl;

import kotlin.properties.ReadWriteProperty;

import kotlin.reflect.KProperty;

import app.extensions.FragmentExtensions;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.m0_2;
import androidx.recyclerview.widget.RecyclerView;

import app.flow3.Q0_2;
import app.flow3.j_2;
import app.flow3.n0_2;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.audio.editor.databinding.FragmentChooseAudioStudioBinding;
import com.zenrolio.audio.editor.ui.choose.ChooseAudioScreenConfig;
import com.zenrolio.audio.editor.ui.choose.selection.ChooseAudioScreenSelectionMode;
import com.zenrolio.audio.editor.ui.commons.MainToolbar;

import app.feedback2.DeferredValueProvider;

import app.choose.EditFunctionFragmentFactory;

import app.choose.audio.ChooseAudioViewModel;
import app.choose.audio.ChooseAudioStudioCompanion;
import app.choose.audio.CommandFlow;
import app.choose.audio.BindingDelegateFactory;
import app.choose.audio.EmptyListMessageProvider;
import app.choose.audio.NothingFoundMessageProvider;
import app.choose.audio.FragmentOwnerProvider;
import app.choose.audio.ViewModelStoreProvider;
import app.choose.audio.ViewModelStoreFactory;
import app.choose.audio.CreationExtrasFactory;
import app.choose.audio.ViewModelFactoryProvider;
import app.choose.audio.ProgressDialogCancelListener;

import app.audio.studio.DividerDecoration;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.speed.ClickHandler;

import app.actions.ActionReference;

import app.callbacks.CallbackReference;

import app.navigation.NavigationChannel;

import app.choose.FragmentHandlerAdapter;
import app.choose.ChooseAudioCallbacks;

import app.ui.compat.FragmentViewCompatKt;

import app.dialogs.ProgressDialogCompanion;

import app.result.FragmentArgumentDelegate;

import app.delegates.ArgumentDelegate;

/**
 * Screen for choosing audio from the studio list, with single or multiple selection depending on
 * the screen config passed in the arguments. Search, selection count, import progress and commands
 * all come from ChooseAudioViewModel.
 */
public final class ChooseAudioStudioFragment extends Hilt_ChooseAudioStudioFragment implements app.choose.ChooserScreen {
    public static final ChooseAudioStudioCompanion companion = new ChooseAudioStudioCompanion(null);
    public static final KProperty[] properties;
    public EditFunctionFragmentFactory fragmentFactory;
    public final FragmentViewLifecycleDelegate binding = FragmentExtensions.viewBinding(this, new BindingDelegateFactory(new FragmentBinder(FragmentChooseAudioStudioBinding.class)));
    public final Object emptyListMessage;
    public final Object nothingFoundMessage;
    public final ViewModelLazy viewModel;
    public final Object adapter;
    public final ReadWriteProperty configDelegate;
    public final ReadWriteProperty selectionModelsDelegate;

    // Reflection metadata for the delegated properties: binding, config and selectionModels
    static {
        PropertyReference1Impl bindingPropertyReference = new PropertyReference1Impl(ChooseAudioStudioFragment.class, "binding", "getBinding()Lcom/zenrolio/audio/editor/databinding/FragmentChooseAudioStudioBinding;", 0);
        ReflectionFactory reflectionFactory = Reflection.a;
        // Order is fixed: index 0 is binding, 1 is config and 2 is selectionModels. The getters
        // and the constructor read these indices, so reordering breaks the argument and binding
        // lookups.
        properties = new KProperty[]{bindingPropertyReference, FlowHelper.mutableProperty(reflectionFactory, ChooseAudioStudioFragment.class, "config", "getConfig()Lcom/zenrolio/audio/editor/ui/choose/ChooseAudioScreenConfig;", 0), FlowHelper.property(ChooseAudioStudioFragment.class, "selectionModels", "getSelectionModels()Ljava/util/List;", 0, reflectionFactory)};
    }

    public ChooseAudioStudioFragment() {
        // The value is ignored; the base class always inflates the studio layout.
        super(0);
        // NONE does no locking, so these lazies, and the adapter below, must only be read from one
        // thread, the main thread.
        this.emptyListMessage = LazyKt.lazy(LazyThreadSafetyMode.NONE, new EmptyListMessageProvider(this, R.id.message_empty_list));
        this.nothingFoundMessage = LazyKt.lazy(LazyThreadSafetyMode.NONE, new NothingFoundMessageProvider(this, R.id.message_nothing_found));
        FragmentOwnerProvider fragmentOwnerProvider = new FragmentOwnerProvider(this);
        // One lazy owner is shared by the store, the creation extras and the factory, so all three
        // resolve against the same owner.
        Lazy create = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreProvider(fragmentOwnerProvider));
        this.viewModel = FragmentExtensions.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ChooseAudioViewModel.class), new ViewModelStoreFactory(create), new CreationExtrasFactory(null, create), new ViewModelFactoryProvider(this, create));
        this.adapter = LazyKt.lazy(LazyThreadSafetyMode.NONE, new DeferredValueProvider(this, 5));
        // These key strings must match the ones used when the fragment's arguments are built, or
        // the delegates find nothing.
        ArgumentDelegate argument = FragmentArgumentDelegate.argument(this, "KEY_CHOOSE_AUDIO_SCREEN_CONFIG");
        KProperty[] kPropertyArr = properties;
        this.configDelegate = (ReadWriteProperty) argument.provideDelegate(this, kPropertyArr[1]);
        this.selectionModelsDelegate = (ReadWriteProperty) FragmentArgumentDelegate.argument(this, "KEY_CHOOSE_AUDIO_STUDIO_PRESELECTED_MODELS").provideDelegate(this, kPropertyArr[2]);
    }

    public final FragmentChooseAudioStudioBinding getBinding() {
        KProperty property = properties[0];
        // Goes through the view-lifecycle delegate, so call this only while the fragment's view
        // exists.
        return (FragmentChooseAudioStudioBinding) this.binding.getValue(this, property);
    }

    public final ChooseAudioScreenConfig getConfig() {
        KProperty property = properties[1];
        return (ChooseAudioScreenConfig) this.configDelegate.getValue(this, property);
    }

    public final ChooseAudioViewModel getViewModel() {
        return (ChooseAudioViewModel) this.viewModel.getValue();
    }

    public final void showProgressDialog(String str) {
        FragmentManager childFragmentManager = getChildFragmentManager();
        Integer valueOf = Integer.valueOf(R.string.dialog_processing_message);
        // The dialog is shown in the child fragment manager; its cancel results arrive through the
        // child result listeners set up at the end of onViewCreated.
        ProgressDialogCompanion.showProgressDialog(childFragmentManager, valueOf, true, false, str, "TAG_STUDIO_PROGRESS_DIALOG");
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Registered once per attach, so the back callback follows the fragment's lifecycle rather
        // than the view's.
        FragmentViewCompatKt.addBackPressedCallback(this, new ActionCallback(this, 25));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        MainToolbar mainToolbar = getBinding().toolbar;
        // The toolbar fields are wired by what the code passes, not by their names. searchListener
        // goes back, titleListener opens search, selectionListener gets the query text and
        // logoListener closes search.
        ActionReference actionReference = new ActionReference(0, getNavViewModel(), NavigationChannel.class, "goBack", "goBack()V", 0, 6);
        mainToolbar.searchListener = actionReference;
        ActionReference actionReference2 = new ActionReference(0, getViewModel(), ChooseAudioViewModel.class, "onSearchClicked", "onSearchClicked()V", 0, 7);
        mainToolbar.titleListener = actionReference2;
        CallbackReference callbackReference = new CallbackReference(1, getViewModel(), ChooseAudioViewModel.class, "onSearchQueryChanged", "onSearchQueryChanged(Ljava/lang/CharSequence;)V", 0, 13);
        mainToolbar.selectionListener = callbackReference;
        ActionReference actionReference4 = new ActionReference(0, getViewModel(), ChooseAudioViewModel.class, "onSearchBackClicked", "onSearchBackClicked()V", 0, 8);
        mainToolbar.logoListener = actionReference4;
        RecyclerView recyclerView = getBinding().recycler;
        // The adapter lazy lives on the fragment, so a recreated view gets the same adapter
        // instance.
        recyclerView.setAdapter((ChooseAudioCallbacks) ((Lazy) this.adapter).getValue());
        Context requireContext = requireContext();
        recyclerView.addItemDecoration(new DividerDecoration(requireContext));
        FragmentChooseAudioStudioBinding binding = getBinding();
        // 0 is VISIBLE and 8 is GONE. The select group appears only in MultipleChoice mode.
        binding.groupSelectButton.setVisibility(getConfig().selectionMode instanceof ChooseAudioScreenSelectionMode.MultipleChoice ? 0 : 8);
        binding.buttonSelect.setOnClickListener(new ClickHandler(this, 20));
        // Each flow is collected while the view lifecycle is at least STARTED
        Q0_2 state = getViewModel().toolbarStateManager.state();
        MainToolbar mainToolbar2 = getBinding().toolbar;
        FragmentHandlerAdapter fragmentHandlerAdapter = new FragmentHandlerAdapter(2, mainToolbar2, MainToolbar.class, "onUiStateChanged", "onUiStateChanged(Lcom/zenrolio/audio/editor/ui/commons/MainToolbarUiState;)V", 4, 1);
        n0_2 toolbarFlow = new n0_2(state, fragmentHandlerAdapter);
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Lifecycle.State state2 = Lifecycle.State.STARTED;
        // Collection is launched in the view lifecycle owner's scope, so it ends when the view is
        // destroyed. A new view starts fresh collectors.
        FragmentExtensions.launchIn(m0_2.c(toolbarFlow, viewLifecycleOwner.getLifecycle(), state2), m0_2.e(viewLifecycleOwner));
        j_2 audioItemsFlow = getViewModel().audioItems;
        LifecycleOwner viewLifecycleOwner1 = getViewLifecycleOwner();
        FragmentExtensions.launchIn(m0_2.c(audioItemsFlow, viewLifecycleOwner1.getLifecycle(), state2), m0_2.e(viewLifecycleOwner1));
        j_2 state3 = getViewModel().nativeAd.state;
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        FragmentExtensions.launchIn(m0_2.c(state3, viewLifecycleOwner2.getLifecycle(), state2), m0_2.e(viewLifecycleOwner2));
        StateFlow stateFlow = getViewModel().scope;
        FragmentHandlerAdapter fragmentHandlerAdapter2 = new FragmentHandlerAdapter(2, this, ChooseAudioStudioFragment.class, "handleListState", "handleListState(Lcom/zenrolio/audio/editor/ui/choose/ChooseAudioListState;)V", 4, 2);
        n0_2 listStateFlow = new n0_2(stateFlow, fragmentHandlerAdapter2);
        LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
        // Same STARTED gating as above, through the helper instead.
        FragmentExtensions.launchIn(FlowHelper.flowWithLifecycle(viewLifecycleOwner3, "getViewLifecycleOwner(...)", listStateFlow, state2), m0_2.e(viewLifecycleOwner3));
        StateFlow stateFlow2 = getViewModel().selectionManager.countFlow;
        FragmentHandlerAdapter fragmentHandlerAdapter3 = new FragmentHandlerAdapter(2, this, ChooseAudioStudioFragment.class, "updateSelectButtonState", "updateSelectButtonState(I)V", 4, 3);
        n0_2 selectionCountFlow = new n0_2(stateFlow2, fragmentHandlerAdapter3);
        LifecycleOwner viewLifecycleOwner4 = getViewLifecycleOwner();
        FragmentExtensions.launchIn(FlowHelper.flowWithLifecycle(viewLifecycleOwner4, "getViewLifecycleOwner(...)", selectionCountFlow, state2), m0_2.e(viewLifecycleOwner4));
        n0_2 stateFlow3 = getViewModel().importState;
        LifecycleOwner viewLifecycleOwner5 = getViewLifecycleOwner();
        FragmentExtensions.launchIn(FlowHelper.flowWithLifecycle(viewLifecycleOwner5, "getViewLifecycleOwner(...)", stateFlow3, state2), m0_2.e(viewLifecycleOwner5));
        SharedFlow commandChannel = getViewModel().commandFlow;
        CommandFlow commandFlow = new CommandFlow(commandChannel);
        FragmentHandlerAdapter fragmentHandlerAdapter4 = new FragmentHandlerAdapter(2, this, ChooseAudioStudioFragment.class, "handleCommand", "handleCommand(Lcom/zenrolio/audio/editor/ui/choose/studio/ChooseAudioStudioCommand;)V", 4, 4);
        n0_2 commandHandlingFlow = new n0_2(commandFlow, fragmentHandlerAdapter4);
        LifecycleOwner viewLifecycleOwner6 = getViewLifecycleOwner();
        // Commands are handled only while the view is at least STARTED, like the other flows.
        FragmentExtensions.launchIn(m0_2.c(commandHandlingFlow, viewLifecycleOwner6.getLifecycle(), state2), m0_2.e(viewLifecycleOwner6));
        // Each key must match the result key set by its progress dialog. The second argument picks
        // which operation the cancel applies to: import, merge or audio check.
        FragmentViewCompatKt.setChildFragmentResultListener(this, "KEY_STUDIO_IMPORT_PROGRESS_DIALOG_CANCEL", new ProgressDialogCancelListener(this, 0));
        FragmentViewCompatKt.setChildFragmentResultListener(this, "KEY_STUDIO_MERGE_PROGRESS_DIALOG_CANCEL", new ProgressDialogCancelListener(this, 1));
        FragmentViewCompatKt.setChildFragmentResultListener(this, "KEY_STUDIO_CHECK_AUDIO_PROGRESS_DIALOG_CANCEL", new ProgressDialogCancelListener(this, 2));
    }

    // ChooserScreen: the back press passes on to the activity once this screen's callback is off.
    @Override
    public final void dispatchOnBackPressed() {
        app.ui.compat.FragmentViewCompatKt.Companion.dispatchOnBackPressed(this);
    }
}

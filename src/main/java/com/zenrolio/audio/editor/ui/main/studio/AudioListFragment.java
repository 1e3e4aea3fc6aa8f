/*
 * Runs the studio tab, a list of saved audio with search, multi-select and per-item actions. The
 * toolbar and item callbacks forward user input to AudioListViewModel. Several of its flows
 * (items, list state, toolbar state, commands, updates, effects, selection mode) are each
 * collected only while the view lifecycle is STARTED or RESUMED. View model commands come back to
 * onHandleCommand, which opens child dialogs. Each dialog's positive result returns under a key
 * registered at the end of onViewReady, and the URIs those results need travel in the dialog
 * bundles. Selection changes lock or unlock the drawer through the shared activity view model.
 */
package com.zenrolio.audio.editor.ui.main.studio;

import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlinx.coroutines.flow.FlowKt;

import androidx.lifecycle.FlowExtKt;

import androidx.lifecycle.LifecycleOwnerKt;

import app.ads.AdsServices;
import app.audio.list.AudioListViewModel;
import app.audio.list.AudioListCompanion;
import app.audio.list.EmptyListInflateListener;
import app.audio.list.ErrorHandlerSuspend;
import app.editor.menu.FragmentCreationExtrasProducer;
import app.editor.menu.FragmentProducer;
import app.editor.menu.FragmentViewModelFactoryProducer;
import app.editor.menu.FragmentViewModelStoreProducer;
import app.editor.menu.LazyCreationExtrasProducer;
import app.editor.menu.LazyViewModelFactoryProducer;
import app.editor.menu.LazyViewModelStoreProducer;
import app.audio.list.LifecycleEventHandler;
import app.audio.list.ObserveFlagLambda;
import app.editor.menu.OwnerViewModelStoreProducer;
import app.audio.list.PostponedListCollector;
import app.audio.list.StudioBundleListener;
import app.audio.list.StudioItemAdapter;
import app.audio.list.StudioLazyAction;
import app.audio.list.StudioResultHandler;
import app.audio.list.ToCollectorFlow;
import app.audio.list.ToolbarStateCollector;
import app.ui.compat.FragmentViewCompatKt;
import app.audio.list.StudioEvent;
import app.di.ActivityScopeFactory;
import app.di.ScopeProvider;
import app.di.StudioListItemFactory;
import app.contracts.WriteSettingsContract;
import app.fileops.IntentSenderContract;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.activity.OnBackPressedCallback;
import com.zenrolio.audio.editor.ui.main.studio.selection.ListSelectionMode;
import app.audio.studio.AudioItemFactoryParams;
import app.main.nav.HolderAwareItemAnimator;
import app.ui.ActivityViewModel;
import app.audio.studio.NativeAdSlot;
import app.audio.studio.DividerDecoration;
import app.ads.AdPlacement;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrolio.audio.editor.databinding.FragmentListAudioBinding;
import com.zenrolio.audio.editor.ui.commons.MainToolbar;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * The Hilt base injects the factory fields below during onAttach. createAdapter requires them, so
 * the adapter cannot be built before attach.
 */
public final class AudioListFragment extends Hilt_AudioListFragment {

    public static final int DEFAULT_INDEX;

    /**
     * Used by createAdapter as the per-row view model factory.
     */
    public ScopeProvider audioFileManager;

    public AdsServices commandHandler;
    public final Lazy viewModelDelegate;
    public final Lazy sharedViewModelDelegate;
    /**
     * Uses IntentSenderContract, and its results go to StudioResultHandler selector 0.
     */
    public final ActivityResultLauncher renameLauncher;
    /**
     * Uses the write-settings contract wrapped in AllowStartActivityContract, and its results go
     * to StudioResultHandler selector 1.
     */
    public final ActivityResultLauncher deleteLauncher;
    public ActivityScopeFactory storagePermissionHelperFactory;
    /**
     * The default lazy mode is synchronized. Because the lazy lives on the fragment instance, the
     * same adapter is reused when the view is recreated.
     */
    public final Lazy adapterLazy;
    public StudioListItemFactory ringtonePermissionHelperFactory;
    /**
     * Starts disabled, so back presses pass through until the callback is enabled. While enabled,
     * back goes to the view model's onBackPressed.
     */
    public final OnBackPressedCallback backPressedCallback;

    static {
        DEFAULT_INDEX = 0;
        new AudioListCompanion(null);
    }

    public AudioListFragment() {
        FragmentProducer fragmentProducer = new FragmentProducer(this);
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerViewModelStoreProducer(fragmentProducer));
        this.viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AudioListViewModel.class), new LazyViewModelStoreProducer(owner), new LazyCreationExtrasProducer(null, owner), new LazyViewModelFactoryProducer(this, owner));
        this.sharedViewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ActivityViewModel.class), new FragmentViewModelStoreProducer(this), new FragmentCreationExtrasProducer(null, this), new FragmentViewModelFactoryProducer(this));
        this.renameLauncher = registerForActivityResult(new IntentSenderContract(), new StudioResultHandler(this, 0)::invoke);
        this.deleteLauncher = registerForActivityResult(new app.contracts.AllowStartActivityContract(new WriteSettingsContract()), new StudioResultHandler(this, 1)::invoke);
        this.adapterLazy = LazyKt.lazy(this::createAdapter);
        // Both launchers are registered in the constructor, as AndroidX requires, and the adapter
        // is only declared here.
        this.backPressedCallback = new OnBackPressedCallback(false) { @Override public void handleOnBackPressed() { getViewModel().onBackPressed(); } };
    }

    @Override
    public final void onViewReady(View view) {
        FragmentListAudioBinding fragmentListAudioBindingBind = FragmentListAudioBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(fragmentListAudioBindingBind, "bind(...)");
        Lifecycle lifecycle = getViewLifecycleOwner().getLifecycle();
        // Pause and resume of the view lifecycle reach LifecycleEventHandler selectors 0 and 1.
        // They are fresh instances per event.
        lifecycle.addObserver(new DefaultLifecycleObserver() { @Override public void onPause(LifecycleOwner owner) { new LifecycleEventHandler(AudioListFragment.this, 0).invoke(owner); } });
        lifecycle.addObserver(new DefaultLifecycleObserver() { @Override public void onResume(LifecycleOwner owner) { new LifecycleEventHandler(AudioListFragment.this, 1).invoke(owner); } });
        StudioLazyAction studioLazyAction = new StudioLazyAction(this, 1);
        MainToolbar mainToolbar = fragmentListAudioBindingBind.toolbar;
        // The navigation button runs StudioLazyAction selector 1. Selector 0 of the same class
        // goes to the row factory in createAdapter.
        mainToolbar.setOnNavigationMenuClick(() -> { studioLazyAction.invoke(); return Unit.INSTANCE; });
        // The remaining toolbar callbacks carry no logic of their own. Each forwards straight to
        // the view model method of the same action.
        mainToolbar.setOnSearchClick(v -> { getViewModel().onSearchClick(); return Unit.INSTANCE; });
        mainToolbar.setOnCloseSearchClick(() -> { getViewModel().onCloseSearchClick(); return Unit.INSTANCE; });
        mainToolbar.setOnSearchQueryChange(query -> { getViewModel().onSearchQueryChange(query); return Unit.INSTANCE; });
        mainToolbar.setOnSelectAllClick(() -> { getViewModel().onSelectAllClick(); return Unit.INSTANCE; });
        mainToolbar.setOnDeselectAllClick(() -> { getViewModel().onDeselectAllClick(); return Unit.INSTANCE; });
        mainToolbar.setOnCancelSelectionClick(() -> { getViewModel().onCancelSelectionClick(); return Unit.INSTANCE; });
        mainToolbar.setOnDeleteClick(v -> { getViewModel().onDeleteClick(); return Unit.INSTANCE; });
        mainToolbar.setOnShareClick(v -> { getViewModel().onShareClick(); return Unit.INSTANCE; });
        mainToolbar.setOnDetailsClick(() -> { getViewModel().onDetailsClick(); return Unit.INSTANCE; });
        mainToolbar.setOnRenameClick(() -> { getViewModel().onRenameClick(); return Unit.INSTANCE; });
        Context contextRequireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(contextRequireContext, "requireContext(...)");
        DividerDecoration dividerDecoration = new DividerDecoration(contextRequireContext);
        RecyclerView recyclerView = fragmentListAudioBindingBind.recyclerAudio;
        recyclerView.addItemDecoration(dividerDecoration);
        // Reads adapterLazy, which builds the adapter on the first view only.
        recyclerView.setAdapter((StudioItemAdapter) this.adapterLazy.getValue());
        recyclerView.setItemAnimator(new HolderAwareItemAnimator());
        EmptyListInflateListener emptyListInflateListener = new EmptyListInflateListener();
        // Attached before the stub can inflate, so the listener sees the empty-list view when it
        // appears.
        fragmentListAudioBindingBind.stubMessageEmptyList.setOnInflateListener(emptyListInflateListener);

        StateFlow items = getViewModel().items;
        ObserveFlagLambda postponedListCollector = new ObserveFlagLambda(this, null);
        Flow itemsFlow = FlowKt.onEach(items, postponedListCollector);
        ErrorHandlerSuspend itemsErrorHandler = new ErrorHandlerSuspend(this, null, 0);
        // An error in the item flow goes to ErrorHandlerSuspend variant 0 through
        // StudioFlows.catching, instead of escaping into the lifecycle scope.
        Flow catchingItemsFlow = app.audio.list.StudioFlows.catching(itemsFlow, itemsErrorHandler);
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        Lifecycle.State resumed = Lifecycle.State.RESUMED;
        // Items are applied only while RESUMED, so a paused screen stops receiving list updates
        // until it resumes.
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(catchingItemsFlow, viewLifecycleOwner.getLifecycle(), resumed), LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner));

        Flow listState = getViewModel().getListState();
        // Gets the binding so list-state changes can update the views directly.
        PostponedListCollector observeFlagLambda = new PostponedListCollector(this, fragmentListAudioBindingBind, null);
        Flow listStateFlow = FlowKt.onEach(listState, observeFlagLambda);
        LifecycleOwner viewLifecycleOwner1 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner1, "getViewLifecycleOwner(...)");
        Lifecycle.State started = Lifecycle.State.STARTED;
        // List state is followed while STARTED, a wider window than the RESUMED one used for
        // items.
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(listStateFlow, viewLifecycleOwner1.getLifecycle(), started), LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner1));

        Flow commands = getViewModel().commands;
        ToCollectorFlow commandFlow = new ToCollectorFlow(commands);
        // Every command is cast to StudioEvent and handled synchronously in onHandleCommand.
        Function2 commandAction = (command, cont) -> { onHandleCommand((StudioEvent) command); return Unit.INSTANCE; };
        Flow commandHandling = FlowKt.onEach(commandFlow, commandAction);
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(commandHandling, viewLifecycleOwner2.getLifecycle(), started), LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner2));

        Flow toolbarState = getViewModel().toolbarState.getStateFlow();
        ToolbarStateCollector toolbarStateCollector = new ToolbarStateCollector(this, fragmentListAudioBindingBind, null);
        Flow toolbarStateFlow = FlowKt.onEach(toolbarState, toolbarStateCollector);
        ErrorHandlerSuspend toolbarErrorHandler = new ErrorHandlerSuspend(this, null, 1);
        // Toolbar state errors are routed to ErrorHandlerSuspend variant 1.
        Flow catchingToolbarFlow = app.audio.list.StudioFlows.catching(toolbarStateFlow, toolbarErrorHandler);
        LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner3, "getViewLifecycleOwner(...)");
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(catchingToolbarFlow, viewLifecycleOwner3.getLifecycle(), resumed), LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner3));

        Flow updates = getViewModel().updates;
        LifecycleOwner viewLifecycleOwner4 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner4, "getViewLifecycleOwner(...)");
        // Has no onEach action, so this only keeps updates collected while STARTED.
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(updates, viewLifecycleOwner4.getLifecycle(), started), LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner4));

        Flow effects = getViewModel().effects;
        LifecycleOwner viewLifecycleOwner5 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner5, "getViewLifecycleOwner(...)");
        // Effects are kept collected, also with no action here, but only while RESUMED.
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(effects, viewLifecycleOwner5.getLifecycle(), resumed), LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner5));

        Flow events = getViewModel().listSelection;
        // Each selection mode change goes to handleListSelectionMode.
        Function2 eventAction = (mode, cont) -> { handleListSelectionMode((ListSelectionMode) mode); return Unit.INSTANCE; };
        Flow eventHandling = FlowKt.onEach(events, eventAction);
        LifecycleOwner viewLifecycleOwner6 = getViewLifecycleOwner();
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(eventHandling, viewLifecycleOwner6.getLifecycle(), started), LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner6));

        AudioListFragment audioListFragment = this;
        // These four keys match the positive keys given to the dialogs in onHandleCommand:
        // ringtone permission, rename, delete and set-as. They go to StudioBundleListener
        // selectors 0 to 3.
        FragmentViewCompatKt.setChildFragmentResultListener(audioListFragment, "KEY_RINGTONE_PERMISSION_POSITIVE", new StudioBundleListener(this, 0));
        FragmentViewCompatKt.setChildFragmentResultListener(audioListFragment, "KEY_RENAME_AUDIO_POSITIVE", new StudioBundleListener(this, 1));
        FragmentViewCompatKt.setChildFragmentResultListener(audioListFragment, "KEY_DELETE_AUDIO_POSITIVE", new StudioBundleListener(this, 2));
        FragmentViewCompatKt.setChildFragmentResultListener(audioListFragment, "KEY_SET_AS_POSITIVE", new StudioBundleListener(this, 3));
    }

    public final AudioListViewModel getViewModel() {
        // The first call creates the view model through the lazy delegate, and later calls reuse
        // it.
        return (AudioListViewModel) this.viewModelDelegate.getValue();
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Runs the Hilt injection before the back callback is registered.
        super.onAttach(context);
        // Registered on each attach, with the same callback instance every time.
        FragmentViewCompatKt.registerBackPressedCallback(this, this.backPressedCallback);
    }
    /**
     * The list adapter, built once: audio rows get the fragment's view lifecycle, the row view
     * model factory and the row callbacks of the view model; ad rows the studio list placement.
     */
    private StudioItemAdapter createAdapter() {
        // The check guards storagePermissionHelperFactory under the reported name
        // audioItemViewHolderCreatorFactory. Before injection it throws
        // UninitializedPropertyAccessException.
        if (this.storagePermissionHelperFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("audioItemViewHolderCreatorFactory");
            throw null;
        }
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        // If this is null, the throw also happens before injection, so the adapter can be built
        // only after onAttach.
        app.audio.studio.AudioItemViewModelFactory itemViewModelFactory = this.audioFileManager;
        if (itemViewModelFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("audioItemViewModelFactory");
            throw null;
        }
        AudioItemFactoryParams params = new AudioItemFactoryParams(requireContext, new StudioLazyAction(this, 0), itemViewModelFactory,
                item -> { getViewModel().onItemClick((app.audio.studio.AudioItem) item); return Unit.INSTANCE; },
                item -> { getViewModel().onItemLongClick((app.audio.studio.AudioItem) item); return Unit.INSTANCE; },
                action -> { getViewModel().onItemAction((app.audio.studio.AudioItemAction) action); return Unit.INSTANCE; },
                state -> Unit.INSTANCE);
        if (this.ringtonePermissionHelperFactory == null) {
            // Another pre-injection guard, this one for ringtonePermissionHelperFactory.
            Intrinsics.throwUninitializedPropertyAccessException("nativeAdItemViewHolderCreatorFactory");
            throw null;
        }
        // Ad rows report visibility to the view model's native ad delegate.
        NativeAdSlot nativeAdSlot = new NativeAdSlot(AdPlacement.AE_STUDIO_LIST_ITEM, shown -> { getViewModel().getNativeAdDelegate().setVisible((Boolean) shown); return Unit.INSTANCE; });
        return new StudioItemAdapter(params, nativeAdSlot);
    }

    /**
     * Selection mode on or off: the drawer stays locked while selecting (or searching), a moment
     * later so the toolbar change comes first.
     */
    public final void handleListSelectionMode(ListSelectionMode mode) {
        // For example, Active gives true, and inactive with a search toolbar (anything but Logo)
        // also gives true. Only inactive with the Logo toolbar gives false and unlocks the drawer.
        boolean selecting = mode instanceof ListSelectionMode.Active
                || !(getViewModel().toolbarState.getStateFlow().getValue() instanceof com.zenrolio.audio.editor.ui.commons.MainToolbarUiState.Logo);
        // The computed flag is posted with a 100 ms delay. If the fragment is no longer added by
        // then, isAdded drops the toggle.
        new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(() -> {
            if (isAdded()) {
                ((ActivityViewModel) this.sharedViewModelDelegate.getValue()).send(new app.main.nav.ToggleDestination(selecting));
            }
        }, 100L);
    }

    /** The view model's one-off commands: dialogs, share sheet and result toasts. */
    public final void onHandleCommand(StudioEvent event) {
        // All dialogs in this handler share the platform Cancel label for their negative button.
        Integer cancelRes = android.R.string.cancel;
        androidx.fragment.app.FragmentManager childFragmentManager = getChildFragmentManager();
        // Each branch handles one StudioEvent type, and any type not listed is ignored.
        if (event instanceof app.audio.list.ShowWriteSettingsRationale) {
            // The audio URI travels in the dialog's bundle for the KEY_RINGTONE_PERMISSION_POSITIVE handler.
            android.os.Bundle bundle = app.ui.compat.FragmentViewCompatKt.toBundle(new kotlin.Pair("KEY_ARG_RINGTONE_PERMISSION_AUDIO_URI", ((app.audio.list.ShowWriteSettingsRationale) event).audioUri));
            dialog.action.ActionDialogArgs args = new dialog.action.ActionDialogArgs(Integer.valueOf(com.audio.editor.music.edit.sound.ringtone.free.R.string.dialog_title_permission_required), Integer.valueOf(com.audio.editor.music.edit.sound.ringtone.free.R.string.dialog_write_system_settings), null, Integer.valueOf(com.audio.editor.music.edit.sound.ringtone.free.R.string.localization_settings), "KEY_RINGTONE_PERMISSION_POSITIVE", null, null, cancelRes, null, null, bundle, null, null, 0, 15204, null);
            // The dialog is shown on the child fragment manager, so its result reaches the
            // listeners set up in onViewReady.
            dialog.action.ActionDialogLauncher.show(com.zenrolio.recorder.commons.ui.dialog.action.ActionDialog.companion, childFragmentManager, args, null, 12);
        } else if (event instanceof app.audio.list.ShowSetAsDialog) {
            app.audio.list.ShowSetAsDialog setAs = (app.audio.list.ShowSetAsDialog) event;
            java.util.ArrayList<String> labels = new java.util.ArrayList<>();
            // Labels follow the sound type order: ringtone, notification, alarm.
            for (Object type : setAs.items) {
                int ordinal = ((Enum) type).ordinal();
                // Ordinal 0 gives ringtone and 1 gives notification. Any other ordinal falls to
                // alarm.
                labels.add(getString(ordinal == 0 ? com.audio.editor.music.edit.sound.ringtone.free.R.string.ringtone : ordinal == 1 ? com.audio.editor.music.edit.sound.ringtone.free.R.string.notification : com.audio.editor.music.edit.sound.ringtone.free.R.string.alarm));
            }
            android.os.Bundle bundle = app.ui.compat.FragmentViewCompatKt.toBundle(new kotlin.Pair("KEY_ARG_SET_AS_AUDIO_URI", setAs.audioUri));
            // The choose dialog uses single-choice mode, and its save button reports back under
            // KEY_SET_AS_POSITIVE with the audio URI in the bundle.
            com.zenrolio.recorder.commons.ui.widgets.dialog.choose.ChooseDialogParams params = new com.zenrolio.recorder.commons.ui.widgets.dialog.choose.ChooseDialogParams(Integer.valueOf(com.audio.editor.music.edit.sound.ringtone.free.R.string.set_as), Integer.valueOf(com.audio.editor.music.edit.sound.ringtone.free.R.string.save), "KEY_SET_AS_POSITIVE", cancelRes, null, null, labels, new com.zenrolio.recorder.commons.ui.widgets.dialog.choose.ChooseDialogParams.ChoiceMode.Single(0, false), bundle, 48, null);
            app.dialog.choose.ChooseDialogLauncher.show(com.zenrolio.recorder.commons.ui.widgets.dialog.choose.ChooseDialog.companion, childFragmentManager, params);
        } else if (event instanceof app.audio.list.ShareIntentEvent) {
            // The app-open ad skips the return from the share sheet.
            ads.AppOpenAdManager.skipNextShowFlag = true;
            // The share intent is wrapped in a chooser before it is started from the fragment's
            // context.
            requireContext().startActivity(app.files.FileUtils.createChooser(((app.audio.list.ShareIntentEvent) event).intent));
        } else if (event instanceof app.audio.list.ShowRenameDialog) {
            app.audio.studio.AudioItem item = ((app.audio.list.ShowRenameDialog) event).item;
            // Pre-filled with the current name and extension; the result comes back under KEY_RENAME_AUDIO_POSITIVE.
            com.zenrolio.recorder.commons.ui.widgets.dialog.rename.RenameAudioDialogParams params = new com.zenrolio.recorder.commons.ui.widgets.dialog.rename.RenameAudioDialogParams(com.audio.editor.music.edit.sound.ringtone.free.R.string.rename_audio, item.name, "KEY_RENAME_AUDIO_POSITIVE", item.extension, null, null, null, null, 240, null);
            app.ringtone.update.RenameAudioDialogLauncher.show(com.zenrolio.recorder.commons.ui.widgets.dialog.rename.RenameAudioDialog.Companion, childFragmentManager, params);
        } else if (event instanceof app.audio.list.ShowAudioDetails) {
            // Quality and format labels, then the audio's details; a second request replaces the dialog shown.
            com.zenrolio.recorder.commons.ui.widgets.dialog.details.AudioDetailsDialog details = new com.zenrolio.recorder.commons.ui.widgets.dialog.details.AudioDetailsDialog();
            details.paramsDelegate.setValue(details, com.zenrolio.recorder.commons.ui.widgets.dialog.details.AudioDetailsDialog.delegatedProperties[0], new com.zenrolio.recorder.commons.ui.widgets.dialog.details.AudioDetailsDialogParams(com.audio.editor.music.edit.sound.ringtone.free.R.string.audio_quality, com.audio.editor.music.edit.sound.ringtone.free.R.string.audio_format));
            details.detailsInfoDelegate.setValue(details, com.zenrolio.recorder.commons.ui.widgets.dialog.details.AudioDetailsDialog.delegatedProperties[1], ((app.audio.list.ShowAudioDetails) event).detailsInfo);
            FragmentViewCompatKt.showDialogReplacing(details, childFragmentManager, "AudioDetailsDialog");
        } else if (event instanceof app.audio.list.ShowDeleteDialog) {
            // The URIs to delete travel under ARGS_AUDIO_URIS for the KEY_DELETE_AUDIO_POSITIVE handler.
            android.os.Bundle bundle = app.ui.compat.FragmentViewCompatKt.toBundle(new kotlin.Pair("ARGS_AUDIO_URIS", ((app.audio.list.ShowDeleteDialog) event).uris));
            // This dialog has no title (the first argument is null) and labels its positive button
            // delete.
            dialog.action.ActionDialogArgs args = new dialog.action.ActionDialogArgs(null, Integer.valueOf(com.audio.editor.music.edit.sound.ringtone.free.R.string.delete_audio), null, Integer.valueOf(com.audio.editor.music.edit.sound.ringtone.free.R.string.delete), "KEY_DELETE_AUDIO_POSITIVE", null, null, cancelRes, null, null, bundle, null, null, 0, 15205, null);
            dialog.action.ActionDialogLauncher.show(com.zenrolio.recorder.commons.ui.dialog.action.ActionDialog.companion, childFragmentManager, args, null, 12);
        } else if (event instanceof app.audio.list.ConfirmEvent) {
            // Both toasts are posted to the main looper with the application instance as the
            // context. ConfirmEvent reports success, and CancelEvent reports an operation error.
            new android.os.Handler(android.os.Looper.getMainLooper()).post(new app.audio.list.ToastRunnable(com.zenrolio.foundation.android.ApplicationDelegateBase.getInstance(), com.audio.editor.music.edit.sound.ringtone.free.R.string.set_successfully, 0));
        } else if (event instanceof app.audio.list.CancelEvent) {
            new android.os.Handler(android.os.Looper.getMainLooper()).post(new app.audio.list.ToastRunnable(com.zenrolio.foundation.android.ApplicationDelegateBase.getInstance(), com.audio.editor.music.edit.sound.ringtone.free.R.string.message_operation_error, 0));
        }
    }
}

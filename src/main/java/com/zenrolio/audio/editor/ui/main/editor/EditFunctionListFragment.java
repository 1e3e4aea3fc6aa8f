/*
 * Shows the editor's edit functions as a two-column grid and turns each tap into an analytics
 * event plus the next step, which is opening the function, asking for a permission, or a
 * coming-soon notice. onViewReady builds the adapter, layout and toolbar, then ties the view
 * model's item, event and command flows to the view lifecycle, so collection stops and resumes
 * with it and ends when the view is destroyed. Taps reach onFunctionClick, which reads the
 * permission state and sends view model events. The read-audio permission helper can only be built
 * after the Hilt base has injected its factory during onAttach.
 */
package com.zenrolio.audio.editor.ui.main.editor;

import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlinx.coroutines.flow.FlowKt;

import androidx.lifecycle.FlowExtKt;

import androidx.lifecycle.LifecycleOwnerKt;

import app.ads.AdsServices;
import callbacks.FragmentCallback;
import app.ui.compat.FragmentViewCompatKt;
import app.listing.EditFunction;
import app.di.NavigationModule;
import app.editor.menu.FragmentCreationExtrasProducer;
import app.editor.menu.FragmentProducer;
import app.editor.menu.FragmentViewModelFactoryProducer;
import app.editor.menu.FragmentViewModelStoreProducer;
import app.editor.menu.FunctionFlow;
import app.editor.menu.FunctionListAdapter;
import app.editor.menu.FunctionListLambda;
import app.editor.menu.FunctionListSuspendLambda;
import app.editor.menu.FunctionSpanSizeLookup;
import app.editor.menu.FunctionsViewModel;
import app.editor.menu.LazyCreationExtrasProducer;
import app.editor.menu.LazyViewModelFactoryProducer;
import app.editor.menu.LazyViewModelStoreProducer;
import app.editor.menu.OwnerViewModelStoreProducer;
import app.main.nav.OpenDrawerCommand;
import kotlinx.coroutines.flow.Flow;
import app.main.nav.HolderAwareItemAnimator;
import app.provider.MediaPermissionDialog;
import app.ui.ActivityViewModel;
import app.ui.MainUiHandler;
import androidx.activity.result.contract.ActivityResultContracts;

import android.content.Context;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrolio.audio.editor.databinding.FragmentListEditFunctionBinding;
import com.zenrolio.audio.editor.ui.commons.MainToolbar;
import com.zenrolio.audio.editor.ui.commons.MainToolbarUiState;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Its Hilt base class injects the public fields below during onAttach, before this class's own
 * onAttach body runs.
 */
public final class EditFunctionListFragment extends Hilt_EditFunctionListFragment {

    public static final int DEFAULT_INDEX;

    /**
     * Set by Hilt_EditFunctionListFragment.inject, together with readAudioPermissionHelperFactory.
     */
    public AdsServices commandHandler;
    /**
     * Not injected: onAttach builds it from readAudioPermissionHelperFactory on each attach.
     */
    public MediaPermissionDialog readAudioPermissionHelper;
    public NavigationModule readAudioPermissionHelperFactory;

    /**
     * The FunctionsViewModel is created on the first getViewModel call. Its store owner comes from
     * an unsynchronized lazy (LazyThreadSafetyMode.NONE) over FragmentProducer.
     */
    public final Lazy viewModelDelegate;
    /**
     * Holds the ActivityViewModel that receives the drawer command from the toolbar.
     */
    public final Lazy sharedViewModelDelegate;
    /**
     * Registered in the constructor because AndroidX accepts registerForActivityResult only before
     * the fragment is created. Results go to FragmentCallback with selector 9.
     */
    public final ActivityResultLauncher activityResultLauncher;

    static {
        DEFAULT_INDEX = 0;
    }

    public EditFunctionListFragment() {
        FragmentProducer fragmentProducer = new FragmentProducer(this);
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerViewModelStoreProducer(fragmentProducer));
        this.viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(FunctionsViewModel.class), new LazyViewModelStoreProducer(owner), new LazyCreationExtrasProducer(null, owner), new LazyViewModelFactoryProducer(this, owner));
        this.sharedViewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ActivityViewModel.class), new FragmentViewModelStoreProducer(this), new FragmentCreationExtrasProducer(null, this), new FragmentViewModelFactoryProducer(this));
        // The write-settings contract is wrapped in AllowStartActivityContract, so the result
        // callback is fixed before any launch.
        this.activityResultLauncher = registerForActivityResult(new app.contracts.AllowStartActivityContract(new app.contracts.WriteSettingsContract()), new FragmentCallback(this, 9));
    }

    @Override
    public final void onViewReady(View view) {
        FragmentListEditFunctionBinding fragmentListEditFunctionBindingBind = FragmentListEditFunctionBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(fragmentListEditFunctionBindingBind, "bind(...)");
        // Releases any postponed enter transition now that the view is bound.
        startPostponedEnterTransition();
        // The first callback shows or hides the native ad model as the adapter reports it. The
        // second routes every tapped EditFunction to onFunctionClick.
        FunctionListAdapter functionListAdapter = new FunctionListAdapter(shown -> { getViewModel().nativeAdModel.setVisible(shown); return kotlin.Unit.INSTANCE; }, function -> { onFunctionClick(function); return kotlin.Unit.INSTANCE; });
        // The grid has two spans. FunctionSpanSizeLookup reads the adapter to decide per position
        // whether an item takes one column or the whole row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), 2);
        gridLayoutManager.setSpanSizeLookup(new FunctionSpanSizeLookup(functionListAdapter));
        RecyclerView recyclerView = fragmentListEditFunctionBindingBind.recyclerEditFunctions;
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(functionListAdapter);
        recyclerView.setItemAnimator(new HolderAwareItemAnimator());
        MainToolbar mainToolbar = fragmentListEditFunctionBindingBind.toolbar;
        // Logo state built with its default value
        mainToolbar.updateState(new MainToolbarUiState.Logo(false, 1, null));
        // The drawer is opened through the shared activity view model, not inside this fragment.
        mainToolbar.setOnNavigationMenuClick(() -> { ((ActivityViewModel) this.sharedViewModelDelegate.getValue()).send(OpenDrawerCommand.INSTANCE); return kotlin.Unit.INSTANCE; });

        Flow items = getViewModel().items;
        // Each emitted item list is handed to the adapter through this suspend lambda.
        FunctionListSuspendLambda itemsCollector = new FunctionListSuspendLambda(functionListAdapter, null);
        Flow itemsFlow = FlowKt.onEach(items, itemsCollector);
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        Lifecycle.State started = Lifecycle.State.STARTED;
        // Collection runs only while the view lifecycle is at least STARTED. Falling below STARTED
        // cancels it, returning to STARTED restarts it, and the view's lifecycleScope ends it for
        // good.
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(itemsFlow, viewLifecycleOwner.getLifecycle(), started), LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner));

        Flow effects = getViewModel().eventFlow;
        LifecycleOwner viewLifecycleOwner1 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner1, "getViewLifecycleOwner(...)");
        Lifecycle.State resumed = Lifecycle.State.RESUMED;
        // Has no onEach action, so launchIn only keeps the event flow collected. Any effect it has
        // happens inside the flow itself, and only while RESUMED.
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(effects, viewLifecycleOwner1.getLifecycle(), resumed), LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner1));

        Flow commands = getViewModel().commands;
        // The command flow is wrapped before each command is passed to handleCommand below.
        FunctionFlow commandFlow = new FunctionFlow(commands);
        // Bound reference to the screen command handler
        MainUiHandler handleCommand = new MainUiHandler(2, this, EditFunctionListFragment.class, "handleCommand",
                "handleCommand(Lcom/zenrolio/audio/editor/ui/main/editor/EditFunctionScreenCommand;)V", 4, 7);
        Flow commandHandling = FlowKt.onEach(commandFlow, handleCommand);
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        // Commands are handled only while STARTED, in the same way as the item flow.
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(commandHandling, viewLifecycleOwner2.getLifecycle(), started), LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner2));

        EditFunctionListFragment editFunctionListFragment = this;
        // Child dialogs report their positive buttons under these keys. The ringtone-permission
        // answer goes to FunctionListLambda selector 0 and the coming-soon answer to selector 1.
        FragmentViewCompatKt.setChildFragmentResultListener(editFunctionListFragment, "KEY_RINGTONE_PERMISSION_POSITIVE", new FunctionListLambda(this, 0));
        FragmentViewCompatKt.setChildFragmentResultListener(editFunctionListFragment, "KEY_COMING_SOON_POSITIVE", new FunctionListLambda(this, 1));
    }

    public final FunctionsViewModel getViewModel() {
        // The first call creates the view model through the lazy delegate. Later calls return the
        // same instance.
        return (FunctionsViewModel) this.viewModelDelegate.getValue();
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Must come first: the Hilt base's onAttach(Context) injects
        // readAudioPermissionHelperFactory, which is read just below.
        super.onAttach(context);
        NavigationModule readAudioPermissionHelperFactory = this.readAudioPermissionHelperFactory;
        if (readAudioPermissionHelperFactory == null) {
            // If injection has not run, this throws UninitializedPropertyAccessException, and the
            // throw null after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("readAudioPermissionHelperFactory");
            throw null;
        }
        this.readAudioPermissionHelper = readAudioPermissionHelperFactory.get(this);
    }
    /**
     * A tap on an edit function: logs the click, then opens the function, or first asks for the
     * permission it needs (read audio for most, write settings for Ringtone); Mixer only shows
     * the coming-soon dialog. Both switches map by ordinal, so a new EditFunction constant needs
     * a branch in each.
     */
    private void onFunctionClick(EditFunction function) {
        FunctionsViewModel receiver = getViewModel();
        String eventName;
        // This first switch only picks the analytics name. For example, Volume (ordinal 5) logs
        // "EditorVolumeClick". An ordinal above 7 throws NoWhenBranchMatchedException before
        // anything is logged.
        switch (function.ordinal()) {
            case 0:
                eventName = "EditorTrimClick";
                break;
            case 1:
                eventName = "EditorMergeClick";
                break;
            case 2:
                eventName = "EditorSplitClick";
                break;
            case 3:
                eventName = "EditorReRecordClick";
                break;
            case 4:
                eventName = "EditorSetRingtoneClick";
                break;
            case 5:
                eventName = "EditorVolumeClick";
                break;
            case 6:
                eventName = "EditorSpeedClick";
                break;
            case 7:
                eventName = "EditorMixerClick";
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        app.mp3.stream.Logger2 logger = receiver.logger;
        logger.logEvent(eventName);
        switch (function.ordinal()) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 5:
            case 6: {
                String permission = app.permissions.StoragePermissionLogger.getStoragePermission();
                app.audio2.ContextHolder mediaPermissions = (app.audio2.ContextHolder) receiver.isPermissionGranted;
                // A result of 0 is PackageManager.PERMISSION_GRANTED. The function then opens at
                // once and no permission event is logged.
                if (androidx.core.content.ContextCompat.checkSelfPermission(mediaPermissions.context, permission) == 0) {
                    receiver.handleFunction(function);
                    break;
                }
                logger.logEvent("MediaPermissionShow");
                // The request carries the tapped function, so the flow can continue with it once
                // permission is answered.
                receiver.send(new app.editor.menu.RequestReadAudioPermission(function));
                break;
            }
            case 4:
                // Ringtone needs the write-settings permission; without it a rationale comes first.
                if (android.provider.Settings.System.canWrite(((app.audio2.AppContextProvider) receiver.canWriteSystemSettings).context)) {
                    logger.logEvent("SetRingtoneScreenShow");
                    // With write access already granted, the set-ringtone screen event is sent
                    // directly.
                    receiver.send(app.editor.menu.SetRingtoneEvent.INSTANCE);
                    break;
                }
                logger.logEvent("SystemSettingsPrePermissionShow");
                // The rationale event carries the function, as the read-audio request does.
                receiver.send(new app.editor.menu.ShowWriteSettingsRationale(function));
                break;
            // Mixer opens nothing and only sends the coming-soon event.
            case 7:
                logger.logEvent("ComingSoonDialogShow");
                receiver.send(app.editor.menu.ComingSoonEvent.INSTANCE);
                break;
            default:
                // Reached only for ordinals above 7, which the first switch has already rejected.
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}

package com.zenrolio.audio.editor.ui.main.studio;

import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlinx.coroutines.flow.FlowKt;

import androidx.lifecycle.FlowExtKt;

import androidx.lifecycle.LifecycleOwnerKt;

import app.ads.AdsServices;
import app.audio.list.AudioListViewModel;
import audiolist.Companion;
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
import app.debugmenu.FunctionRefAdapter;
import app.di.ActivityScopeFactory;
import app.di.ScopeProvider;
import app.di.StudioListItemFactory;
import extensions.FragmentExtensions;
import flow.CatchingFlow;
import flow.ChannelStream;
import flow.DataFlow;
import flow.OnEachFlow;
import flow.SharedStream;
import flow.StateStream;
import handlers.FragmentFlowAction;
import initializers.FragmentInitializer;
import app.main.nav.HolderAwareItemAnimator;
import app.ui.ActivityViewModel;
import slider.AudioEditorFunctionReference;
import app.audio.studio.DividerDecoration;
import util.FlowHelper;

import android.content.Context;
import android.view.View;

import androidx.activity.B_2;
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
 * Studio tab that lists saved audio. The non-final service fields are injected by the Hilt_
 * superclass during onAttach and are unset before that.
 */
public final class AudioListFragment extends Hilt_AudioListFragment {

    public static final int DEFAULT_INDEX;

    public ScopeProvider audioFileManager;

    public AdsServices commandHandler;
    public final ViewModelLazy viewModelDelegate;
    public final ViewModelLazy sharedViewModelDelegate;
    public final ActivityResultLauncher renameLauncher;
    public final ActivityResultLauncher deleteLauncher;
    public ActivityScopeFactory storagePermissionHelperFactory;
    public final Lazy adapterLazy;
    public StudioListItemFactory ringtonePermissionHelperFactory;
    public final B_2 backPressedCallback;

    static {
        DEFAULT_INDEX = 0;
        new Companion(null);
    }

    /**
     * Both launchers, the adapter holder and the back-press callback are created once per
     * fragment, so they outlive any single view.
     */
    public AudioListFragment() {
        FragmentProducer fragmentProducer = new FragmentProducer(this);
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerViewModelStoreProducer(fragmentProducer));
        this.viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AudioListViewModel.class), new LazyViewModelStoreProducer(owner), new LazyCreationExtrasProducer(null, owner), new LazyViewModelFactoryProducer(this, owner));
        this.sharedViewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ActivityViewModel.class), new FragmentViewModelStoreProducer(this), new FragmentCreationExtrasProducer(null, this), new FragmentViewModelFactoryProducer(this));
        // Rename goes through registerForActivityResult and delete through registerForResult, each
        // with its own handler. Keep each launcher paired with its own handler.
        this.renameLauncher = FragmentExtensions.registerForActivityResult(this, new StudioResultHandler(this, 0));
        this.deleteLauncher = FragmentExtensions.registerForResult(this, new StudioResultHandler(this, 1));
        // Default lazy mode is synchronized. The adapter is built on first use, and the same
        // instance is then attached to every new RecyclerView.
        this.adapterLazy = LazyKt.lazy(new FragmentInitializer(this, 8));
        this.backPressedCallback = new B_2(this, 2);
    }

    @Override
    public final void onViewReady(View view) {
        FragmentListAudioBinding fragmentListAudioBindingBind = FragmentListAudioBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(fragmentListAudioBindingBind, "bind(...)");
        // Both handlers observe the view lifecycle rather than the fragment's, so they are added
        // again for each new view.
        Lifecycle lifecycle = getViewLifecycleOwner().getLifecycle();
        FragmentExtensions.addEventObserver(lifecycle, new LifecycleEventHandler(this, 0));
        FragmentExtensions.addEventListener(lifecycle, new LifecycleEventHandler(this, 1));
        StudioLazyAction studioLazyAction = new StudioLazyAction(this, 1);
        MainToolbar mainToolbar = fragmentListAudioBindingBind.toolbar;
        // Every toolbar action except navigation is forwarded to the view model. Navigation goes
        // to a fragment-side action instead.
        mainToolbar.navigationListener = studioLazyAction;
        mainToolbar.titleListener = new AudioEditorFunctionReference(getViewModel(), 14);
        mainToolbar.logoListener = new AudioEditorFunctionReference(getViewModel(), 15);
        mainToolbar.selectionListener = new FunctionRefAdapter(getViewModel(), 22);
        mainToolbar.searchViewListener = new AudioEditorFunctionReference(getViewModel(), 16);
        mainToolbar.titleViewListener = new AudioEditorFunctionReference(getViewModel(), 17);
        mainToolbar.shareButtonListener = new AudioEditorFunctionReference(getViewModel(), 18);
        mainToolbar.rightButtonListener = new AudioEditorFunctionReference(getViewModel(), 19);
        mainToolbar.leftButtonListener = new AudioEditorFunctionReference(getViewModel(), 20);
        mainToolbar.menuButtonListener = new AudioEditorFunctionReference(getViewModel(), 12);
        mainToolbar.clearButtonListener = new AudioEditorFunctionReference(getViewModel(), 13);
        Context contextRequireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(contextRequireContext, "requireContext(...)");
        DividerDecoration dividerDecoration = new DividerDecoration(contextRequireContext);
        RecyclerView recyclerView = fragmentListAudioBindingBind.recyclerAudio;
        recyclerView.addItemDecoration(dividerDecoration);
        // The adapter comes from adapterLazy rather than being created here, so it keeps its
        // contents when the view is recreated.
        recyclerView.setAdapter((StudioItemAdapter) this.adapterLazy.getValue());
        recyclerView.setItemAnimator(new HolderAwareItemAnimator());
        EmptyListInflateListener emptyListInflateListener = new EmptyListInflateListener();
        // This must be set before the stub is inflated. A listener added after inflation never
        // fires.
        fragmentListAudioBindingBind.stubMessageEmptyList.setOnInflateListener(emptyListInflateListener);

        // Items and toolbar state collect only while RESUMED, each wrapped with its own
        // ErrorHandlerSuspend. List state, commands, updates and events collect while STARTED.
        StateStream items = getViewModel().items;
        PostponedListCollector postponedListCollector = new PostponedListCollector(this, null);
        OnEachFlow itemsFlow = new OnEachFlow(items, postponedListCollector);
        ErrorHandlerSuspend itemsErrorHandler = new ErrorHandlerSuspend(this, null, 0);
        CatchingFlow catchingItemsFlow = new CatchingFlow(itemsFlow, itemsErrorHandler);
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        Lifecycle.State resumed = Lifecycle.State.RESUMED;
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(catchingItemsFlow, viewLifecycleOwner.getLifecycle(), resumed), LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner));

        OnEachFlow listState = getViewModel().listState;
        ObserveFlagLambda observeFlagLambda = new ObserveFlagLambda(this, fragmentListAudioBindingBind, null);
        OnEachFlow listStateFlow = new OnEachFlow(listState, observeFlagLambda);
        LifecycleOwner viewLifecycleOwner1 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner1, "getViewLifecycleOwner(...)");
        Lifecycle.State started = Lifecycle.State.STARTED;
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(listStateFlow, viewLifecycleOwner1.getLifecycle(), started), LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner1));

        ChannelStream commands = getViewModel().commands;
        ToCollectorFlow commandFlow = new ToCollectorFlow(commands);
        FragmentFlowAction commandAction = new FragmentFlowAction(this, 9);
        OnEachFlow commandHandling = new OnEachFlow(commandFlow, commandAction);
        // Every collection uses the view lifecycle owner, so each new view launches its own set.
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(commandHandling, viewLifecycleOwner2.getLifecycle(), started), LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner2));

        SharedStream toolbarState = getViewModel().toolbarState.getFlow();
        ToolbarStateCollector toolbarStateCollector = new ToolbarStateCollector(this, fragmentListAudioBindingBind, null);
        OnEachFlow toolbarStateFlow = new OnEachFlow(toolbarState, toolbarStateCollector);
        ErrorHandlerSuspend toolbarErrorHandler = new ErrorHandlerSuspend(this, null, 1);
        CatchingFlow catchingToolbarFlow = new CatchingFlow(toolbarStateFlow, toolbarErrorHandler);
        LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner3, "getViewLifecycleOwner(...)");
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(catchingToolbarFlow, viewLifecycleOwner3.getLifecycle(), resumed), LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner3));

        DataFlow updates = getViewModel().updates;
        LifecycleOwner viewLifecycleOwner4 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner4, "getViewLifecycleOwner(...)");
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(updates, viewLifecycleOwner4.getLifecycle(), started), LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner4));

        DataFlow effects = getViewModel().effects.getFlow();
        LifecycleOwner viewLifecycleOwner5 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner5, "getViewLifecycleOwner(...)");
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(effects, viewLifecycleOwner5.getLifecycle(), resumed), LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner5));

        DataFlow events = getViewModel().events;
        FragmentFlowAction eventAction = new FragmentFlowAction(this, 10);
        OnEachFlow eventHandling = new OnEachFlow(events, eventAction);
        LifecycleOwner viewLifecycleOwner6 = getViewLifecycleOwner();
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(eventHandling, viewLifecycleOwner6.getLifecycle(), started), LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner6));

        AudioListFragment audioListFragment = this;
        // These four result keys are registered once per view. Each must match the key its child
        // dialog sends.
        FragmentViewCompatKt.setChildFragmentResultListener(audioListFragment, "KEY_RINGTONE_PERMISSION_POSITIVE", new StudioBundleListener(this, 0));
        FragmentViewCompatKt.setChildFragmentResultListener(audioListFragment, "KEY_RENAME_AUDIO_POSITIVE", new StudioBundleListener(this, 1));
        FragmentViewCompatKt.setChildFragmentResultListener(audioListFragment, "KEY_DELETE_AUDIO_POSITIVE", new StudioBundleListener(this, 2));
        FragmentViewCompatKt.setChildFragmentResultListener(audioListFragment, "KEY_SET_AS_POSITIVE", new StudioBundleListener(this, 3));
    }

    /**
     * The first call creates AudioListViewModel. onViewReady calls this many times and always gets
     * the same instance.
     */
    public final AudioListViewModel getViewModel() {
        return (AudioListViewModel) this.viewModelDelegate.getValue();
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The same callback object is registered on every attach.
        FragmentViewCompatKt.registerBackPressedCallback(this, this.backPressedCallback);
    }
}

/*
 * Screen that lists audio records and lets the user share, rename or set one as ringtone,
 * notification or alarm, then leave with a Done button. FinishScreenViewModel drives it.
 * onViewCreated sets up the toolbar and recycler, then collects the view model's commands, display
 * items and native-ad flow while the view is STARTED. handleCommand turns each ScreenAction into a
 * chooser intent, a toast, a child dialog or a back command. Dialog answers come back as child
 * fragment results under the same keys handed to the dialogs. presenterFactory and the ads
 * services are injected by the base class on attach, before the adapter can be built.
 */
package com.zenrolio.audio.editor.ui.saved;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import app.contracts.WriteSettingsContract;
import androidx.activity.OnBackPressedDispatcherKt;
import kotlinx.coroutines.flow.Flow;
import app.ui.compat.FragmentViewCompatKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import androidx.lifecycle.FlowExtKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.properties.ReadOnlyProperty;
import extensions.ViewBindingDelegatesKt;
import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;

import kotlin.properties.ReadWriteProperty;

import kotlin.reflect.KProperty;


import app.ui.ActivityViewModel;

import app.ads.AdsServices;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import kotlinx.coroutines.flow.SharedFlow;

import kotlin.Unit;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.audio.editor.databinding.FragmentSavedAudioBinding;
import com.zenrolio.audio.editor.ui.commons.MainToolbar;
import com.zenrolio.audio.editor.ui.commons.MainToolbarUiState;

import navigation.NavigationChannel;

import app.saved.audio.RatingPromptCheckCoroutine;

import app.result.FragmentArgumentDelegate;

import app.saved.audio.CreationExtrasProvider;
import app.saved.audio.FinishScreenViewModel;
import app.saved.audio.FragmentBindingFunction;
import app.saved.audio.FragmentCreationExtrasProvider;
import app.saved.audio.FragmentProvider;
import app.saved.audio.FragmentViewModelFactoryProvider;
import app.saved.audio.FragmentViewModelStoreProvider;
import app.saved.audio.LoadingStateCoroutine;
import app.saved.audio.SavedAudioAdapter;
import app.saved.audio.SavedAudioCallback;
import app.saved.audio.SavedAudioFlowCollectable;
import app.saved.audio.SavedAudioFragmentFactory;
import app.saved.audio.SavedAudioListCollector;
import app.saved.audio.SavedAudioResultListener;
import app.saved.audio.StoreOwnerProducer;
import app.saved.audio.ViewModelFactoryProvider;
import app.saved.audio.ViewModelStoreProvider;

import savedaudio.ui.SavedAudioItemViewModelFactory;

import app.saved.audio.ScreenAction;

import kotlin.jvm.functions.Function2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class SavedAudioFragment extends Hilt_SavedAudioFragment {
    /**
     * Index 0 is the binding property and index 1 is the config property. The delegates' getValue
     * and setValue calls receive these references.
     */
    public static final KProperty[] $$delegatedProperties;
    public static final SavedAudioFragmentFactory Companion;

    public SavedAudioItemViewModelFactory presenterFactory;
    /**
     * Filled by the base class's inject from the component's adsServices.
     */
    public AdsServices navigator;
    // The ads services again, under the name the share and permission paths check.
    public AdsServices appOpenAdController;
    public final ReadOnlyProperty binding;
    public final Lazy toolbarViewModel;
    public final Lazy audioViewModel;
    public final ReadWriteProperty config;
    /**
     * Registered in the constructor because AndroidX requires registration before the fragment is
     * started. The result goes to SavedAudioCallback variant 4, through AllowStartActivityContract
     * wrapping WriteSettingsContract.
     */
    public final ActivityResultLauncher activityResultLauncher;
    /**
     * Holds a Lazy of SavedAudioAdapter, not the adapter itself. onViewCreated swaps in a new Lazy
     * each time the view is created.
     */
    public Object adapter;

    static {
        $$delegatedProperties = new KProperty[]{new PropertyReference1Impl(SavedAudioFragment.class, "binding", "getBinding()Lcom/zenrolio/audio/editor/databinding/FragmentSavedAudioBinding;", 0), Reflection.mutableProperty1(new MutablePropertyReference1Impl(SavedAudioFragment.class, "config", "getConfig()Lcom/zenrolio/audio/editor/ui/saved/SavedAudioConfig;", 0))};
        Companion = new SavedAudioFragmentFactory(null);
    }

    public SavedAudioFragment() {
        super(0);
        this.binding = ViewBindingDelegatesKt.viewBinding(this, FragmentSavedAudioBinding.class);
        // An ActivityViewModel built through the fragment store, extras and factory providers.
        // handleCommand uses it only to send BackPressedCommand.
        this.toolbarViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ActivityViewModel.class), new FragmentViewModelStoreProvider(this), new FragmentCreationExtrasProvider(null, this), new FragmentViewModelFactoryProvider(this));
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.NONE;
        // One lazily produced store owner, in NONE mode and so main-thread only. The store, extras
        // and factory providers all share it, so all three come from the same owner.
        Lazy lazyOf = LazyKt.lazy(lazyMode, new StoreOwnerProducer(fragmentProvider));
        this.audioViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(FinishScreenViewModel.class), new ViewModelStoreProvider(lazyOf), new CreationExtrasProvider(null, lazyOf), new ViewModelFactoryProvider(this, lazyOf));
        // Config is backed by the fragment argument under this key and bound to the second
        // delegated property.
        this.config = (ReadWriteProperty) FragmentArgumentDelegate.from(this, "KEY_SAVED_AUDIO_SCREEN_CONFIG").provideDelegate(this, $$delegatedProperties[1]);
        this.activityResultLauncher = registerForActivityResult(new app.contracts.AllowStartActivityContract(new WriteSettingsContract()), new SavedAudioCallback(this, 4)::invoke);
        // Nothing is built here. createAdapter needs the view's lifecycle owner, so this value
        // must not be read before a view exists.
        this.adapter = LazyKt.lazy(lazyMode, this::createAdapter);
    }

    public final FinishScreenViewModel getAudioViewModel() {
        // The first call creates the view model through the lazy above; later calls return the
        // same instance.
        return (FinishScreenViewModel) this.audioViewModel.getValue();
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The callback is tied to this fragment's lifecycle and starts enabled. System back runs
        // SavedAudioCallback variant 3 instead of the default.
        OnBackPressedDispatcherKt.addCallback(requireActivity().getOnBackPressedDispatcher(), this, true, new SavedAudioCallback(this, 3));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The observer goes on the view lifecycle, not the fragment lifecycle, so it ends with
        // each view.
        Lifecycle lifecycle = getViewLifecycleOwner().getLifecycle();
        SavedAudioCallback onResume = new SavedAudioCallback(this, 0);
        SavedAudioCallback onPause = new SavedAudioCallback(this, 1);
        SavedAudioCallback onDestroy = new SavedAudioCallback(this, 2);
        // Forwards resume, pause and destroy to callback variants 0, 1 and 2.
        lifecycle.addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onResume(LifecycleOwner owner) {
                onResume.invoke(owner);
            }

            @Override
            public void onPause(LifecycleOwner owner) {
                onPause.invoke(owner);
            }

            @Override
            public void onDestroy(LifecycleOwner owner) {
                onDestroy.invoke(owner);
            }
        });
        KProperty[] properties = SavedAudioFragment.$$delegatedProperties;
        KProperty bindingProperty = properties[0];
        ReadOnlyProperty bindingDelegate = this.binding;
        MainToolbar mainToolbar = ((FragmentSavedAudioBinding) bindingDelegate.getValue(this, bindingProperty)).toolbar;
        mainToolbar.updateState(new MainToolbarUiState.Title(R.string.audio_saved, false));
        // The toolbar back arrow navigates back through the nav view model, while the system back
        // press goes to callback variant 3.
        mainToolbar.setOnBackClick(() -> { getNavViewModel().navigateBack(); return Unit.INSTANCE; });
        // A fresh Lazy per view, so an adapter tied to an earlier, destroyed view lifecycle is
        // never reused.
        this.adapter = LazyKt.lazy(LazyThreadSafetyMode.NONE, this::createAdapter);
        RecyclerView recyclerView = ((FragmentSavedAudioBinding) bindingDelegate.getValue(this, properties[0])).recycler;
        // Reading the Lazy here builds the adapter. presenterFactory must already be set, which
        // the base onAttach ensures.
        recyclerView.setAdapter((SavedAudioAdapter) ((Lazy) this.adapter).getValue());
        recyclerView.setHasFixedSize(true);
        ((FragmentSavedAudioBinding) bindingDelegate.getValue(this, properties[0])).buttonDone.setOnClickListener(v -> { FinishScreenViewModel vm = getAudioViewModel(); vm.shareEvents.startJob(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, new RatingPromptCheckCoroutine(vm, null)); });
        // The command stream that handleCommand consumes, one ScreenAction at a time.
        SharedFlow uiState = getAudioViewModel().commandFlow;
        SavedAudioFlowCollectable flowCollectable = new SavedAudioFlowCollectable(uiState);
        Function2 commandHandler = (action, continuation) -> { handleCommand((ScreenAction) action); return Unit.INSTANCE; };
        Flow collectingFlow = FlowKt.onEach(flowCollectable, commandHandler);
        androidx.lifecycle.LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        Lifecycle.State started = Lifecycle.State.STARTED;
        // flowWithLifecycle starts collecting at STARTED, cancels below it and restarts on the
        // next start. Launching in the view's lifecycleScope ends it when the view is destroyed.
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(collectingFlow, viewLifecycleOwner.getLifecycle(), started), LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner));
        Flow displayItems = getAudioViewModel().displayItems;
        SavedAudioListCollector listCollector = new SavedAudioListCollector(this, null);
        // Display-item updates go to the list collector, gated the same way as commands.
        Flow collectingFlow2 = FlowKt.onEach(displayItems, listCollector);
        androidx.lifecycle.LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner2, "getViewLifecycleOwner(...)");
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(collectingFlow2, viewLifecycleOwner2.getLifecycle(), started), LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner2));
        Flow adState = getAudioViewModel().nativeAdDelegate.adFlow;
        androidx.lifecycle.LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner3, "getViewLifecycleOwner(...)");
        // The ad flow is collected with no handler; collecting only keeps it running while the
        // view is started.
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(adState, viewLifecycleOwner3.getLifecycle(), started), LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner3));
        // These keys match the ones passed to the dialogs in handleCommand: listener 0 handles
        // permission, 1 rename and 2 set-as.
        FragmentViewCompatKt.setChildFragmentResultListener(this, "KEY_RINGTONE_PERMISSION_POSITIVE", new SavedAudioResultListener(this, 0));
        FragmentViewCompatKt.setChildFragmentResultListener(this, "KEY_RENAME_AUDIO_POSITIVE", new SavedAudioResultListener(this, 1));
        FragmentViewCompatKt.setChildFragmentResultListener(this, "KEY_SET_AS_POSITIVE", new SavedAudioResultListener(this, 2));
        FinishScreenViewModel viewModel = getAudioViewModel();
        viewModel.getClass();
        // Starts the loading coroutine in the view-model scope. It runs on every onViewCreated, so
        // a recreated view starts another load.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadingStateCoroutine(viewModel, null));
    }

    // The list adapter; needs the view (its lifecycle) and presenterFactory (injected on attach).
    private SavedAudioAdapter createAdapter() {
        // getViewLifecycleOwner throws IllegalStateException when there is no view, so this only
        // works between onCreateView and onDestroyView.
        Lifecycle lifecycle = getViewLifecycleOwner().getLifecycle();
        SavedAudioItemViewModelFactory savedAudioItemViewModelFactory = this.presenterFactory;
        if (savedAudioItemViewModelFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("savedAudioItemViewModelFactory");
            throw null;
        }
        FinishScreenViewModel vm = getAudioViewModel();
        // The four callbacks forward to the view model: native ad shown, popup action,
        // set-as-ringtone click and share option.
        return new SavedAudioAdapter(lifecycle, savedAudioItemViewModelFactory,
                shown -> { vm.onNativeAdShown((Boolean) shown); return Unit.INSTANCE; },
                action -> { vm.onItemPopupActionClicked(action); return Unit.INSTANCE; },
                item -> { vm.onItemSetAsRingtoneClicked(item); return Unit.INSTANCE; },
                option -> { vm.onShareOptionClicked(option); return Unit.INSTANCE; });
    }

    // One screen action of the view model: share, toasts, the permission/rename/set-as dialogs,
    // back, and the updated config after a rename.
    private void handleCommand(ScreenAction screenAction) {
        if (screenAction instanceof app.saved.audio.ShareIntentAction) {
            android.content.Intent intent = ((app.saved.audio.ShareIntentAction) screenAction).intent;
            // Throws if the ads services were not injected. The skip flag below is static on
            // AppOpenAdManager, not on this object.
            if (this.appOpenAdController == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appOpenAdController");
                throw null;
            }
            // Set before startActivity, so the app-open ad is skipped on return from the share target.
            ads.AppOpenAdManager.skipNextShowFlag = true;
            // The share intent is wrapped in a chooser before it starts.
            requireContext().startActivity(app.files.FileUtils.createChooser(intent));
        } else if (screenAction instanceof app.saved.audio.AppNotInstalled) {
            // Posted to the main looper with the application instance, so the toast does not
            // depend on this fragment still being attached.
            new android.os.Handler(android.os.Looper.getMainLooper()).post(new app.saved.audio.ShowToastRunnable(com.zenrolio.foundation.android.ApplicationDelegateBase.getInstance(), R.string.toast_app_is_not_installed, 0));
        } else if (screenAction instanceof app.saved.audio.ShowWriteSettingsRationale) {
            android.net.Uri audioUri = ((app.saved.audio.ShowWriteSettingsRationale) screenAction).audioUri;
            // The audio URI goes in the dialog bundle so the "KEY_RINGTONE_PERMISSION_POSITIVE"
            // result handler can read it back.
            Bundle bundle = androidx.core.os.BundleKt.bundleOf(new kotlin.Pair("KEY_ARG_RINGTONE_PERMISSION_AUDIO_URI", audioUri));
            dialog.action.ActionDialogArgs dialogArgs = new dialog.action.ActionDialogArgs(Integer.valueOf(R.string.dialog_title_permission_required), Integer.valueOf(R.string.dialog_write_system_settings), null, Integer.valueOf(R.string.localization_settings), "KEY_RINGTONE_PERMISSION_POSITIVE",
                    null, null, Integer.valueOf(android.R.string.cancel), null, null, bundle, null, null, 0, 15204, null);
            // Shown in the child fragment manager, so its result reaches the child result listener
            // set up in onViewCreated.
            dialog.action.ActionDialogLauncher.show(com.zenrolio.recorder.commons.ui.dialog.action.ActionDialog.companion, getChildFragmentManager(), dialogArgs, null, 12);
        } else if (screenAction instanceof app.saved.audio.RingtoneSetSucceeded) {
            new android.os.Handler(android.os.Looper.getMainLooper()).post(new app.saved.audio.ShowToastRunnable2(com.zenrolio.foundation.android.ApplicationDelegateBase.getInstance(), R.string.set_successfully, 0));
        } else if (screenAction instanceof app.saved.audio.ShowRenameDialog) {
            com.zenrolio.recorder.domain.entity.Record audio = ((app.saved.audio.ShowRenameDialog) screenAction).audio;
            // Name and extension go separately, so the dialog edits the name only.
            com.zenrolio.recorder.commons.ui.widgets.dialog.rename.RenameAudioDialogParams params = new com.zenrolio.recorder.commons.ui.widgets.dialog.rename.RenameAudioDialogParams(R.string.rename_audio, audio.name, "KEY_RENAME_AUDIO_POSITIVE", audio.extension, null, null, null, null, 240, null);
            // Uses the child fragment manager so the "KEY_RENAME_AUDIO_POSITIVE" result comes back
            // to this fragment.
            app.ringtone.update.RenameAudioDialogLauncher.show(com.zenrolio.recorder.commons.ui.widgets.dialog.rename.RenameAudioDialog.Companion, getChildFragmentManager(), params);
        } else if (screenAction instanceof app.saved.audio.ShowSetAsDialog) {
            app.saved.audio.ShowSetAsDialog showSetAsDialog = (app.saved.audio.ShowSetAsDialog) screenAction;
            java.util.ArrayList titles = new java.util.ArrayList();
            // Maps each SoundType by ordinal and keeps the item order. For example, ordinals [2,
            // 0] give the alarm title and then the ringtone title.
            for (Object item : (Iterable) showSetAsDialog.items) {
                int soundOrdinal = ((audio.recorder.SoundType) item).ordinal();
                if (soundOrdinal == 0) {
                    titles.add(getString(R.string.ringtone));
                } else if (soundOrdinal == 1) {
                    titles.add(getString(R.string.notification));
                } else if (soundOrdinal == 2) {
                    titles.add(getString(R.string.alarm));
                } else {
                    // Any ordinal other than 0, 1 or 2 throws here.
                    throw new kotlin.NoWhenBranchMatchedException();
                }
            }
            com.zenrolio.recorder.commons.ui.widgets.dialog.choose.ChooseDialogParams.ChoiceMode.Single choiceMode = new com.zenrolio.recorder.commons.ui.widgets.dialog.choose.ChooseDialogParams.ChoiceMode.Single(0, false, 2, null);
            // The URI travels in the dialog bundle, read back with the "KEY_SET_AS_POSITIVE" result.
            Bundle bundle = androidx.core.os.BundleKt.bundleOf(new kotlin.Pair("KEY_ARG_SET_AS_AUDIO_URI", showSetAsDialog.audioUri));
            com.zenrolio.recorder.commons.ui.widgets.dialog.choose.ChooseDialogParams params = new com.zenrolio.recorder.commons.ui.widgets.dialog.choose.ChooseDialogParams(Integer.valueOf(R.string.set_as), Integer.valueOf(R.string.save), "KEY_SET_AS_POSITIVE", Integer.valueOf(android.R.string.cancel), null, null, titles, choiceMode, bundle, 48, null);
            // Shown in the child fragment manager so the "KEY_SET_AS_POSITIVE" result comes back
            // to this fragment.
            app.dialog.choose.ChooseDialogLauncher.show(com.zenrolio.recorder.commons.ui.widgets.dialog.choose.ChooseDialog.companion, getChildFragmentManager(), params);
        } else if (screenAction instanceof app.saved.audio.BackPressed) {
            // Done: the activity's view model gets BackPressedCommand, which drops every screen
            // opened on top of the main screen.
            ((ActivityViewModel) this.toolbarViewModel.getValue()).send(app.ui.BackPressedCommand.INSTANCE);
        } else if (screenAction instanceof app.saved.audio.UpdateScreenConfig) {
            // Index 1 is the config property's slot in $$delegatedProperties.
            this.config.setValue(this, $$delegatedProperties[1], ((app.saved.audio.UpdateScreenConfig) screenAction).updatedConfig);
        } else if (screenAction instanceof app.saved.audio.OperationFailed) {
            // Same main-looper toast path as above, using the generic error message.
            new android.os.Handler(android.os.Looper.getMainLooper()).post(new app.saved.audio.ShowToastRunnable3(com.zenrolio.foundation.android.ApplicationDelegateBase.getInstance(), R.string.message_operation_error, 0));
        } else {
            // Every ScreenAction type has a branch; an unknown one throws.
            throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}

/*
 * Lists ringtone items from the view model and runs the flow that picks an audio file for one
 * item's sound type. The view model's command stream drives permission requests, navigation to the
 * audio chooser, and messages posted to the main thread. The chooser's answer comes back as a
 * fragment result, and onAudioChosen turns it into a SetRingtoneAction. onAttach needs the factory
 * injected by the base class, and onViewCreated binds the views and collects both flows for the
 * view's lifecycle.
 */
package com.zenrolio.audio.editor.ui.ringtone;

import kotlinx.coroutines.flow.FlowKt;
import androidx.lifecycle.FlowExtKt;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import android.os.Handler;
import android.os.Looper;
import app.choose.ChooseAudioFragmentFactory;
import app.choose.ChooseResultOption;
import app.listing.EditFunction;
import app.ringtone.set.DismissScreen;
import app.ringtone.set.NavigateToChooseAudio;
import app.ringtone.set.RequestReadAudioPermission;
import app.ringtone.set.RingtoneItem;
import app.ringtone.set.RingtoneScreenEvent;
import app.ringtone.set.ShowRingtoneHelp;
import app.ringtone.set.ShowToastCopyRunnable;
import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.audio.editor.ui.choose.ChooseAudioFragment;
import com.zenrolio.audio.editor.ui.choose.ChooseAudioScreenConfig;
import com.zenrolio.audio.editor.ui.choose.selection.ChooseAudioScreenSelectionMode;
import com.zenrolio.foundation.android.ApplicationDelegateBase;
import navigation.ShowFragmentCommand;
import android.net.Uri;
import androidx.core.os.BundleCompat;
import androidx.lifecycle.ViewModelKt;
import app.audio.SessionStateHolder;
import app.ringtone.set.SetRingtoneAction;
import audio.recorder.SoundType;
import java.util.ArrayList;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.provider.MediaPermissionDialog;


import kotlin.properties.ReadOnlyProperty;


import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;


import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;

import extensions.ViewBindingDelegatesKt;
import androidx.fragment.app.FragmentViewModelLazyKt;

import app.di.NavigationModule;

import androidx.activity.OnBackPressedDispatcherKt;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

import com.zenrolio.audio.editor.databinding.FragmentSetRingtoneBinding;

import app.ringtone.set.SetRingtoneEventHandler;
import kotlin.jvm.functions.Function0;

import java.util.List;

import app.ringtone.set.MappedFlow;
import app.ringtone.set.RingtoneAdapter;
import app.ringtone.set.SetRingtoneCallback;
import app.ringtone.set.SetRingtoneFragmentFactory;
import app.ringtone.set.SetRingtoneViewModel;
import app.ringtone.set.FragmentOwnerProvider;
import app.ringtone.set.ViewModelStoreOwnerProvider;
import app.ringtone.set.ViewModelStoreProvider;
import app.ringtone.set.ViewModelCreationExtrasProvider;
import app.ringtone.set.ViewModelFactoryProvider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class SetRingtoneFragment extends Hilt_SetRingtoneFragment {
    public static final KProperty[] delegatedProperties;
    public final ReadOnlyProperty binding = ViewBindingDelegatesKt.viewBinding(this, FragmentSetRingtoneBinding.class);
    /**
     * Set by the Hilt base during super.onAttach; it is null before that call.
     */
    public NavigationModule readAudioPermissionHelperFactory;
    public final Object adapterLazy;
    /**
     * Created in onAttach and used by handleCommand when a permission request arrives.
     */
    public MediaPermissionDialog readAudioPermissionHelper;
    public final Lazy viewModel;

    public static final SetRingtoneFragmentFactory Companion;

    static {
        PropertyReference1Impl reference = new PropertyReference1Impl(
                SetRingtoneFragment.class,
                "binding",
                "getBinding()Lcom/zenrolio/audio/editor/databinding/FragmentSetRingtoneBinding;",
                0);

        delegatedProperties = new KProperty[]{reference};
        Companion = new SetRingtoneFragmentFactory(null);
    }

    public SetRingtoneFragment() {
        super(0);

        FragmentOwnerProvider fragmentOwner = new FragmentOwnerProvider(this);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        // NONE mode does no locking, so these lazies must be read from one thread only.
        Lazy ownerLazy = LazyKt.lazy(mode, new ViewModelStoreOwnerProvider(fragmentOwner));

        ViewModelStoreProvider storeProvider = new ViewModelStoreProvider(ownerLazy);
        ViewModelCreationExtrasProvider extrasProvider = new ViewModelCreationExtrasProvider(null, ownerLazy);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(SetRingtoneViewModel.class);
        ViewModelFactoryProvider factoryProvider = new ViewModelFactoryProvider(this, ownerLazy);

        // Nothing is created here; the first getViewModel call builds the view model from the
        // store, extras and factory of the lazily resolved owner.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, viewModelClass, storeProvider, extrasProvider, factoryProvider);

        // The first access calls getViewModel, so the adapter cannot exist before the view model.
        // Its item handler is built like a bound function reference to the view model's
        // onRingtoneItemClicked.
        Function0 adapterProvider = () -> new RingtoneAdapter(new SetRingtoneEventHandler(1, getViewModel(), SetRingtoneViewModel.class, "onRingtoneItemClicked", "onRingtoneItemClicked(Lcom/zenrolio/audio/editor/ui/ringtone/RingtoneItem;)V", 0, 0));
        this.adapterLazy = LazyKt.lazy(mode, adapterProvider);
    }

    public final SetRingtoneViewModel getViewModel() {
        return (SetRingtoneViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        NavigationModule factory = this.readAudioPermissionHelperFactory;
        // This only works because super.onAttach ran first and injected the factory.
        this.readAudioPermissionHelper = factory.get(this);
        // Tied to this fragment as lifecycle owner, the callback is active only while the fragment
        // is at least STARTED and is removed on destroy.
        OnBackPressedDispatcherKt.addCallback(requireActivity().getOnBackPressedDispatcher(), this, true, new SetRingtoneCallback(this, 1));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        KProperty[] properties = delegatedProperties;
        KProperty property = properties[0];
        ReadOnlyProperty bindingDelegate = this.binding;
        Object bindingValue = bindingDelegate.getValue(this, property);
        SetRingtoneCallback onBackPress = new SetRingtoneCallback(this, 0);
        ((FragmentSetRingtoneBinding) bindingValue).toolbar.setLeftClickListener(onBackPress);

        property = properties[0];
        bindingValue = bindingDelegate.getValue(this, property);
        ((FragmentSetRingtoneBinding) bindingValue).recycler.setHasFixedSize(true);

        property = properties[0];
        bindingValue = bindingDelegate.getValue(this, property);
        Object adapter = this.adapterLazy;
        ((FragmentSetRingtoneBinding) bindingValue).recycler.setAdapter((RingtoneAdapter) ((Lazy) adapter).getValue());

        SharedFlow commands = getViewModel().commands;
        MappedFlow mappedFlow = new MappedFlow(commands);
        int arity = 2;
        int index = 8;
        Function2 dispatcher = (command, continuation) -> { handleCommand((RingtoneScreenEvent) command); return Unit.INSTANCE; };
        Flow collecting = FlowKt.onEach(mappedFlow, dispatcher);

        LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        Lifecycle.State state = Lifecycle.State.STARTED;
        // flowWithLifecycle collects only while the view is at least STARTED and restarts
        // collection on every return to STARTED; the job lives in the view's scope and ends with
        // it.
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(collecting, viewLifecycleOwner.getLifecycle(), state), LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner));

        StateFlow uiState = getViewModel().getUiState();
        // A StateFlow gives each new collector its latest value, so after a stop and restart the
        // adapter receives the current list again.
        Function2 submitter = (items, continuation) -> { ((RingtoneAdapter) ((Lazy) adapter).getValue()).submitList((List) items); return Unit.INSTANCE; };
        Flow collectingState = FlowKt.onEach(uiState, submitter);

        LifecycleOwner viewLifecycleOwner1 = this.getViewLifecycleOwner();
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(collectingState, viewLifecycleOwner1.getLifecycle(), state), LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner1));

        Function2 forwardResult = (requestKey, result) -> { onAudioChosen((Bundle) result); return Unit.INSTANCE; };
        // With this fragment as owner, a result set under KEY_CHOOSE_AUDIO is delivered once this
        // fragment is STARTED, and the listener goes away when the fragment is destroyed.
        this.getParentFragmentManager().setFragmentResultListener("KEY_CHOOSE_AUDIO", this, (requestKey, result) -> forwardResult.invoke(requestKey, result));
    }

    /**
     * The chooser's result: the sound type comes back as the custom key. Only a known type with
     * exactly one chosen file sets the sound, in the view model's scope.
     */
    private void onAudioChosen(Bundle bundle) {
        SetRingtoneViewModel viewModel = getViewModel();
        // The key carries back the SoundType name that handleCommand put into the chooser config;
        // a string that is not a constant name makes valueOf throw IllegalArgumentException.
        String customKey = bundle.getString("KEY_ARG_CUSTOM_KEY");
        ArrayList uris = BundleCompat.getParcelableArrayList(bundle, "KEY_ARG_CHOSEN_URIS", Uri.class);
        SoundType soundType = customKey != null ? SoundType.valueOf(customKey) : null;
        // For example, a missing list or two chosen URIs launch nothing and report nothing.
        if (soundType != null && uris != null && uris.size() == 1) {
            // Runs in viewModelScope, not in the view lifecycle scope used by the collectors, with
            // extra context from the view model's dispatchers holder.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), ((SessionStateHolder) viewModel.getDispatchers()).scope, CoroutineStart.DEFAULT, (scope, continuation) -> new SetRingtoneAction(uris, viewModel, soundType).execute(continuation));
        }
    }

    private void handleCommand(RingtoneScreenEvent event) {
        if (event instanceof RequestReadAudioPermission) {
            // Once the permission is given, the chooser opens for the item's sound type (single
            // choice, the type's name as the custom key).
            RingtoneItem item = ((RequestReadAudioPermission) event).item;
            SetRingtoneViewModel viewModel = getViewModel();
            // Navigation is requested by sending NavigateToChooseAudio to the view model; when
            // such an event arrives here, the next branch opens the chooser.
            this.readAudioPermissionHelper.requestPermissions(() -> {
                ChooseAudioScreenConfig config = new ChooseAudioScreenConfig(EditFunction.Ringtone, ChooseAudioScreenSelectionMode.SingleChoice.INSTANCE, ChooseResultOption.RETURN_RESULT, item.type.name());
                viewModel.send(new NavigateToChooseAudio(config));
                return Unit.INSTANCE;
            }, null);
        } else if (event instanceof NavigateToChooseAudio) {
            ChooseAudioFragment fragment = ChooseAudioFragmentFactory.create(((NavigateToChooseAudio) event).config);
            // offer does not wait for room in the channel, and its return value is ignored here.
            getNavViewModel().channel.offer(new ShowFragmentCommand(fragment, null, false, 6, null));
        } else if (event instanceof ShowRingtoneHelp) {
            // The runnable is posted to the main looper and runs after the current main-thread
            // work, receiving the application instance and the set_successfully string.
            new Handler(Looper.getMainLooper()).post(new ShowToastCopyRunnable(ApplicationDelegateBase.getInstance(), R.string.set_successfully, 0));
        } else if (event instanceof DismissScreen) {
            // DismissScreen is handled the same way with the message_operation_error string; any
            // other event type is ignored.
            new Handler(Looper.getMainLooper()).post(new ShowToastCopyRunnable(ApplicationDelegateBase.getInstance(), R.string.message_operation_error, 0));
        }
    }
}

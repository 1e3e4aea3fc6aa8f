package com.zenrolio.audio.editor.ui.ringtone;

import kotlinx.coroutines.flow.FlowKt;
import androidx.lifecycle.FlowExtKt;
import androidx.lifecycle.LifecycleOwnerKt;

import app.audio.handlers.PreferenceResultHandler;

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

import app.feedback2.DeferredValueProvider;

import app.trim2.TrimDispatchAdapter;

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

/**
 * Screen showing a RecyclerView fed from SetRingtoneViewModel, with toolbar and back handling and
 * a chosen-audio result listener.
 */
public final class SetRingtoneFragment extends Hilt_SetRingtoneFragment {
    /**
     * Index 0 is the binding property, and onViewCreated reads it each time it gets the binding.
     */
    public static final KProperty[] delegatedProperties;
    public final ReadOnlyProperty binding = ViewBindingDelegatesKt.viewBinding(this, FragmentSetRingtoneBinding.class);
    public NavigationModule readAudioPermissionHelperFactory;
    public final Object adapterLazy;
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
        // The base class picks the layout.
        super(0);

        FragmentOwnerProvider fragmentOwner = new FragmentOwnerProvider(this);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        // One lazy owner is shared by the store, extras and factory providers, so all three
        // resolve the same owner.
        Lazy ownerLazy = LazyKt.lazy(mode, new ViewModelStoreOwnerProvider(fragmentOwner));

        ViewModelStoreProvider storeProvider = new ViewModelStoreProvider(ownerLazy);
        ViewModelCreationExtrasProvider extrasProvider = new ViewModelCreationExtrasProvider(null, ownerLazy);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(SetRingtoneViewModel.class);
        ViewModelFactoryProvider factoryProvider = new ViewModelFactoryProvider(this, ownerLazy);

        // The view model is not created until getViewModel first reads it.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, viewModelClass, storeProvider, extrasProvider, factoryProvider);

        DeferredValueProvider adapterProvider = new DeferredValueProvider(this, 21);
        // Lazy in NONE mode, main thread only. The same adapter instance is reused for setAdapter
        // and submitList.
        this.adapterLazy = LazyKt.lazy(mode, adapterProvider);
    }

    public final SetRingtoneViewModel getViewModel() {
        return (SetRingtoneViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        // The factory is injected during super.onAttach, so this must come after that call.
        NavigationModule factory = this.readAudioPermissionHelperFactory;
        this.readAudioPermissionHelper = factory.get(this);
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
        // Each command from the mapped flow is passed to handleCommand on this fragment.
        TrimDispatchAdapter dispatcher = new TrimDispatchAdapter(arity, this, SetRingtoneFragment.class, "handleCommand", "handleCommand(Lcom/zenrolio/audio/editor/ui/ringtone/SetRingtoneCommand;)V", 4, index);
        Flow collecting = FlowKt.onEach(mappedFlow, dispatcher);

        LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        Lifecycle.State state = Lifecycle.State.STARTED;
        // Collection uses the view lifecycle with STARTED as the state, so it follows the view
        // rather than the fragment.
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(collecting, viewLifecycleOwner.getLifecycle(), state), LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner));

        StateFlow uiState = getViewModel().getUiState();
        // Each uiState value is handed to the adapter's submitList.
        TrimDispatchAdapter submitter = new TrimDispatchAdapter(arity, (RingtoneAdapter) ((Lazy) adapter).getValue(), RingtoneAdapter.class, "submitList", "submitList(Ljava/util/List;)V", 4, 9);
        Flow collectingState = FlowKt.onEach(uiState, submitter);

        LifecycleOwner viewLifecycleOwner1 = this.getViewLifecycleOwner();
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(collectingState, viewLifecycleOwner1.getLifecycle(), state), LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner1));

        PreferenceResultHandler forwardResult = new PreferenceResultHandler(this, 3);
        // Registered on the parent manager with this fragment as owner, so "KEY_CHOOSE_AUDIO"
        // results arrive only while this fragment is at least STARTED.
        this.getParentFragmentManager().setFragmentResultListener("KEY_CHOOSE_AUDIO", this, (requestKey, result) -> forwardResult.invoke(requestKey, result));
    }
}

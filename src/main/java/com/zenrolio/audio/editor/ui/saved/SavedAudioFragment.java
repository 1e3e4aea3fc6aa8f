package com.zenrolio.audio.editor.ui.saved;

import A.a_2;

import O9.F_2;
import O9.m_2;
import O9.x_2;

import R9.c_2;

import V9.l_2;

import Z9.E_2;

import app.ui.ActivityViewModel;

import app.ads.AdsServices;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.m0_2;
import androidx.lifecycle.s_2;
import androidx.lifecycle.t_2;
import androidx.lifecycle.w0_2;
import androidx.recyclerview.widget.RecyclerView;

import app.flow3.n0_2;
import app.flow3.y0;

import app.speed.ClickHandler;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.audio.editor.databinding.FragmentSavedAudioBinding;
import com.zenrolio.audio.editor.ui.commons.MainToolbar;
import com.zenrolio.audio.editor.ui.commons.MainToolbarUiState;

import navigation.NavigationChannel;

import app.feedback2.DeferredValueProvider;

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

import slider.AudioEditorFunctionReference;

import app.trim2.TrimDispatchAdapter;

import z9.i_2;
import z9.j_2;
import z9.k_2;

/**
 * Screen shown after saving. It lists the records from the config, with a Done button and a back
 * action in the toolbar.
 */
public final class SavedAudioFragment extends Hilt_SavedAudioFragment {
    public static final l_2[] $$delegatedProperties;
    public static final SavedAudioFragmentFactory Companion;

    public SavedAudioItemViewModelFactory presenterFactory;
    public AdsServices navigator;
    public final L1.b_2 binding;
    public final w0_2 toolbarViewModel;
    public final w0_2 audioViewModel;
    public final c_2 config;
    public final androidx.activity.result.c_2 activityResultLauncher;
    public final Object adapter;

    static {
        // Order matters: index 0 is binding and index 1 is config. The constructor and
        // onViewCreated look the properties up by these indices.
        $$delegatedProperties = new l_2[]{new x_2(SavedAudioFragment.class, "binding", "getBinding()Lcom/zenrolio/audio/editor/databinding/FragmentSavedAudioBinding;", 0), a_2.c(F_2.a, SavedAudioFragment.class, "config", "getConfig()Lcom/zenrolio/audio/editor/ui/saved/SavedAudioConfig;", 0)};
        Companion = new SavedAudioFragmentFactory(null);
    }

    public SavedAudioFragment() {
        super(0);
        this.binding = E_2.k0(this, new FragmentBindingFunction(new L1.a_2((Class<Q0.a_2>) (Class) FragmentSavedAudioBinding.class)));
        this.toolbarViewModel = E_2.s(this, F_2.a(ActivityViewModel.class), new FragmentViewModelStoreProvider(this), new FragmentCreationExtrasProvider(null, this), new FragmentViewModelFactoryProvider(this));
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        k_2 lazyMode = k_2.NONE;
        i_2 lazyOf = j_2.a(lazyMode, new StoreOwnerProducer(fragmentProvider));
        // audioViewModel is scoped to the store owner produced lazily from fragmentProvider.
        // toolbarViewModel uses a different store provider, so the two may live in different
        // scopes.
        this.audioViewModel = E_2.s(this, F_2.a(FinishScreenViewModel.class), new ViewModelStoreProvider(lazyOf), new CreationExtrasProvider(null, lazyOf), new ViewModelFactoryProvider(this, lazyOf));
        // The key must match the one used when the fragment's arguments are put.
        this.config = (c_2) FragmentArgumentDelegate.from(this, "KEY_SAVED_AUDIO_SCREEN_CONFIG").getValue(this, $$delegatedProperties[1]);
        // Activity result launchers must be registered before the fragment is created, so this
        // cannot move into onViewCreated.
        this.activityResultLauncher = E_2.c0(this, new SavedAudioCallback(this, 4));
        this.adapter = j_2.a(lazyMode, new DeferredValueProvider(this, 23));
    }

    public final FinishScreenViewModel getAudioViewModel() {
        return (FinishScreenViewModel) this.audioViewModel.getValue();
    }

    @Override
    public final void onAttach(Context context) {
        m_2.f(context, "context");
        super.onAttach(context);
        // Runs after super.onAttach, so injection has already filled presenterFactory and
        // navigator.
        k0.b_2.c(this, new SavedAudioCallback(this, 3));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        m_2.f(view, "view");
        super.onViewCreated(view, bundle);
        // These observers, and the flow collectors below, use the view lifecycle. They stop when
        // the view is destroyed and are set up again for a new view.
        t_2 lifecycle = getViewLifecycleOwner().getLifecycle();
        E_2.x(lifecycle, new SavedAudioCallback(this, 0));
        E_2.v(lifecycle, new SavedAudioCallback(this, 1));
        E_2.t(lifecycle, new SavedAudioCallback(this, 2));
        l_2[] properties = SavedAudioFragment.$$delegatedProperties;
        l_2 bindingProperty = properties[0];
        I1.a_2 bindingDelegate = this.binding;
        MainToolbar mainToolbar = ((FragmentSavedAudioBinding) bindingDelegate.getValue(this, bindingProperty)).toolbar;
        mainToolbar.updateState(new MainToolbarUiState.Title(R.string.audio_saved, false));
        mainToolbar.searchListener = new AudioEditorFunctionReference(0, getNavViewModel(), NavigationChannel.class, "goBack", "goBack()V", 0, 29);
        RecyclerView recyclerView = ((FragmentSavedAudioBinding) bindingDelegate.getValue(this, properties[0])).recycler;
        recyclerView.setAdapter((SavedAudioAdapter) ((i_2) this.adapter).getValue());
        recyclerView.setHasFixedSize(true);
        ((FragmentSavedAudioBinding) bindingDelegate.getValue(this, properties[0])).buttonDone.setOnClickListener(new ClickHandler(this, 23));
        y0 uiState = getAudioViewModel().uiState;
        SavedAudioFlowCollectable flowCollectable = new SavedAudioFlowCollectable(uiState);
        // Each value of uiState is passed to handleCommand.
        TrimDispatchAdapter commandHandler = new TrimDispatchAdapter(2, this, SavedAudioFragment.class, "handleCommand", "handleCommand(Lcom/zenrolio/audio/editor/ui/saved/SavedAudioCommand;)V", 4, 10);
        n0_2 collectingFlow = new n0_2(flowCollectable, commandHandler);
        androidx.lifecycle.F_2 viewLifecycleOwner = getViewLifecycleOwner();
        m_2.e(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        // Collection runs only while the view is at least STARTED. It stops in the background and
        // restarts on return.
        s_2 started = s_2.STARTED;
        E_2.V(m0_2.c(collectingFlow, viewLifecycleOwner.getLifecycle(), started), m0_2.e(viewLifecycleOwner));
        ca.j_2 displayItems = getAudioViewModel().displayItems;
        SavedAudioListCollector listCollector = new SavedAudioListCollector(this, null);
        n0_2 collectingFlow2 = new n0_2(displayItems, listCollector);
        androidx.lifecycle.F_2 viewLifecycleOwner2 = getViewLifecycleOwner();
        m_2.e(viewLifecycleOwner2, "getViewLifecycleOwner(...)");
        E_2.V(m0_2.c(collectingFlow2, viewLifecycleOwner2.getLifecycle(), started), m0_2.e(viewLifecycleOwner2));
        ca.j_2 adState = getAudioViewModel().nativeAdDelegate.adState;
        androidx.lifecycle.F_2 viewLifecycleOwner3 = getViewLifecycleOwner();
        m_2.e(viewLifecycleOwner3, "getViewLifecycleOwner(...)");
        // adState has no handler here. It is collected only so the flow stays active while the
        // view is started.
        E_2.V(m0_2.c(adState, viewLifecycleOwner3.getLifecycle(), started), m0_2.e(viewLifecycleOwner3));
        // These keys must match the ones the dialogs use to send their positive results.
        k0.b_2.N(this, "KEY_RINGTONE_PERMISSION_POSITIVE", new SavedAudioResultListener(this, 0));
        k0.b_2.N(this, "KEY_RENAME_AUDIO_POSITIVE", new SavedAudioResultListener(this, 1));
        k0.b_2.N(this, "KEY_SET_AS_POSITIVE", new SavedAudioResultListener(this, 2));
        FinishScreenViewModel viewModel = getAudioViewModel();
        viewModel.getClass();
        // Loading starts on every view creation, so a recreated view loads the list again.
        o1.a_2.A(m0_2.g(viewModel), null, null, new LoadingStateCoroutine(viewModel, null), 3);
    }
}

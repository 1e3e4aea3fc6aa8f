/*
 * Gives the chooser fragment its Hilt dependency injection. A component manager is created lazily
 * under a lock, the context and layout inflaters are wrapped so they carry the component, and
 * Hilt's default view model factory is supplied. Either onAttach overload runs
 * initComponentManager and then injectFragment, which fills interactor and tracker once per
 * instance. getContext returns the wrapped context, not the raw one.
 */
package com.zenrolio.audio.editor.ui.choose;

import app.ads.AdsServices;
import app.choose.EditFunctionFragmentFactory;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.di.ApplicationComponent;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.recorder.commons.ui.base.NavigationFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;

import app.settings4.TrimFeatureSettings;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_ChooseAudioFragment extends NavigationFragment implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean contextInitialized;
    /**
     * volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentSupplier;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * The int is ignored; the layout is always fragment_choose_audio.
     */
    public Hilt_ChooseAudioFragment(int i) {
        super(R.layout.fragment_choose_audio);
    }

    @Override
    public final Object generatedComponent() {
        // Checked again inside the lock, so two threads racing here create only one manager.
        if (this.componentSupplier == null) {
            synchronized (this.componentLock) {
                if (this.componentSupplier == null) {
                    this.componentSupplier = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentSupplier.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach, when super has no context and none was set up, this returns null instead
        // of building a wrapper.
        if ((super.getContext() == null && !this.contextInitialized)) {
            return null;
        }
        this.initComponentManager();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initComponentManager() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            // Whether getContext keeps returning the wrapper after detach depends on the flag read
            // from the current context.
            this.contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        // Both onAttach overloads call this, so the flag stops a second injection.
        if (!this.injected) {
            this.injected = true;
            ChooseAudioFragment chooseAudioFragment = (ChooseAudioFragment) this;
            ApplicationComponent applicationComponent = (ApplicationComponent) this.generatedComponent();
            // The interactor is built from the editor preferences in the application component,
            // cast to TrimFeatureSettings.
            chooseAudioFragment.interactor = new EditFunctionFragmentFactory((TrimFeatureSettings) applicationComponent.component.editorPreferences.get());
            chooseAudioFragment.tracker = (AdsServices) applicationComponent.component.adsServices.get();
        }
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        this.initComponentManager();
        this.injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a wrapped context so views inflated for this fragment can
        // reach its component.
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public Hilt_ChooseAudioFragment() {}

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ViewComponentManager.FragmentContextWrapper componentContext = this.componentContext;
        // A second attach must reach the same activity; a different activity fails this check.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentManager();
        this.injectFragment();
    }
}

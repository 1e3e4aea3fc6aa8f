/*
 * Base of the saved-audio fragment, wired for Hilt. It lazily builds a FragmentComponentManager
 * and wraps the host context in a FragmentContextWrapper. On attach it copies the item view-model
 * factory and the ads services out of the component into the SavedAudioFragment subclass. Both
 * onAttach overloads run initializeComponentContext and then inject, and the injected flag limits
 * the copying to one pass. getContext, onGetLayoutInflater and the default ViewModel factory all
 * go through the component, so context lookups, inflated views and view models see it.
 */
package com.zenrolio.audio.editor.ui.saved;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ads.AdsServices;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.recorder.commons.ui.base.NavigationFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import app.di.ApplicationComponent;

import dagger.hilt.internal.Preconditions;


import savedaudio.ui.SavedAudioItemViewModelFactory;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_SavedAudioFragment extends NavigationFragment implements GeneratedComponentManager {

    /**
     * Created once, on the first initializeComponentContext call. getContext returns it, and
     * onAttach(Activity) checks it against the new activity.
     */
    public FragmentContextWrapper fragmentComponentManager;

    /**
     * Read from the base context when the wrapper is created. When true, getContext goes on to the
     * wrapper even while the base context is null.
     */
    public boolean disableGetContextFix;

    /**
     * Volatile, so the unlocked first check in generatedComponent never sees a half-built manager.
     */
    public volatile FragmentComponentManager generatedComponentManager;

    public final Object componentLock = new Object();

    /**
     * Set before the fields are copied, so a second onAttach call skips inject entirely.
     */
    public boolean injected = false;

    public Hilt_SavedAudioFragment(int layoutId) {
        // Whatever layoutId is passed, the layout is always fragment_saved_audio.
        super(R.layout.fragment_saved_audio);
    }

    // Lazily creates the component manager using double-checked locking.
    @Override
    public final Object generatedComponent() {
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach the base context is null, and null is returned unless the flag is set.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return fragmentComponentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Only the first call builds the wrapper. Later calls keep the wrapper around the first
     * attach's context, which is why onAttach(Activity) insists on the same activity.
     */
    public final void initializeComponentContext() {
        if (fragmentComponentManager == null) {
            fragmentComponentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!injected) {
            injected = true;
            // The cast needs this to be a SavedAudioFragment; any other subclass fails here with
            // ClassCastException.
            SavedAudioFragment savedAudioFragment = (SavedAudioFragment) this;
            ApplicationComponent fragmentComponent = (ApplicationComponent) generatedComponent();
            savedAudioFragment.presenterFactory = (SavedAudioItemViewModelFactory) fragmentComponent.savedAudioItemViewModelFactoryProvider.get();
            savedAudioFragment.navigator = (AdsServices) fragmentComponent.component.adsServices.get();
            // Both fields end up holding the same AdsServices object.
            savedAudioFragment.appOpenAdController = savedAudioFragment.navigator;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with the wrapper gives every view inflated for this fragment the
        // component-aware context.
        return onGetLayoutInflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public Hilt_SavedAudioFragment() {
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = fragmentComponentManager;
        // Passes on the first attach, while the field is still null. On a later attach it passes
        // only if k_2.b of the existing field is this same activity.
        // (k_2.b is FragmentComponentManager.findActivity.)
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}

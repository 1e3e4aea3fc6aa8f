/*
 * Serves as the Hilt base for ChooseAudioStudioFragment. It builds a component manager on first
 * use, wraps the fragment's context and layout inflater so they resolve through the Hilt
 * component, and supplies Hilt's default view-model factory. On the first attach it injects
 * fragmentFactory, built from TrimFeatureSettings taken from the component.
 */
package com.zenrolio.audio.editor.ui.choose.studio;

import app.di.ApplicationComponent;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.recorder.commons.ui.base.NavigationFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import app.settings4.TrimFeatureSettings;

import app.choose.EditFunctionFragmentFactory;


import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_ChooseAudioStudioFragment extends NavigationFragment implements GeneratedComponentManager {
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public FragmentContextWrapper componentContext;
    public final Object componentManagerLock = new Object();
    /**
     * Shared by both onAttach overloads, so injection happens on whichever runs first.
     */
    public boolean injected = false;
    /**
     * Read from the base context in initializeComponentContext and used by getContext.
     */
    public boolean disableGetContextFix;

    // The layout is fixed; the argument is not used
    public Hilt_ChooseAudioStudioFragment(int i10) {
        super(R.layout.fragment_choose_audio_studio);
    }

    @Override
    public final Object generatedComponent() {
        // Checked once without the lock and again inside it, so only one manager is ever created.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // A detached fragment reports no context unless the fix flag is disabled; in that case the
        // wrapper is still returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get the Hilt context wrapper, not the plain activity context.
        return onGetLayoutInflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void initializeComponentContext() {
        // The wrapper is created only once and is reused for later attaches.
        if (this.componentContext == null) {
            this.componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Dependencies are injected only once
        if (!this.injected) {
            this.injected = true;
            ChooseAudioStudioFragment fragment = (ChooseAudioStudioFragment) this;
            ApplicationComponent fragmentComponent = (ApplicationComponent) generatedComponent();
            // The factory is built directly from the component's TrimFeatureSettings provider, not
            // injected through a member injector.
            fragment.fragmentFactory = new EditFunctionFragmentFactory((TrimFeatureSettings) fragmentComponent.component.trimFeatureSettingsProvider.get());
        }
    }

    public Hilt_ChooseAudioStudioFragment() {
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper fragmentContextWrapper = this.componentContext;
        // Fails if a later attach reaches a different activity than the existing context wrapper.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ChooseAudioStudioFragment fragment = (ChooseAudioStudioFragment) this;
            ApplicationComponent fragmentComponent = (ApplicationComponent) generatedComponent();
            fragment.fragmentFactory = new EditFunctionFragmentFactory((TrimFeatureSettings) fragmentComponent.component.trimFeatureSettingsProvider.get());
        }
    }
}

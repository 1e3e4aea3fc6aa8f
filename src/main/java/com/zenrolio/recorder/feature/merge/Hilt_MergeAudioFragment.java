/*
 * Dependency-injection base for the merge-audio fragment, built on Hilt's fragment component
 * manager. Both onAttach overloads wrap the host context once. Then, guarded by the injected flag,
 * they inject one dependency into MergeAudioFragment: the player from AppComponent, passed through
 * injectRecordTimeFormatter. getContext, onGetLayoutInflater and the default view-model factory
 * all route through the wrapper or the component, so everything the fragment creates resolves
 * through one lazily created component manager.
 */
package com.zenrolio.recorder.feature.merge;

import app.di.ApplicationComponent;
import app.di.AppComponent;

import app.merge.ui.MergeAudioComponent;
import app.merge.ui.RecordTimeFormatterBinder;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.audio.editor.music.edit.sound.ringtone.free.R;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;


import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_MergeAudioFragment extends Fragment implements GeneratedComponentManager {

    /**
     * Volatile for the double-checked creation in generatedComponent; once set, it is never
     * replaced.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager;

    public FragmentContextWrapper componentManager;

    public final Object componentManagerLock = new Object();

    public boolean disableGetContextFix;

    /**
     * Shared by both onAttach overloads, so injection runs at most once per instance even when
     * both are called.
     */
    public boolean injected = false;

    public Hilt_MergeAudioFragment() {
    }

    public Hilt_MergeAudioFragment(int contentLayoutId) {
        // Passes the merge-audio layout to Fragment.
        super(R.layout.fragment_merge_audio);
    }

    @Override
    public final Object generatedComponent() {
        if (generatedComponentManager == null) {
            // The re-check under the lock keeps two racing threads from creating two managers.
            synchronized (componentManagerLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    public final void initializeComponentContext() {
        // Only the first call builds the wrapper and reads the flag; later calls reuse them.
        if (componentManager == null) {
            componentManager = (FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null before attachment unless the Hilt flag turns this off, so callers must
        // expect null while the fragment is detached.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // The returned component must implement both MergeAudioComponent and
            // ApplicationComponent for these casts to succeed.
            MergeAudioComponent mergeAudioComponent = (MergeAudioComponent) generatedComponent();
            MergeAudioFragment fragment = (MergeAudioFragment) this;
            ApplicationComponent applicationComponent = (ApplicationComponent) mergeAudioComponent;
            AppComponent appComponent = applicationComponent.component;
            // Same injection as in the Activity overload below; a change to one block has to be
            // repeated in the other.
            RecordTimeFormatterBinder.injectRecordTimeFormatter(fragment, AppComponent.getPlayer());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper componentManager = this.componentManager;
        // A fragment with no wrapper yet passes; any later attach must come from the same activity
        // that the existing wrapper resolves to.
        dagger.hilt.internal.Preconditions.checkState(componentManager == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            MergeAudioComponent mergeAudioComponent = (MergeAudioComponent) generatedComponent();
            MergeAudioFragment fragment = (MergeAudioFragment) this;
            ApplicationComponent applicationComponent = (ApplicationComponent) mergeAudioComponent;
            AppComponent appComponent = applicationComponent.component;
            RecordTimeFormatterBinder.injectRecordTimeFormatter(fragment, AppComponent.getPlayer());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get the Hilt wrapper as their context rather than the bare host context.
        return layoutInflater.cloneInContext((FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}

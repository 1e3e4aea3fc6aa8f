/*
 * Gives a NavigationFragment the Hilt component wiring. generatedComponent builds one
 * FragmentComponentManager on first use, and getContext and onGetLayoutInflater hand out a
 * FragmentContextWrapper around the host context instead of the raw one. The wrapper and the
 * disableGetContextFix flag are set together by initializeComponentContext. Both onAttach
 * overloads call it after their super call, so the host context is already present. A one-time
 * component lookup runs on the first attach, guarded by injected, and the Activity overload also
 * refuses a wrapper made for a different activity.
 */
package com.zenrolio.audio.editor.ui.settings;

import app.di.ApplicationComponent;
import app.ui.compat.FragmentViewCompatKt;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.recorder.commons.ui.base.NavigationFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_SettingsFragment extends NavigationFragment implements GeneratedComponentManager<Object> {
    /**
     * Null before the first attach; once set it is reused for every later getContext and never
     * rebuilt.
     */
    public FragmentContextWrapper fragmentComponentManager;
    public boolean injected = false;
    public final Object componentManagerLock = new Object();
    public volatile FragmentComponentManager generatedComponentManager;
    /**
     * Decided from the host context when the wrapper is created and not re-read after.
     */
    public boolean disableGetContextFix;

    // The layout is always fragment_settings, whatever id is passed.
    public Hilt_SettingsFragment(int layoutId) {
        super(R.layout.fragment_settings);
    }

    /**
     * This constructor passes no layout to NavigationFragment; only the int constructor sets
     * fragment_settings.
     */
    public Hilt_SettingsFragment() {
    }

    @Override
    public final Object generatedComponent() {
        if (this.generatedComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.generatedComponentManager == null) {
                    // Built under the lock after a second null check, so racing callers share one
                    // manager; the volatile field makes the finished object visible to readers
                    // that skip the lock.
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    public final void initializeComponentContext() {
        if (this.fragmentComponentManager == null) {
            this.fragmentComponentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentViewCompatKt.isDisableFragmentGetContextFix(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // When the host context is gone and the fix is not disabled, callers get null, as from an
        // unattached fragment.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.fragmentComponentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return FragmentViewCompatKt.createViewModelProvider(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            // Set before the lookup, so a repeated onAttach does not run it again.
            this.injected = true;
            ((ApplicationComponent) generatedComponent()).getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return onGetLayoutInflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper componentContext = this.fragmentComponentManager;
        // Fails with the given message when an existing wrapper points at another activity; a
        // first attach has no wrapper and always passes.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((ApplicationComponent) generatedComponent()).getClass();
        }
    }
}

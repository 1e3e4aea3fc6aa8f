/*
 * Adds Hilt dependency wiring to a preference fragment. A lazily built FragmentComponentManager
 * supplies the component, and a FragmentContextWrapper around the host context is what getContext
 * and the layout inflater hand out. Both onAttach overloads call the parent first, so
 * super.getContext() is set before the wrapper is made. They then run a one-time component lookup
 * guarded by injected. The wrapper and the disable flag are created together, once, and kept for
 * the fragment's life; a second attach to a different activity fails the state check instead of
 * reusing them.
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

import com.zenrolio.foundation.android.userinteraction.preference.PreferenceFragmentRedist;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_PreferenceFragment extends PreferenceFragmentRedist implements GeneratedComponentManager<Object> {
    /**
     * Context wrapper handed out by getContext; null until the first initializeComponentContext
     * call and never replaced after it.
     */
    public FragmentContextWrapper fragmentComponentManager;
    public boolean injected = false;
    public final Object componentManagerLock = new Object();
    public volatile FragmentComponentManager generatedComponentManager;
    /**
     * Read once, together with the wrapper; when true, getContext returns the wrapper even after
     * the host context is gone.
     */
    public boolean disableGetContextFix;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read skips the lock once the manager is set, and
        // the second check inside the lock keeps two racing threads from each building a manager.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.generatedComponentManager == null) {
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
        // Detached with the fix not disabled: returns null rather than a wrapper.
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
        // Set before the lookup, so a second attach call skips it.
        if (!this.injected) {
            this.injected = true;
            ((ApplicationComponent) generatedComponent()).getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone makes views inflated through this inflater see the fragment's component
        // context wrapper rather than the bare context.
        return onGetLayoutInflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper componentContext = this.fragmentComponentManager;
        // Only an existing wrapper is checked: the activity it wraps must be the one now
        // attaching, or the state check fails with the given message.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((ApplicationComponent) generatedComponent()).getClass();
        }
    }
}

/*
 * Base class of ErrorDialog that connects it to Hilt. It wraps the fragment's context in a Hilt
 * context wrapper, builds the fragment component lazily, and sends layout inflation and the
 * default ViewModel factory through Hilt. Both onAttach overloads create the wrapper and run the
 * one-time injection step, which injectionDone guards. getContext returns the wrapper instead of
 * the host context.
 */
package com.zenrolio.recorder.commons.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.zenrolio.recorder.commons.ui.base.BaseDialogFragment;


import app.di.ApplicationComponent;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_ErrorDialog extends BaseDialogFragment implements GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper componentManager;
    public boolean hasHiltContext;
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injectionDone = false;

    /**
     * Double-checked locking: the volatile field lets the unlocked first check see a fully built
     * manager. The lock makes sure only one FragmentComponentManager is created when threads race.
     */
    @Override
    public final Object generatedComponent() {
        if (this.generatedComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null while detached unless hasHiltContext is true; in that case the wrapper made
        // earlier is still returned.
        if (super.getContext() == null && !this.hasHiltContext) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Creates the wrapper only on the first call, and later calls keep it, so the wrapper stays
     * tied to the first attached context.
     */
    public final void initComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Records whether the get-context fix flag is disabled; getContext uses this to keep
            // returning the wrapper after detach.
            this.hasHiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        // The flag stops a second injection when both onAttach overloads run for the same attach.
        if (!this.injectionDone) {
            this.injectionDone = true;
            // Nothing is injected; only the component itself is checked.
            ApplicationComponent injector = (ApplicationComponent) generatedComponent();
            ErrorDialog dialog = (ErrorDialog) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with a Hilt wrapper lets views inflated by this fragment reach the
        // fragment's component.
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper viewComponentManager = this.componentManager;
        // Fails when a wrapper already exists for a different activity, so a fragment reattached
        // to another activity is rejected.
        Preconditions.checkState(viewComponentManager == null || FragmentComponentManager.findActivity(viewComponentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!this.injectionDone) {
            this.injectionDone = true;
            // Nothing is injected; only the component itself is checked.
            ApplicationComponent injector = (ApplicationComponent) generatedComponent();
            ErrorDialog dialog = (ErrorDialog) this;
            injector.getClass();
        }
    }
}

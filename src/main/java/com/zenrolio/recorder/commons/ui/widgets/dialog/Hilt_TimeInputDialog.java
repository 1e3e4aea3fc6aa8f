/*
 * Gives the time input dialog its dependency injection through Hilt. On attach it builds, once, a
 * context wrapper tied to the fragment, then runs inject once, which stores a new time components
 * converter in the dialog's field. The component manager is created lazily under a lock, and
 * getContext, the layout inflater and the view model factory all hand out Hilt-aware versions so
 * code running in the dialog sees the wrapped context.
 */
package com.zenrolio.recorder.commons.ui.widgets.dialog;

import app.audio.TimeComponentsConverter;

import app.di.ApplicationComponent;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;


import com.zenrolio.recorder.commons.ui.base.BaseDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;



import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_TimeInputDialog extends BaseDialogFragment implements GeneratedComponentManager {
    /**
     * volatile so the double-checked creation in generatedComponent() publishes a fully built manager to other
     * threads.
     */
    public volatile FragmentComponentManager generatedComponentManager;

    /**
     * Guards only the one-time creation of generatedComponentManager.
     */
    public final Object lock = new Object();

    /**
     * Makes inject run its body once even when both onAttach overloads, or repeated attaches, call
     * it.
     */
    public boolean injected = false;

    public FragmentContextWrapper componentManager;

    public boolean injectedContext;

    @Override
    public final Object generatedComponent() {
        if (generatedComponentManager == null) {
            synchronized (lock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = componentManager;
        // On the first attach the wrapper is null and the check passes; later attaches must come
        // from the same activity the wrapper was built for.
        boolean sameActivity = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
        dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    public final void initializeComponentContext() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            // The flag is read once, alongside creating the wrapper; getContext uses it to decide
            // whether to answer null when the host context is gone.
            injectedContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!injected) {
            injected = true;
            ApplicationComponent component = (ApplicationComponent) generatedComponent();
            // The cast requires that this object is a TimeInputDialog; getClass on the component
            // serves only as a null check, and the converter is constructed here, not obtained
            // from the component.
            TimeInputDialog dialog = (TimeInputDialog) this;
            ((ApplicationComponent) component).getClass();
            dialog.timeComponentsProvider = new TimeComponentsConverter();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when the fragment has no host context and the flag is false; otherwise
        // it returns the wrapper, creating it first if needed.
        if (super.getContext() == null && !injectedContext) {
            return null;
        }
        initializeComponentContext();
        return componentManager;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a wrapper so views inflated for this fragment get the
        // fragment-bound context.
        return localInflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

package com.zenrolio.recorder.commons.ui.widgets.dialog;

import app.audio.TimeComponentsConverter;

import app.di.ApplicationComponent;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.compat.FragmentViewCompatKt;

import com.zenrolio.recorder.commons.ui.base.BaseDialogFragment;

import dagger.hilt.android.internal.managers.k_2;
import dagger.hilt.android.internal.managers.l_2;

import o1.a_2;

import timeinput.TimeInputDialogComponent;

import w9.b_2;

public abstract class Hilt_TimeInputDialog extends BaseDialogFragment implements b_2 {
    /**
     * volatile so the double-checked creation in c() publishes a fully built manager to other
     * threads.
     */
    public volatile k_2 generatedComponentManager;

    public final Object lock = new Object();

    public boolean injected = false;

    public l_2 componentManager;

    public boolean injectedContext;

    @Override
    public final Object c() {
        // Created at most once. The second null check inside the lock stops two threads from each
        // creating one.
        if (generatedComponentManager == null) {
            synchronized (lock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new k_2(this);
                }
            }
        }
        return generatedComponentManager.c();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        l_2 contextWrapper = componentManager;
        // The check fails only when a component context already exists and was built for another
        // activity. A retained fragment reattached elsewhere trips it.
        boolean sameActivity = contextWrapper == null || k_2.b(contextWrapper) == activity;
        a_2.j(sameActivity, "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        // Both onAttach overloads may run for one attach. The injected flag keeps injection to a
        // single pass.
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    public final void initializeComponentContext() {
        // componentManager is created once, on first attach, and is kept for the fragment's
        // lifetime.
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = new l_2(context, this);
            injectedContext = FragmentViewCompatKt.isDisableFragmentGetContextFix(super.getContext());
        }
    }

    public final void inject() {
        if (!injected) {
            injected = true;
            TimeInputDialogComponent component = (TimeInputDialogComponent) c();
            TimeInputDialog dialog = (TimeInputDialog) this;
            ((ApplicationComponent) component).getClass();
            // Set here during onAttach, which comes before onCreateDialog. onCreateDialog reads
            // this field without a null check.
            dialog.timeComponentsProvider = new TimeComponentsConverter();
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, with no base context and the flag unset, this returns null instead of
        // building a wrapper.
        if (super.getContext() == null && !injectedContext) {
            return null;
        }
        initializeComponentContext();
        return componentManager;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around a wrapper, so views inflated by this fragment use the
        // wrapped context.
        return localInflater.cloneInContext(new l_2(localInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return FragmentViewCompatKt.createViewModelProvider(this, super.getDefaultViewModelProviderFactory());
    }
}

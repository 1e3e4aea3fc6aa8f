/*
 * Sets up Hilt injection for RenameAudioDialog. It wraps the fragment's context in a
 * component-aware FragmentContextWrapper, creates the FragmentComponentManager lazily and fills
 * the subclass's logger field. Both onAttach overloads build the wrapper before calling inject,
 * and the body of inject runs at most once per instance. getContext and onGetLayoutInflater hand
 * out the wrapper, so anything that uses the fragment's context or inflater sees the component.
 */
package com.zenrolio.recorder.commons.ui.widgets.dialog.rename;

import app.mp3.stream.Logger2;


import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.zenrolio.recorder.commons.ui.base.BaseDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;


import dagger.hilt.internal.GeneratedComponentManager;

import app.di.ApplicationComponent;


public abstract class Hilt_RenameAudioDialog extends BaseDialogFragment implements GeneratedComponentManager<Object> {
    public FragmentContextWrapper componentManager;
    /**
     * Despite its name, this holds whether FragmentGetContextFix is disabled; getContext uses it
     * to decide whether to return null before the fragment is attached.
     */
    public boolean injected;
    public final Object componentManagerLock = new Object();
    public volatile FragmentComponentManager generatedComponentManager;
    public boolean isInjectedFlag = false;

    // Injects the logger from the fragment component once
    public final void inject() {
        // Fragment.onAttach(Context) itself calls onAttach(Activity) when an activity hosts the
        // fragment, so both overloads reach this method; the flag turns the second call into a
        // no-op.
        if (this.isInjectedFlag) {
            return;
        }
        this.isInjectedFlag = true;
        // The cast to RenameAudioDialog means this base class only works for that subclass.
        ApplicationComponent injector = (ApplicationComponent) generatedComponent();
        ((RenameAudioDialog) this).logger = (Logger2) injector.component.loggerProvider.get();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned into the component wrapper, so views inflated through it get the
        // Hilt-aware context.
        return onGetLayoutInflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public Context getContext() {
        // Before attach, super.getContext() is null; in that case the method returns null unless
        // the injected flag is true.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        initializeComponentContext();
        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // The wrapper is built only once and later calls keep it, which is why onAttach(Activity)
        // rejects a second attach to a different activity.
        if (this.componentManager == null) {
            this.componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.injected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.componentManager;
        // A retained fragment that attaches to a new activity would keep a wrapper around the old
        // one; checkState throws IllegalStateException in that case.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field makes sure only one FragmentComponentManager
        // is created, even when threads race.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }
}

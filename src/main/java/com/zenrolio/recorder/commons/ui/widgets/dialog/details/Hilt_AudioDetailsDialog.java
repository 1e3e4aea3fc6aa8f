/*
 * Base class for AudioDetailsDialog that wraps the fragment's context in Hilt's
 * FragmentContextWrapper and fills the dialog's logger, detailsFormatter and fileManagerNavigator
 * on attach. Both onAttach overloads run initializeContext and then injectOnce, and the injected
 * flag keeps a second attach from injecting again. The component manager is created lazily under
 * componentLock with a double check, and getContext and onGetLayoutInflater hand out the wrapped
 * context.
 */
package com.zenrolio.recorder.commons.ui.widgets.dialog.details;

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


import app.playback.format.ClockTimeFormatter;

import app.mp3.stream.Logger2;

import app.filemanager.FileManagerNavigator;


public abstract class Hilt_AudioDetailsDialog extends BaseDialogFragment implements GeneratedComponentManager<Object> {

    public FragmentContextWrapper componentManager;
    public boolean contextReady;
    /**
     * volatile so a thread that sees a non-null manager outside the lock also sees it fully
     * constructed.
     */
    public volatile FragmentComponentManager generatedComponent;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (this.generatedComponent == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponent.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach there is no base context, so null is returned unless contextReady was set
        // by an earlier initializeContext.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initializeContext();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeContext() {
        if (this.componentManager == null) {
            this.componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // contextReady follows the FragmentGetContextFix flag; when it is true, getContext
            // keeps returning the wrapper even after the base context is gone.
            this.contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectOnce() {
        if (!this.injected) {
            this.injected = true;
            // The casts hold only when this is an AudioDetailsDialog and the generated component
            // is an ApplicationComponent.
            ApplicationComponent component = (ApplicationComponent) generatedComponent();
            AudioDetailsDialog dialog = (AudioDetailsDialog) this;
            dialog.logger = (Logger2) component.component.loggerProvider.get();
            // Only the logger comes from the component's provider; the formatter and navigator are
            // new instances made here.
            dialog.detailsFormatter = new ClockTimeFormatter();
            dialog.fileManagerNavigator = new FileManagerNavigator();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        injectOnce();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater base = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views use the wrapped context, so lookups through their context reach the same
        // Hilt components as the fragment.
        return base.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(base, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper componentManager = this.componentManager;
        // Fails when a wrapper already exists for a different activity, which happens only if the
        // fragment is attached again to another activity.
        dagger.hilt.internal.Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        injectOnce();
    }

}

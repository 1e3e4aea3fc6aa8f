/*
 * Dependency-injection base for the edit fragment, built on Hilt's fragment component manager.
 * When the fragment attaches, it first wraps the host context in a FragmentContextWrapper. Then,
 * once per instance, it fills EditFragment's dependencies from the component: the player, a rewind
 * time formatter, the edit module and an analytics object built on the logger. getContext and
 * onGetLayoutInflater hand out the wrapped context, so views and view models created by the
 * fragment resolve through the same component. The component manager is created lazily and shared
 * under a lock.
 */
package com.zenrolio.recorder.feature.edit;

import app.settings2.CommonPreferences;

import app.edit.EditFragmentComponent;
import app.edit.EditFragmentInjector;

import analytics.EditAnalytics;

import app.di.AppComponent;
import app.di.ApplicationComponent;
import app.di.EditModule;

import app.mp3.stream.Logger2;

import app.playback.format.RewindTimeFormatter2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.recorder.commons.ui.base.NavigationFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_EditFragment extends NavigationFragment implements GeneratedComponentManager {
    /**
     * Wrapped context, created once by initializeComponentContext and returned by every later
     * getContext call.
     */
    public FragmentContextWrapper componentManager;
    public boolean disableGetContextFix;
    /**
     * Volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_EditFragment(int contentLayoutId) {
        // Passes the edit screen layout to NavigationFragment.
        super(R.layout.fragment_record_edit);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked lock: the outer check skips locking once the manager is set, and the
        // inner one stops two threads from both creating a manager.
        if (this.generatedComponentManager == null) {
            Object lock = this.componentManagerLock;
            synchronized (lock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }

        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attachment the superclass context is null. Unless the Hilt flag disables this
        // check, null is returned instead of building a wrapper with no base.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        this.initializeComponentContext();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // Runs only once; later calls keep the first wrapper and flag value, so the wrapper stays
        // tied to the first attached context.
        if (this.componentManager == null) {
            this.componentManager = (FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        // The flag is set before any work, so a second onAttach call does not inject again.
        if (!this.injected) {
            this.injected = true;
            // The same component object is cast to both EditFragmentComponent and
            // ApplicationComponent, so it must implement both.
            EditFragmentComponent editFragmentComponent = (EditFragmentComponent)this.generatedComponent();
            EditFragment fragment = (EditFragment)this;
            ApplicationComponent applicationComponent = (ApplicationComponent)editFragmentComponent;
            AppComponent appComponent = applicationComponent.component;
            CommonPreferences preferences = (CommonPreferences)appComponent.commonPreferencesProvider.get();
            // Each injector call sets one dependency on the fragment; the player comes from a
            // static AppComponent accessor, not from the component instance.
            EditFragmentInjector.injectPlayer(fragment, AppComponent.getPlayer());
            EditFragmentInjector.injectSettings(fragment, new RewindTimeFormatter2());
            EditFragmentInjector.injectRecorder(fragment, (EditModule)applicationComponent.editModuleProvider.get());
            EditFragmentInjector.injectMenuPresenter(fragment, new EditAnalytics((Logger2)appComponent.logger2Provider.get()));
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        // Wrapping happens before injection, in the same order as the Activity overload.
        this.inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater uses the Hilt wrapper as its context, so views inflated for this
        // fragment see the wrapped context.
        return inflater.cloneInContext((FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public Hilt_EditFragment() {
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper componentManager = this.componentManager;
        // Rejects a second attach to a different activity; the first attach, which has no wrapper
        // yet, always passes.
        dagger.hilt.internal.Preconditions.checkState(componentManager == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.inject();
    }

}

/*
 * Hilt base for the studio audio list fragment. It gives MainScreenTabFragment the audio list
 * layout and wraps the attach context for Hilt. On first attach it fills the tab dispatcher
 * dependency, three factories and commandHandler. Both onAttach overloads run the wrap-then-inject
 * order. A second attach through onAttach(Activity) must use the same activity. The component
 * manager is built lazily under a lock, and view models get Hilt's factory.
 */
package com.zenrolio.audio.editor.ui.main.studio;

import app.ads.AdsServices;
import app.ui.compat.FragmentViewCompatKt;
import app.di.AppComponent;
import app.di.ApplicationComponent;
import app.di.ActivityScopeFactory;
import app.di.ScopeProvider;
import app.di.StudioListItemFactory;
import app.audio.AppDispatchers;
import dagger.hilt.internal.GeneratedComponentManager;
import app.main.nav.MainScreenTabInjector;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.audio.editor.ui.main.MainScreenTabFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class Hilt_AudioListFragment extends MainScreenTabFragment implements GeneratedComponentManager<Object> {
    /**
     * Built once from the host context. getContext returns it and inflated views see it.
     */
    public ViewComponentManager.FragmentContextWrapper componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * The field is volatile so the lock-free read in generatedComponent never sees a half-built
     * manager.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    /**
     * Holds the isDisableFragmentGetContextFix result, which lets getContext reach the wrapper
     * even when the plain context is null.
     */
    public boolean injected = false;
    /**
     * This flag guards inject so both onAttach paths assign fields once per instance.
     */
    public boolean fragmentInjected = false;

    public Hilt_AudioListFragment() {
        super(R.layout.fragment_list_audio);
    }

    public final void initializeComponentContext() {
        // Only the first call wraps the context, and later calls keep the existing wrapper.
        if (this.componentManager == null) {
            this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.injected = FragmentViewCompatKt.isDisableFragmentGetContextFix(super.getContext());
        }
    }

    /**
     * Fills audioFileManager, storagePermissionHelperFactory, ringtonePermissionHelperFactory and
     * commandHandler, which AudioListFragment.createAdapter checks before use.
     */
    public final void inject() {
        if (!this.fragmentInjected) {
            this.fragmentInjected = true;
            AudioListFragment audioListFragment = (AudioListFragment) this;
            ApplicationComponent applicationComponent = (ApplicationComponent) generatedComponent();
            AppComponent appComponent = applicationComponent.component;
            MainScreenTabInjector.injectTabDependency(audioListFragment, (AppDispatchers) appComponent.appDispatchers.get());
            audioListFragment.audioFileManager = (ScopeProvider) applicationComponent.audioFileManager.get();
            audioListFragment.storagePermissionHelperFactory = (ActivityScopeFactory) applicationComponent.storagePermissionHelperFactory.get();
            audioListFragment.ringtonePermissionHelperFactory = (StudioListItemFactory) applicationComponent.ringtonePermissionHelperFactory.get();
            audioListFragment.commandHandler = (AdsServices) appComponent.adFeatureServices.get();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper componentManager = this.componentManager;
        // The check passes when no wrapper exists yet. Otherwise attaching to a different activity
        // than the wrapper's fails the precondition.
        Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final Context getContext() {
        // Before attachment there is no wrapped context to hand out
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        initializeComponentContext();
        return this.componentManager;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with a Hilt wrapper gives views inflated for this fragment access
        // to its component.
        return layoutInflaterOnGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while the manager is still null, and the
        // second check stops a duplicate from being created.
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
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one, so AudioListViewModel and ActivityViewModel can
        // receive injected dependencies.
        return FragmentViewCompatKt.createViewModelProvider(this, super.getDefaultViewModelProviderFactory());
    }
}

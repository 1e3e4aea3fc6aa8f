/*
 * Sets up Hilt for the about fragment: it wraps the host context in a FragmentContextWrapper,
 * injects the AboutFragment fields on attach and builds its component manager lazily under a lock.
 * Both onAttach overloads create the wrapper first and then inject. getContext and the layout
 * inflater hand out that wrapper instead of the raw host context.
 */
package com.zenrolio.audio.editor.ui.about;

import app.audio.ContextHolder;

import dagger.hilt.internal.GeneratedComponentManager;

import app.di.ApplicationComponent;


import app.ads.AdsServices;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import dagger.hilt.internal.Preconditions;



import app.ui.compat.FragmentViewCompatKt;

import app.viewmodel.CommandChannelViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.recorder.commons.ui.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

public abstract class Hilt_AboutFragment<VM extends CommandChannelViewModel> extends BaseFragment<VM> implements GeneratedComponentManager<Object> {
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_AboutFragment() {
        super(R.layout.fragment_about);
    }

    @Override
    public final Object generatedComponent() {
        // Same double-checked locking as the activity's manager; the field is volatile for the
        // unlocked first check.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public FragmentContextWrapper componentContext;

    @Override
    public final Context getContext() {
        // While detached, super.getContext() is null and this returns null unless the fix is
        // disabled; in every other case callers get the wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return FragmentViewCompatKt.createViewModelProvider(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into a wrapper makes views inflated for this fragment see the Hilt
        // fragment context.
        return layoutInflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    /**
     * Built only once, so a later attach reuses the first wrapper; that is why onAttach(Activity)
     * checks that the wrapper still points at the same activity.
     */
    public final void initComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentViewCompatKt.isDisableFragmentGetContextFix(super.getContext());
        }
    }

    public boolean disableGetContextFix;

    public final void injectFragment() {
        // The flag makes the second onAttach call a no-op. The cast below lets only AboutFragment
        // instances through; any other subclass would throw ClassCastException.
        if (!injected) {
            injected = true;
            AboutFragment fragment = (AboutFragment) this;
            ApplicationComponent applicationComponent = (ApplicationComponent) this.generatedComponent();
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationComponent.component.contextModule);
            fragment.contextHolder = new ContextHolder(context);
            fragment.aboutService = (AdsServices) applicationComponent.component.adsServices.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = componentContext;
        // Fails with IllegalStateException when the fragment is reattached to a different
        // activity, since the kept wrapper would still refer to the old one.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        initComponentContext();
        injectFragment();
    }
}

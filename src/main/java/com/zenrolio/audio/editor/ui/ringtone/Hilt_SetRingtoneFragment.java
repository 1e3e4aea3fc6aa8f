/*
 * Hilt base for the ringtone fragment. It builds the fragment component lazily under a lock and
 * wraps the fragment's context and layout inflater in a Hilt context wrapper. On the first attach
 * it injects the permission-helper factory into the SetRingtoneFragment subclass, and an injected
 * flag stops it from doing this a second time.
 */
package com.zenrolio.audio.editor.ui.ringtone;

import app.di.ApplicationComponent;
import app.di.NavigationModule;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.recorder.commons.ui.base.NavigationFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_SetRingtoneFragment extends NavigationFragment implements GeneratedComponentManager {
    public boolean injected = false;
    public ViewComponentManager.FragmentContextWrapper componentManager;
    public boolean isInjectedContext;
    /**
     * volatile together with componentLock gives double-checked creation: the unlocked check skips
     * the lock after the first call, and the locked check stops two threads from both creating a
     * manager.
     */
    public volatile FragmentComponentManager generatedComponent;
    public final Object componentLock = new Object();

    public Hilt_SetRingtoneFragment(int layoutId) {
        super(R.layout.fragment_set_ringtone);
    }

    @Override
    public final Object generatedComponent() {
        if (generatedComponent == null) {
            Object lock;
            lock = componentLock;
            synchronized (lock) {
                if (generatedComponent == null) {
                    generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponent.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // isInjectedContext is false before the first attach, so with no host context this returns
        // null; once set from the fix flag, a detached fragment may keep returning its wrapper.
        if (super.getContext() == null && !isInjectedContext) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's fragment factory so view models made through this
        // fragment can receive injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            Context context = super.getContext();
            // Created once per instance; the check in onAttach(Activity) compares later hosts
            // against this wrapper.
            componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            isInjectedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // The framework's onAttach(Context) calls onAttach(Activity) when a host activity exists,
        // so both overloads can run on one attach. The cast below also requires the instance to be
        // a SetRingtoneFragment.
        if (!injected) {
            injected = true;
            ApplicationComponent component = (ApplicationComponent) generatedComponent();
            ((SetRingtoneFragment) this).readAudioPermissionHelperFactory = (NavigationModule) component.readAudioPermissionHelperFactoryProvider.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this clone get a context that can reach the fragment's component.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public Hilt_SetRingtoneFragment() {
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper manager = componentManager;
        // Fails when an existing wrapper belongs to a different activity, meaning the same
        // instance was attached to a new host.
        Preconditions.checkState(manager == null || FragmentComponentManager.findActivity(manager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            ApplicationComponent component = (ApplicationComponent) generatedComponent();
            ((SetRingtoneFragment) this).readAudioPermissionHelperFactory = (NavigationModule) component.readAudioPermissionHelperFactoryProvider.get();
        }
    }
}

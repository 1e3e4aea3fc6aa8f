/*
 * Serves as the base for MainFragment and wires it into Hilt dependency injection. On attach it
 * wraps the host context in a FragmentContextWrapper, then injects an InAppController and a new
 * PromoDialogPresenter from the generated component, at most once per instance. The component
 * manager is created lazily under a lock, and getContext and onGetLayoutInflater hand out the
 * wrapped context so lookups through them reach the fragment's component. Both onAttach overloads
 * call super, then initialize the wrapper, then inject, in that order.
 */
package com.zenrolio.audio.editor.ui.main;

import app.di.ActivityComponent;
import app.di.ApplicationComponent;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.ui.compat.FragmentViewCompatKt;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.recorder.commons.ui.base.NavigationFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import inapp.InAppController;
import app.main.nav.MainFragmentInjector;

import promo.PromoDialogPresenter;


public abstract class Hilt_MainFragment extends NavigationFragment implements GeneratedComponentManager {
    public FragmentContextWrapper componentManager;
    public boolean contextInjected;
    /**
     * Volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * The int argument is ignored; the layout is always fragment_main.
     */
    public Hilt_MainFragment(int i) {
        super(R.layout.fragment_main);
    }

    @Override
    public final Object generatedComponent() {
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach, and without an injected context, this returns null as a plain Fragment
        // would; otherwise it returns the wrapper, creating it on demand.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        initializeComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return FragmentViewCompatKt.createViewModelProvider(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentManager() {
        // Built only once, so later calls keep the wrapper around the first context even if
        // super.getContext() changes.
        if (this.componentManager == null) {
            this.componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentViewCompatKt.isDisableFragmentGetContextFix(super.getContext());
        }
    }

    // Injects the fragment's dependencies once, from the fragment's generated component.
    public final void injectFragment() {
        // The flag makes the second onAttach overload harmless; dependencies are injected only
        // once per instance.
        if (this.injected) {
            return;
        }
        this.injected = true;
        // The cast succeeds only because MainFragment is the concrete subclass; any other subclass
        // would throw ClassCastException here.
        MainFragment fragment = (MainFragment) this;
        ApplicationComponent fragmentComponent = (ApplicationComponent) generatedComponent();
        MainFragmentInjector.injectMainDependency(fragment, (InAppController) fragmentComponent.component.mainDependenciesProvider.get());
        ActivityComponent activityComponent = fragmentComponent.activityComponentBuilder;
        // A fresh PromoDialogPresenter is built for this fragment from the activity component's
        // FragmentActivity and its promo dependency.
        MainFragmentInjector.injectListDependency(fragment, new PromoDialogPresenter((FragmentActivity) activityComponent.fragmentActivityProvider.get(), activityComponent.component.promoDialogDependency()));
    }

    @Override
    public void onAttach(Context context) {
        // super.onAttach runs first so that super.getContext() returns the host context before the
        // wrapper is built from it.
        super.onAttach(context);
        initializeComponentManager();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater around the Hilt wrapper so views inflated by this fragment see the
        // wrapped context.
        return onGetLayoutInflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public Hilt_MainFragment() {}

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper currentManager = this.componentManager;
        // A re-attach must use the activity the existing wrapper was built for; a different
        // activity fails this state check with the given message.
        Preconditions.checkState(currentManager == null || FragmentComponentManager.findActivity(currentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentManager();
        injectFragment();
    }
}

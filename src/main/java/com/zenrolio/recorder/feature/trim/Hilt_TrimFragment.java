/*
 * Gives a navigation fragment its Hilt dependencies. On attach it wraps the host context in a
 * FragmentContextWrapper and builds a FragmentComponentManager on first use, then copies a Logger2
 * from the component into the TrimFragment subclass. The same wrapper is returned from getContext
 * and used by the layout inflater, so views the fragment inflates see the component-aware context.
 * ensureComponentManager must run before the wrapper exists, and inject depends on the manager
 * that generatedComponent creates.
 */
package com.zenrolio.recorder.feature.trim;

import app.di.ApplicationComponent;
import app.mp3.stream.Logger2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.recorder.commons.ui.base.NavigationFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_TrimFragment extends NavigationFragment implements GeneratedComponentManager<Object> {
  /**
   * Built once, from the first super.getContext() seen by ensureComponentManager; onAttach checks
   * that a later attach resolves to the same activity.
   */
  public FragmentContextWrapper componentContext;

  /**
   * Holds isFragmentGetContextFixDisabled; when true, getContext keeps returning the wrapper even
   * after super.getContext() goes null.
   */
  public boolean injected;

  /**
   * Volatile so the double-checked locking in generatedComponent publishes a fully built manager
   * without locking on every call.
   */
  public volatile FragmentComponentManager generatedComponentManager;

  public final Object componentManagerLock = new Object();

  public Hilt_TrimFragment(int layoutId) {
    super(layoutId);
  }

  public Hilt_TrimFragment() {}

  @Override
  public final Object generatedComponent() {
    // The outer check skips the lock once the manager exists; the inner check stops two racing
    // threads from each building one.
    if (generatedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return generatedComponentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // With no base context and the fix enabled, this reports null like a plain fragment rather
    // than wrapping a null context.
    if (super.getContext() == null && !injected) {
      return null;
    }
    ensureComponentManager();
    return componentContext;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    FragmentContextWrapper wrapper = componentContext;
    // Throws if a retained fragment is attached to a different activity, since the cached wrapper
    // would still point at the old one.
    dagger.hilt.internal.Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    ensureComponentManager();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    inject();
  }

  public final void ensureComponentManager() {
    if (componentContext == null) {
      componentContext = (FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      injected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final void inject() {
    // Both onAttach overloads call inject, so this flag keeps the logger assignment to a single
    // run.
    if (!injectionDone) {
      injectionDone = true;
      ApplicationComponent injector = (ApplicationComponent) generatedComponent();
      ((TrimFragment) this).logger =
          (Logger2) injector.component.loggerProvider.get();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater around a fragment-bound wrapper so inflated views can reach this
    // fragment's component.
    return inflater.cloneInContext((FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes super's factory as the delegate, so view models without Hilt bindings are still
    // created by it.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public boolean injectionDone = false;

}

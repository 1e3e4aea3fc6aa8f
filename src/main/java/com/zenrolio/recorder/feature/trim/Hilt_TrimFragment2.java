/*
 * Gives a view-model BaseFragment the same Hilt context wiring as the other trim fragment base: a
 * FragmentComponentManager built on first use, a FragmentContextWrapper behind getContext and
 * inflation, and a Hilt view-model factory. The constructor fixes the layout to
 * fragment_trim_audio_2. Attaching fetches the component once but assigns no fields. When the base
 * class calls onReady, this class forwards to bindViewModel, an empty hook that can be overridden.
 */
package com.zenrolio.recorder.feature.trim;

import dagger.hilt.internal.GeneratedComponentManager;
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

import uistate.ButtonState;

public abstract class Hilt_TrimFragment2<VM extends CommandChannelViewModel> extends BaseFragment<VM> implements GeneratedComponentManager<Object> {
  public FragmentContextWrapper componentContext;

  public boolean injected;

  public volatile FragmentComponentManager generatedComponentManager;

  public final Object componentManagerLock = new Object();

  public Hilt_TrimFragment2() {
    // There is no constructor taking a layout id, so every instance inflates this layout.
    super(R.layout.fragment_trim_audio_2);
  }

  @Override
  public final Object generatedComponent() {
    // The outer check avoids the lock after creation; the inner check under componentManagerLock
    // keeps creation to one thread.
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
    // Returns null before attach unless the get-context fix is disabled, in which case the wrapper
    // is still returned.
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
    // Throws when a retained fragment is re-attached to another activity, because the cached
    // wrapper would still reference the old one.
    dagger.hilt.internal.Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    ensureComponentManager();
    // Shared with the Context overload: whichever onAttach runs first sets the flag and the other
    // skips this block.
    if (!injectionDone) {
      injectionDone = true;
      Object injector = generatedComponent();
      // TrimFragment2 has no injected members; only the casts and the null check remain
      TrimFragment2 fragment = (TrimFragment2) this;
      injector.getClass();
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    // Same once-only guard as the Activity overload, so fetching the component happens a single
    // time per instance.
    if (!injectionDone) {
      injectionDone = true;
      Object injector = generatedComponent();
      TrimFragment2 fragment = (TrimFragment2) this;
      injector.getClass();
    }
  }

  public final void ensureComponentManager() {
    if (componentContext == null) {
      // Created only when absent, so the wrapper keeps the first base context it saw.
      componentContext = (FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // When true, getContext returns the wrapper even after the fragment's own context is gone.
      injected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context wrapped for this fragment, which lets them reach its component.
    return inflater.cloneInContext((FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Super's factory becomes the delegate for view models that Hilt does not provide.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public boolean injectionDone = false;

  /** Binds the view model's flows to the views; runs once the view is ready (onReady). */
  public void bindViewModel() {
  }

  @Override
  public void onReady() {
    // Order matters: the base onReady runs to completion before bindViewModel is called.
    super.onReady();
    bindViewModel();
  }

}

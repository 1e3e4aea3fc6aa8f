/*
 * Wraps a root view that must itself be a PreferencesRecyclerView; bind rejects a null root with
 * NullPointerException and a root of another type with ClassCastException, and the binding keeps
 * only the root.
 */
package com.zenrolio.foundation.android.userinteraction.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import com.zenrolio.foundation.android.userinteraction.preference.PreferencesRecyclerView;

public final class RedistPreferenceRecyclerViewBinding implements ViewBinding {
    public final View rootView;

    public RedistPreferenceRecyclerViewBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

  public static RedistPreferenceRecyclerViewBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    PreferencesRecyclerView preferencesRecyclerView = (PreferencesRecyclerView) rootView;
    return new RedistPreferenceRecyclerViewBinding(rootView);
  }
}

/*
 * Wraps a view whose root is itself a MaterialSwitch in the ViewBinding interface, so callers can
 * bind a switch widget layout and get its root back.
 */
package com.zenrolio.recorder.commons.ui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import com.google.android.material.materialswitch.MaterialSwitch;

public final class PreferenceWidgetSwitchBinding implements ViewBinding {
    public View root;

    /**
     * A null view throws a NullPointerException naming rootView. Any view other than a
     * MaterialSwitch fails with a ClassCastException.
     */
    public static PreferenceWidgetSwitchBinding bind(View view) {
        if (view != null) {
            // The root view must be a MaterialSwitch.
            MaterialSwitch rootSwitch = (MaterialSwitch) view;
            PreferenceWidgetSwitchBinding binding = new PreferenceWidgetSwitchBinding();
            binding.root = view;
            return binding;
        }
        throw new NullPointerException("rootView");
    }

    @Override
    public View getRoot() {
        return root;
    }
}

package com.zenrolio.recorder.commons.ui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import com.google.android.material.materialswitch.MaterialSwitch;

public final class PreferenceWidgetSwitchBinding implements ViewBinding {
    /**
     * A null view throws NullPointerException; a root that is not a MaterialSwitch throws
     * ClassCastException.
     */
    public static PreferenceWidgetSwitchBinding bind(View view) {
        if (view != null) {
            // The root view must be a MaterialSwitch.
            MaterialSwitch rootSwitch = (MaterialSwitch) view;
            return new PreferenceWidgetSwitchBinding();
        }
        throw new NullPointerException("rootView");
    }
}

/*
 * Confirms that a vertical plans layout holds three PlanButtonHorizontal children with IDs
 * plan_button_1 to plan_button_3, then wraps only the root view. Lookups stop at the first missing
 * button, and its resource name goes into the thrown NullPointerException.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.View;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.foundation.android.userinteraction.subscription.view.plans.PlanButtonHorizontal;

public final class ViewPlansVerticalBinding implements ViewBinding {
    public final View rootView;

    public ViewPlansVerticalBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ViewPlansVerticalBinding bind(View rootView) {
        // Tracks the lookup in progress: if plan_button_1 exists but plan_button_2 does not, the
        // failure names plan_button_2.
        int missingId = R.id.plan_button_1;
        if((PlanButtonHorizontal) ViewBindings.findChildViewById(rootView, R.id.plan_button_1) != null) {
            missingId = R.id.plan_button_2;
            if((PlanButtonHorizontal) ViewBindings.findChildViewById(rootView, R.id.plan_button_2) != null) {
                missingId = R.id.plan_button_3;
                if((PlanButtonHorizontal) ViewBindings.findChildViewById(rootView, R.id.plan_button_3) != null) {
                    // The found buttons are discarded; only the root reaches the binding.
                    return new ViewPlansVerticalBinding(rootView);
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

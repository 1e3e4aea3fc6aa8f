/*
 * Checks that a horizontal plans layout holds three promo labels and three plan buttons before
 * wrapping its root. bind tests promo labels 1 to 3, then plan buttons 1 to 3, stopping at the
 * first one absent and throwing a NullPointerException with that view's resource name. Found
 * children are not kept: the binding exposes only the root, so callers must look the children up
 * again to use them.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.View;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.foundation.android.userinteraction.subscription.view.plans.PlanButtonVertical;
import com.zenrolio.foundation.android.userinteraction.subscription.view.plans.PromoLabelVertical;

public final class ViewPlansHorizontalBinding implements ViewBinding {
    public final View rootView;

    public ViewPlansHorizontalBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Each step writes the next ID into missingId before its lookup, so a failure names exactly
     * the first missing view. For example, with all labels present but no plan_button_2, the
     * message names plan_button_2 and plan_button_3 is never checked.
     */
    public static ViewPlansHorizontalBinding bind(View rootView) {
        int missingId = R.id.button_1_promo_label;
        // The cast only type-checks the found child; a view with this ID but of another class ends
        // in ClassCastException.
        if((PromoLabelVertical) ViewBindings.findChildViewById(rootView, R.id.button_1_promo_label) != null) {
            missingId = R.id.button_2_promo_label;
            if((PromoLabelVertical) ViewBindings.findChildViewById(rootView, R.id.button_2_promo_label) != null) {
                missingId = R.id.button_3_promo_label;
                if((PromoLabelVertical) ViewBindings.findChildViewById(rootView, R.id.button_3_promo_label) != null) {
                    missingId = R.id.plan_button_1;
                    if((PlanButtonVertical) ViewBindings.findChildViewById(rootView, R.id.plan_button_1) != null) {
                        missingId = R.id.plan_button_2;
                        if((PlanButtonVertical) ViewBindings.findChildViewById(rootView, R.id.plan_button_2) != null) {
                            missingId = R.id.plan_button_3;
                            if((PlanButtonVertical) ViewBindings.findChildViewById(rootView, R.id.plan_button_3) != null) {
                                return new ViewPlansHorizontalBinding(rootView);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null, with missingId still pointing at that view.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.TextView;

public final class ViewPlanButtonBinding implements ViewBinding {
    public final TextView priceText;
    public final TextView titleText;

    /**
     * Arguments go title first, then price, unlike the field order. Swapping them at a call site
     * still compiles but puts each text in the other's view.
     */
    public ViewPlanButtonBinding(TextView textView, TextView textView2) {
        this.titleText = textView;
        this.priceText = textView2;
    }

    /**
     * The layout is a merge into the plan button, the parent of its views.
     */
    @Override
    public View getRoot() {
        return (View) titleText.getParent();
    }

    /**
     * The title is checked before the price.
     */
    public static ViewPlanButtonBinding bind(View view) {
        // Tracks the id of the next required view so a missing one can be reported
        int missingId = 2131362415;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131362415);
        if (textView != null) {
            missingId = 2131362434;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131362434);
            if (textView2 != null) {
                return new ViewPlanButtonBinding(textView, textView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}

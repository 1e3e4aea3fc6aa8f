/*
 * Binds the trial title and three horizontal plan buttons of a vertical plans layout that is
 * merged into its host view. bind finds each child by resource id in order and stops at the first
 * missing one with an exception that reports its id. Otherwise it returns a holder whose public
 * final fields give typed access. getRoot yields the host as the trial title's parent.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.TextView;

import com.zenrolio.foundation.android.userinteraction.subscription.component.HorizontalPlanButton;

public final class ViewVerticalPlansBinding implements ViewBinding {
    public final HorizontalPlanButton lifetimeValue;
    public final HorizontalPlanButton monthlyValue;
    public final TextView trialTitle;
    public final HorizontalPlanButton yearlyValue;

    /**
     * Arguments after the title map in order to the monthly, yearly and lifetime buttons. bind
     * relies on this order, and because all three share one type, a swap would still compile.
     */
    public ViewVerticalPlansBinding(TextView textView, HorizontalPlanButton horizontalPlanButton, HorizontalPlanButton horizontalPlanButton2, HorizontalPlanButton horizontalPlanButton3) {
        this.trialTitle = textView;
        this.monthlyValue = horizontalPlanButton;
        this.yearlyValue = horizontalPlanButton2;
        this.lifetimeValue = horizontalPlanButton3;
    }

    /**
     * The layout is a merge into the view that binds it, the parent of its views.
     */
    @Override
    public View getRoot() {
        return (View) trialTitle.getParent();
    }

    public static ViewVerticalPlansBinding bind(View view) {
        // Tracks the id of the next required view so a missing one can be reported
        int missingId = 2131362038;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131362038);
        if (textView != null) {
            missingId = 2131362094;
            HorizontalPlanButton horizontalPlanButton = (HorizontalPlanButton) ViewBindings.findChildViewById(view, 2131362094);
            if (horizontalPlanButton != null) {
                missingId = 2131362521;
                HorizontalPlanButton horizontalPlanButton2 = (HorizontalPlanButton) ViewBindings.findChildViewById(view, 2131362521);
                if (horizontalPlanButton2 != null) {
                    missingId = 2131362640;
                    HorizontalPlanButton horizontalPlanButton3 = (HorizontalPlanButton) ViewBindings.findChildViewById(view, 2131362640);
                    if (horizontalPlanButton3 != null) {
                        return new ViewVerticalPlansBinding(textView, horizontalPlanButton, horizontalPlanButton2, horizontalPlanButton3);
                    }
                }
            }
        }
        // All four views are mandatory, so any null lookup ends here, with missingId naming the
        // child that was absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}

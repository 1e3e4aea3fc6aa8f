/*
 * Holds typed references to the header, trial and three plan-button children of a plans layout
 * merged into a parent view. bind looks up each child by resource id in a fixed order and
 * constructs the holder only when every one is present. A Space and a FrameLayout are checked but
 * not kept. A failed lookup stops the chain and throws, naming the id that was not found. Callers
 * reach the plan buttons and texts through the public final fields, and getRoot recovers the
 * containing view from the header's parent.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import com.zenrolio.foundation.android.userinteraction.subscription.component.PlanButton;
import com.zenrolio.foundation.android.userinteraction.subscription.component.TrialText;

public final class ViewPlansBinding implements ViewBinding {
    public final TextView headerText;
    public final PlanButton lifetimeValue;
    public final TextView monthlyTitle;
    public final PlanButton monthlyValue;
    public final TrialText trialText;
    public final TextView trialTitle;
    public final PlanButton yearlyValue;

    /**
     * Parameter order differs from field order: the second argument is the monthly button, and the
     * last three are the yearly button, the lifetime button and the trial text. bind must pass
     * them in exactly this sequence, since two plan buttons swapped would still compile.
     */
    public ViewPlansBinding(TextView textView, PlanButton planButton, TextView textView2, TextView textView3, PlanButton planButton2, PlanButton planButton3, TrialText trialText) {
        this.headerText = textView;
        this.monthlyValue = planButton;
        this.monthlyTitle = textView2;
        this.trialTitle = textView3;
        this.yearlyValue = planButton2;
        this.lifetimeValue = planButton3;
        this.trialText = trialText;
    }

    /**
     * The layout is a merge into the view that binds it, the parent of its views.
     */
    @Override
    public View getRoot() {
        return (View) headerText.getParent();
    }

    public static ViewPlansBinding bind(View view) {
        // Tracks the id of the next required view so a missing one can be reported
        int missingId = 2131362034;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131362034);
        if (textView != null) {
            missingId = 2131362035;
            // This spacer must be present for binding to succeed, even though no field keeps it.
            if (((Space) ViewBindings.findChildViewById(view, 2131362035)) != null) {
                missingId = 2131362094;
                PlanButton planButton = (PlanButton) ViewBindings.findChildViewById(view, 2131362094);
                if (planButton != null) {
                    missingId = 2131362370;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131362370);
                    if (textView2 != null) {
                        missingId = 2131362371;
                        // The same rule holds for this FrameLayout: its absence throws, though the
                        // binding keeps no reference to it.
                        if (((FrameLayout) ViewBindings.findChildViewById(view, 2131362371)) != null) {
                            missingId = 2131362372;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131362372);
                            if (textView3 != null) {
                                missingId = 2131362521;
                                PlanButton planButton2 = (PlanButton) ViewBindings.findChildViewById(view, 2131362521);
                                if (planButton2 != null) {
                                    missingId = 2131362640;
                                    PlanButton planButton3 = (PlanButton) ViewBindings.findChildViewById(view, 2131362640);
                                    if (planButton3 != null) {
                                        missingId = 2131362687;
                                        TrialText trialText = (TrialText) ViewBindings.findChildViewById(view, 2131362687);
                                        if (trialText != null) {
                                            return new ViewPlansBinding(textView, planButton, textView2, textView3, planButton2, planButton3, trialText);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId is updated before each lookup, so it names the first absent child. For
        // example, if the header and spacer exist but the third lookup returns null, the message
        // reports the id of the view that would have become monthlyValue.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}

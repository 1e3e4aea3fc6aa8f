/*
 * Wraps the child views of a horizontal plan button so callers get typed references instead of
 * repeated lookups. The static bind method searches the given view for each required child by
 * resource id, one at a time, and builds the holder only once all of them are found. The first
 * absent child aborts the lookup with an exception naming its id. The holder keeps no other state,
 * and its root is taken from a bound view's parent rather than stored.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

public final class ViewHorizontalPlanButtonBinding implements ViewBinding {
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final RadioButton radioButton;

    public ViewHorizontalPlanButtonBinding(TextView textView, TextView textView2, TextView textView3, RadioButton radioButton) {
        this.firstText = textView;
        this.secondText = textView2;
        this.thirdText = textView3;
        this.radioButton = radioButton;
    }

    /**
     * The layout is a merge into the view that binds it, the parent of its views.
     */
    @Override
    public View getRoot() {
        return (View) firstText.getParent();
    }

    public static ViewHorizontalPlanButtonBinding bind(View view) {
        // Tracks the id of the next required view so a missing one can be reported
        int missingId = 2131362034;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131362034);
        if (textView != null) {
            missingId = 2131362225;
            // This child must exist for binding to succeed, but no field keeps it, so removing it
            // from the layout makes bind throw.
            if (((LinearLayout) ViewBindings.findChildViewById(view, 2131362225)) != null) {
                missingId = 2131362415;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131362415);
                if (textView2 != null) {
                    missingId = 2131362434;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131362434);
                    if (textView3 != null) {
                        missingId = 2131362455;
                        RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(view, 2131362455);
                        if (radioButton != null) {
                            return new ViewHorizontalPlanButtonBinding(textView, textView2, textView3, radioButton);
                        }
                    }
                }
            }
        }
        // Every failed check ends here. Because missingId is set before each lookup, it holds the
        // id of the first child that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}

/*
 * Wraps a feedback quiz item whose root view is itself the radio button, so there are no child
 * lookups.
 */
package com.zenrolio.foundation.android.userinteraction.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import com.zenrolio.foundation.android.userinteraction.component.RadioButtonRedist;

public final class ItemFeedbackQuizBinding implements ViewBinding {
    public final RadioButtonRedist rootView;

    @Override
    public View getRoot() {
        return rootView;
    }

    public ItemFeedbackQuizBinding(RadioButtonRedist radioButtonRedist) {
        this.rootView = radioButtonRedist;
    }

    /**
     * Only null is rejected, with the message "rootView"; any non-null view that is not a
     * RadioButtonRedist fails the cast with ClassCastException.
     */
    public static ItemFeedbackQuizBinding bind(View view) {
        if (view != null) {
            return new ItemFeedbackQuizBinding((RadioButtonRedist) view);
        }
        throw new NullPointerException("rootView");
    }
}

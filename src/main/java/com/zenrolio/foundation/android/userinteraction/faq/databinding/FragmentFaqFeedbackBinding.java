package com.zenrolio.foundation.android.userinteraction.faq.databinding;

import Q0.a_2;

import extensions.FragmentExtensions;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.foundation.android.components.RedistButton;
import com.zenrolio.foundation.android.userinteraction.faq.view.FeedbackUserInputView;

public final class FragmentFaqFeedbackBinding implements a_2 {
    public final TextView helpCenterButton;
    public final RedistButton sendButton;
    public final TextView title;
    public final FeedbackUserInputView userInput;

    public FragmentFaqFeedbackBinding(TextView textView, RedistButton redistButton, TextView textView2, FeedbackUserInputView feedbackUserInputView) {
        super();
        this.helpCenterButton = textView;
        this.sendButton = redistButton;
        this.title = textView2;
        this.userInput = feedbackUserInputView;
    }

    /**
     * Each required lookup first records its ID in missingId. The first null stops the chain, and
     * the NullPointerException reports that ID's resource name.
     */
    public static FragmentFaqFeedbackBinding bind(View view) {
        int missingId = R.id.help_center_button;
        TextView textView = (TextView) FragmentExtensions.findChildViewById(R.id.help_center_button, view);
        if (textView != null) {
            // The root must be a ConstraintLayout even though it isn't kept
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            // scroll_container is looked up but not required. A null result here doesn't fail the
            // bind, and the view isn't stored.
            NestedScrollView nestedScrollView = (NestedScrollView) FragmentExtensions.findChildViewById(R.id.scroll_container, view);
            missingId = R.id.send_button;
            RedistButton redistButton = (RedistButton) FragmentExtensions.findChildViewById(R.id.send_button, view);
            if (redistButton != null) {
                missingId = R.id.title;
                TextView textView2 = (TextView) FragmentExtensions.findChildViewById(R.id.title, view);
                if (textView2 != null) {
                    missingId = R.id.user_input;
                    FeedbackUserInputView feedbackUserInputView = (FeedbackUserInputView) FragmentExtensions.findChildViewById(R.id.user_input, view);
                    if (feedbackUserInputView != null) {
                        return new FragmentFaqFeedbackBinding(textView, redistButton, textView2, feedbackUserInputView);
                    }
                }
            }
        }
        // Reached only when a required lookup returned null. getResourceName turns the numeric ID
        // into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

}

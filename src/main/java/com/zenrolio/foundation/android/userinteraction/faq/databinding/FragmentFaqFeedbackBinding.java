/*
 * Binds the FAQ feedback screen layout, holding its help center button, send button, title and
 * user input view for the code that uses them. bind checks the children in a fixed order and
 * either returns a binding over all four or throws, naming the first one that is absent.
 */
package com.zenrolio.foundation.android.userinteraction.faq.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.foundation.android.components.RedistButton;
import com.zenrolio.foundation.android.userinteraction.faq.view.FeedbackUserInputView;

public final class FragmentFaqFeedbackBinding implements ViewBinding {
    /**
     * Typed as View rather than ConstraintLayout, so getRoot returns the view passed to bind
     * unchanged.
     */
    public final View rootView;

    @Override
    public View getRoot() {
        return rootView;
    }

    public final TextView helpCenterButton;
    public final RedistButton sendButton;
    public final TextView title;
    public final FeedbackUserInputView userInput;

    public FragmentFaqFeedbackBinding(View rootView, TextView textView, RedistButton redistButton, TextView textView2, FeedbackUserInputView feedbackUserInputView) {
        super();
        this.rootView = rootView;
        this.helpCenterButton = textView;
        this.sendButton = redistButton;
        this.title = textView2;
        this.userInput = feedbackUserInputView;
    }

    public static FragmentFaqFeedbackBinding bind(View view) {
        // missingId always holds the id being looked up next. If the title is absent, for example,
        // missingId equals R.id.title when the exception is built, so the message names that
        // resource.
        int missingId = R.id.help_center_button;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.help_center_button);
        if (textView != null) {
            // The root must be a ConstraintLayout even though it isn't kept
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            // The scroll container is looked up without a null check, so its absence does not stop
            // binding, and it is not stored.
            NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, R.id.scroll_container);
            missingId = R.id.send_button;
            RedistButton redistButton = (RedistButton) ViewBindings.findChildViewById(view, R.id.send_button);
            if (redistButton != null) {
                missingId = R.id.title;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                if (textView2 != null) {
                    missingId = R.id.user_input;
                    FeedbackUserInputView feedbackUserInputView = (FeedbackUserInputView) ViewBindings.findChildViewById(view, R.id.user_input);
                    if (feedbackUserInputView != null) {
                        return new FragmentFaqFeedbackBinding(view, textView, redistButton, textView2, feedbackUserInputView);
                    }
                }
            }
        }
        // Reached when any required lookup returns null. The message is the fixed prefix followed
        // by the full resource name of missingId.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

}

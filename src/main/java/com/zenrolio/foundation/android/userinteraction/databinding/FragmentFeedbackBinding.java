/*
 * Binds the feedback form fragment, keeping the issues list, the message and title texts, the text
 * input, an optional scroll container and an optional divider over a ConstraintLayout root. bind
 * requires four children and then passes them to the constructor. The constructor performs one
 * extra lookup of its own, for the divider.
 */
package com.zenrolio.foundation.android.userinteraction.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.audio.editor.music.edit.sound.ringtone.free.R;

public final class FragmentFeedbackBinding implements ViewBinding {
    /**
     * Filled from the id issues, not from an id matching the field name.
     */
    public final RecyclerView recyclerView;

    public final TextView message;

    public final ConstraintLayout root;

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * May be null: bind fetches scroll_container without checking the result.
     */
    public final NestedScrollView scrollContainer;

    public final TextView title;

    /**
     * Filled from the id user_feedback.
     */
    public final EditText feedbackUserText;

    /** Optional divider above the input field (input_divider); null when the layout has none. */
    public final View inputDivider;

    /**
     * The third argument becomes the root and also serves as the parent for the divider lookup, so
     * it must be non-null even when the constructor is called directly.
     */
    public FragmentFeedbackBinding(RecyclerView recyclerView, TextView textView, ConstraintLayout constraintLayout, NestedScrollView nestedScrollView, TextView textView2, EditText editText) {
        this.root = constraintLayout;
        this.recyclerView = recyclerView;
        this.message = textView;
        this.scrollContainer = nestedScrollView;
        this.title = textView2;
        this.feedbackUserText = editText;
        // Unlike the other fields, this lookup runs inside the constructor, so a binding built
        // without bind still gets its divider filled in.
        this.inputDivider = ViewBindings.findChildViewById(constraintLayout, R.id.input_divider);
    }

    /**
     * Required ids are checked in the order issues, message, title, user_feedback;
     * scroll_container is looked up in between without changing i, so it never appears in the
     * error. Example: with title absent, the message names title, and user_feedback is never
     * looked up.
     */
    public static FragmentFeedbackBinding bind(View view) {
        int i = R.id.issues;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.issues);
        if (recyclerView != null) {
            i = R.id.message;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.message);
            if (textView != null) {
                // The root cast happens before title is checked, so a root that is not a
                // ConstraintLayout throws ClassCastException even if later children are also
                // missing.
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, R.id.scroll_container);
                i = R.id.title;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                if (textView2 != null) {
                    i = R.id.user_feedback;
                    EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.user_feedback);
                    if (editText != null) {
                        return new FragmentFeedbackBinding(recyclerView, textView, constraintLayout, nestedScrollView, textView2, editText);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}

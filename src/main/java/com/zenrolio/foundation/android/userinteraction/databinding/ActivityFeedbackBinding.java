/*
 * Binds the feedback screen layout. bind confirms that the button, the quiz fragment container and
 * the toolbar are all present, then keeps the button, the toolbar and the ConstraintLayout root.
 * Lookups stop at the first missing id, and the thrown NullPointerException names that id.
 */
package com.zenrolio.foundation.android.userinteraction.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.foundation.android.components.RedistButton;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityFeedbackBinding implements ViewBinding {
    public final RedistButton button;

    public final MaterialToolbar toolbar;

    public final ConstraintLayout rootView;

    @Override
    public View getRoot() {
        return rootView;
    }

    public ActivityFeedbackBinding(ConstraintLayout constraintLayout, RedistButton redistButton, MaterialToolbar materialToolbar) {
        this.rootView = constraintLayout;
        this.button = redistButton;
        this.toolbar = materialToolbar;
    }

    /**
     * Required ids are checked in the order button, quiz_container, toolbar. For example, if only
     * toolbar is absent, i is R.id.toolbar when the exception is built.
     */
    public static ActivityFeedbackBinding bind(View view) {
        int i = R.id.button;
        RedistButton redistButton = (RedistButton) ViewBindings.findChildViewById(view, R.id.button);
        if (redistButton != null) {
            i = R.id.quiz_container;
            // quiz_container is checked for presence only; no field refers to it, and the cast
            // requires it to be a FragmentContainerView.
            if (((FragmentContainerView) ViewBindings.findChildViewById(view, R.id.quiz_container)) != null) {
                i = R.id.toolbar;
                MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                if (materialToolbar != null) {
                    // The root must be a ConstraintLayout, or this cast throws ClassCastException
                    // after all three children were found.
                    return new ActivityFeedbackBinding((ConstraintLayout) view, redistButton, materialToolbar);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}

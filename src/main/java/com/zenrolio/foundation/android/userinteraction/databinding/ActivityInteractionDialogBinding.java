/*
 * Verifies the structure of the interaction dialog layout without exposing any child. bind checks
 * five ids in order and, if all of them exist, wraps the root alone, so getRoot is the only way
 * into the view tree.
 */
package com.zenrolio.foundation.android.userinteraction.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.audio.editor.music.edit.sound.ringtone.free.R;

import nl.dionsegijn.konfetti.KonfettiView;

public final class ActivityInteractionDialogBinding implements ViewBinding {
    public final View rootView;

    public ActivityInteractionDialogBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * The checks run in the order close_button, close_button_container, content_container,
     * konfetti, touch_outside, with i updated before each one. Example: if everything except
     * konfetti is present, the lookup chain stops there and the message names konfetti's id;
     * touch_outside is never looked up.
     */
    public static ActivityInteractionDialogBinding bind(View view) {
        int i = R.id.close_button;
        if (((ImageView) ViewBindings.findChildViewById(view, R.id.close_button)) != null) {
            i = R.id.close_button_container;
            if (((FrameLayout) ViewBindings.findChildViewById(view, R.id.close_button_container)) != null) {
                i = R.id.content_container;
                if (((FrameLayout) ViewBindings.findChildViewById(view, R.id.content_container)) != null) {
                    i = R.id.konfetti;
                    if (((KonfettiView) ViewBindings.findChildViewById(view, R.id.konfetti)) != null) {
                        i = R.id.touch_outside;
                        // touch_outside is fetched as a plain View, so a view of any type with
                        // that id satisfies the check.
                        if (ViewBindings.findChildViewById(view, R.id.touch_outside) != null) {
                            // This cast is the only type check applied to the root. A root that is
                            // not a ConstraintLayout throws ClassCastException even though the
                            // field is typed as View.
                            ConstraintLayout constraintLayout = (ConstraintLayout) view;
                            return new ActivityInteractionDialogBinding(view);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}

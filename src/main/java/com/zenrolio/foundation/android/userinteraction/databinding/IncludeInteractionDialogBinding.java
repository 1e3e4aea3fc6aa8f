/*
 * Checks the included interaction dialog layout for eight required children and wraps only its
 * ConstraintLayout root. The first missing id stops the chain and is named in the
 * NullPointerException.
 */
package com.zenrolio.foundation.android.userinteraction.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.foundation.android.components.RedistButton;

public final class IncludeInteractionDialogBinding implements ViewBinding {
    public final View rootView;

    public IncludeInteractionDialogBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * The order is close_button, close_button_container, image, message, primary_button,
     * secondary_button, title, top_space. Example: if secondary_button is missing, i is
     * R.id.secondary_button, and title and top_space are never looked up.
     */
    public static IncludeInteractionDialogBinding bind(View view) {
        int i = R.id.close_button;
        // close_button must be an ImageView here, placed inside close_button_container, which must
        // be a FrameLayout.
        if (((ImageView) ViewBindings.findChildViewById(view, R.id.close_button)) != null) {
            i = R.id.close_button_container;
            if (((FrameLayout) ViewBindings.findChildViewById(view, R.id.close_button_container)) != null) {
                i = R.id.image;
                if (((ImageView) ViewBindings.findChildViewById(view, R.id.image)) != null) {
                    i = R.id.message;
                    if (((TextView) ViewBindings.findChildViewById(view, R.id.message)) != null) {
                        i = R.id.primary_button;
                        if (((RedistButton) ViewBindings.findChildViewById(view, R.id.primary_button)) != null) {
                            i = R.id.secondary_button;
                            if (((RedistButton) ViewBindings.findChildViewById(view, R.id.secondary_button)) != null) {
                                i = R.id.title;
                                if (((TextView) ViewBindings.findChildViewById(view, R.id.title)) != null) {
                                    // top_space is required in this layout, whereas
                                    // ActivityInteractionDialogDefaultViewBinding accepts its
                                    // absence.
                                    i = R.id.top_space;
                                    if (((Space) ViewBindings.findChildViewById(view, R.id.top_space)) != null) {
                                        // The root must be a ConstraintLayout, or this cast throws
                                        // ClassCastException after all eight checks pass.
                                        ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                        return new IncludeInteractionDialogBinding(view);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}

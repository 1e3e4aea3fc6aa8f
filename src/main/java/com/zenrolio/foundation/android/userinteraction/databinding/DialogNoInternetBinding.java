/*
 * Checks the no-internet dialog layout for its close button, description, image and title, then
 * wraps only the ConstraintLayout root.
 */
package com.zenrolio.foundation.android.userinteraction.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.foundation.android.components.RedistButton;

public final class DialogNoInternetBinding implements ViewBinding {
    public final View rootView;

    public DialogNoInternetBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Ids are checked in the order close_button, description, no_internet_image_view, title.
     * Example: a layout lacking only the image fails with a message naming no_internet_image_view,
     * and title is never checked.
     */
    public static DialogNoInternetBinding bind(View view) {
        int i = R.id.close_button;
        // In this layout close_button must be a RedistButton; other bindings here expect an
        // ImageView or a FrameLayout for the same id.
        if (((RedistButton) ViewBindings.findChildViewById(view, R.id.close_button)) != null) {
            i = R.id.description;
            if (((TextView) ViewBindings.findChildViewById(view, R.id.description)) != null) {
                i = R.id.no_internet_image_view;
                if (((ImageView) ViewBindings.findChildViewById(view, R.id.no_internet_image_view)) != null) {
                    i = R.id.title;
                    if (((TextView) ViewBindings.findChildViewById(view, R.id.title)) != null) {
                        // The root must be a ConstraintLayout, or the cast throws
                        // ClassCastException before the binding is created.
                        ConstraintLayout constraintLayout = (ConstraintLayout) view;
                        return new DialogNoInternetBinding(view);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}

package com.zenrolio.foundation.android.userinteraction.databinding;

import binding.ViewBinding;

import extensions.FragmentExtensions;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.foundation.android.components.RedistButton;

public final class ActivityInteractionDialogDefaultViewBinding implements ViewBinding {
    /**
     * Keeps no views. bind only checks that the required children are present.
     */
    public static ActivityInteractionDialogDefaultViewBinding bind(View view) {
        // buttons_container, text_container and top_space are optional. A null result does not
        // fail binding, and i is not set for them, so they never appear in the exception.
        ConstraintLayout constraintLayout = (ConstraintLayout) FragmentExtensions.findChildViewById(R.id.buttons_container, view);
        int i = R.id.image;
        if (((ImageView) FragmentExtensions.findChildViewById(R.id.image, view)) != null) {
            i = R.id.message;
            if (((TextView) FragmentExtensions.findChildViewById(R.id.message, view)) != null) {
                i = R.id.primary_button;
                if (((RedistButton) FragmentExtensions.findChildViewById(R.id.primary_button, view)) != null) {
                    i = R.id.secondary_button;
                    if (((RedistButton) FragmentExtensions.findChildViewById(R.id.secondary_button, view)) != null) {
                        ConstraintLayout constraintLayout2 = (ConstraintLayout) FragmentExtensions.findChildViewById(R.id.text_container, view);
                        i = R.id.title;
                        if (((TextView) FragmentExtensions.findChildViewById(R.id.title, view)) != null) {
                            Space space = (Space) FragmentExtensions.findChildViewById(R.id.top_space, view);
                            // The root must be a ConstraintLayout, or this cast throws.
                            ConstraintLayout constraintLayout3 = (ConstraintLayout) view;
                            return new ActivityInteractionDialogDefaultViewBinding();
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}

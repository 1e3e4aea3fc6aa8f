package com.zenrolio.foundation.android.userinteraction.databinding;

import binding.ViewBinding;

import extensions.FragmentExtensions;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.foundation.android.components.RedistButton;

/**
 * Keeps no views. bind verifies the eight required children of the included dialog layout.
 */
public final class IncludeInteractionDialogBinding implements ViewBinding {
    /**
     * Every lookup is required here, including top_space. The first missing ID, in the order
     * written, is the one named in the exception.
     */
    public static IncludeInteractionDialogBinding bind(View view) {
        int i = R.id.close_button;
        if (((ImageView) FragmentExtensions.findChildViewById(R.id.close_button, view)) != null) {
            i = R.id.close_button_container;
            if (((FrameLayout) FragmentExtensions.findChildViewById(R.id.close_button_container, view)) != null) {
                i = R.id.image;
                if (((ImageView) FragmentExtensions.findChildViewById(R.id.image, view)) != null) {
                    i = R.id.message;
                    if (((TextView) FragmentExtensions.findChildViewById(R.id.message, view)) != null) {
                        i = R.id.primary_button;
                        if (((RedistButton) FragmentExtensions.findChildViewById(R.id.primary_button, view)) != null) {
                            i = R.id.secondary_button;
                            if (((RedistButton) FragmentExtensions.findChildViewById(R.id.secondary_button, view)) != null) {
                                i = R.id.title;
                                if (((TextView) FragmentExtensions.findChildViewById(R.id.title, view)) != null) {
                                    i = R.id.top_space;
                                    // top_space must be a Space. Any other non-null type makes the
                                    // cast throw.
                                    if (((Space) FragmentExtensions.findChildViewById(R.id.top_space, view)) != null) {
                                        // The root must be a ConstraintLayout, or the cast throws.
                                        ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                        return new IncludeInteractionDialogBinding();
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

package com.zenrolio.foundation.android.userinteraction.databinding;

import binding.ViewBinding;

import extensions.FragmentExtensions;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.audio.editor.music.edit.sound.ringtone.free.R;

import nl.dionsegijn.konfetti.KonfettiView;

/**
 * Keeps no views. bind only checks that the dialog layout has all its required children.
 */
public final class ActivityInteractionDialogBinding implements ViewBinding {
    public static ActivityInteractionDialogBinding bind(View view) {
        int i = R.id.close_button;
        if (((ImageView) FragmentExtensions.findChildViewById(R.id.close_button, view)) != null) {
            i = R.id.close_button_container;
            if (((FrameLayout) FragmentExtensions.findChildViewById(R.id.close_button_container, view)) != null) {
                i = R.id.content_container;
                if (((FrameLayout) FragmentExtensions.findChildViewById(R.id.content_container, view)) != null) {
                    i = R.id.konfetti;
                    if (((KonfettiView) FragmentExtensions.findChildViewById(R.id.konfetti, view)) != null) {
                        i = R.id.touch_outside;
                        // touch_outside is looked up without a cast, so any view type satisfies
                        // it.
                        if (FragmentExtensions.findChildViewById(R.id.touch_outside, view) != null) {
                            // The root must be a ConstraintLayout, or this cast throws.
                            ConstraintLayout constraintLayout = (ConstraintLayout) view;
                            return new ActivityInteractionDialogBinding();
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}

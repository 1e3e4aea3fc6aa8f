package com.zenrolio.foundation.android.userinteraction.databinding;

import binding.ViewBinding;

import extensions.FragmentExtensions;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.foundation.android.components.RedistButton;

/**
 * Keeps no views. bind checks close_button, description, no_internet_image_view and title, in that
 * order.
 */
public final class DialogNoInternetBinding implements ViewBinding {
    public static DialogNoInternetBinding bind(View view) {
        int i = R.id.close_button;
        // close_button must be a RedistButton in this layout.
        if (((RedistButton) FragmentExtensions.findChildViewById(R.id.close_button, view)) != null) {
            i = R.id.description;
            if (((TextView) FragmentExtensions.findChildViewById(R.id.description, view)) != null) {
                i = R.id.no_internet_image_view;
                if (((ImageView) FragmentExtensions.findChildViewById(R.id.no_internet_image_view, view)) != null) {
                    i = R.id.title;
                    if (((TextView) FragmentExtensions.findChildViewById(R.id.title, view)) != null) {
                        // The root must be a ConstraintLayout, or the cast throws.
                        ConstraintLayout constraintLayout = (ConstraintLayout) view;
                        return new DialogNoInternetBinding();
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}

package com.zenrolio.audio.editor.databinding;

import androidx.viewbinding.ViewBinding;

import extensions.FragmentExtensions;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Stores no views; bind only checks that the card has its image, subtitle and title.
 */
public final class ItemEditFunctionBinding implements ViewBinding {
    public static ItemEditFunctionBinding bind(View view) {
        int i = R.id.image;
        if (((ImageView) FragmentExtensions.findChildViewById(R.id.image, view)) != null) {
            i = R.id.subtitle;
            if (((TextView) FragmentExtensions.findChildViewById(R.id.subtitle, view)) != null) {
                i = R.id.title;
                if (((TextView) FragmentExtensions.findChildViewById(R.id.title, view)) != null) {
                    // The root must be a MaterialCardView; this cast runs only after all three
                    // children are found.
                    MaterialCardView materialCardView = (MaterialCardView) view;
                    return new ItemEditFunctionBinding();
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}

/*
 * Checks that a nothing-found message layout has its description, image and title views, and wraps
 * only the root, typed as ConstraintLayout.
 */
package com.zenrolio.audio.editor.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.audio.editor.music.edit.sound.ringtone.free.R;

public final class IncludeMessageNothingFoundBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    @Override
    public View getRoot() {
        return rootView;
    }

    public IncludeMessageNothingFoundBinding(ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
    }

    /**
     * Unlike the empty-list binding, the root is cast before any lookup, so a root of another type
     * throws ClassCastException even when children are missing. Otherwise, the first missing child
     * among description, image and title is the one named in the NullPointerException.
     */
    public static IncludeMessageNothingFoundBinding bind(View view) {
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        int i = R.id.nothing_found_description;
        if (((TextView) ViewBindings.findChildViewById(view, R.id.nothing_found_description)) != null) {
            i = R.id.nothing_found_image;
            if (((ImageView) ViewBindings.findChildViewById(view, R.id.nothing_found_image)) != null) {
                i = R.id.nothing_found_title;
                if (((TextView) ViewBindings.findChildViewById(view, R.id.nothing_found_title)) != null) {
                    return new IncludeMessageNothingFoundBinding(constraintLayout);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}

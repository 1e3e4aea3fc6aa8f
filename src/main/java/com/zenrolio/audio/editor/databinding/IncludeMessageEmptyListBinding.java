/*
 * Checks that an empty-list message layout has its description, image and title views, then wraps
 * the root, cast to ConstraintLayout, without keeping any of the three children.
 */
package com.zenrolio.audio.editor.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.audio.editor.music.edit.sound.ringtone.free.R;

public final class IncludeMessageEmptyListBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    @Override
    public View getRoot() {
        return rootView;
    }

    public IncludeMessageEmptyListBinding(ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
    }

    /**
     * Lookups run in the order description, image, title. The first null result leaves i on that
     * id, and the throw names it. The root cast happens only after all three are found, so a wrong
     * root type surfaces as a ClassCastException instead.
     */
    public static IncludeMessageEmptyListBinding bind(View view) {
        int i = R.id.empty_list_description;
        if (((TextView) ViewBindings.findChildViewById(view, R.id.empty_list_description)) != null) {
            i = R.id.empty_list_image;
            if (((ImageView) ViewBindings.findChildViewById(view, R.id.empty_list_image)) != null) {
                i = R.id.empty_list_title;
                if (((TextView) ViewBindings.findChildViewById(view, R.id.empty_list_title)) != null) {
                    return new IncludeMessageEmptyListBinding((ConstraintLayout) view);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}

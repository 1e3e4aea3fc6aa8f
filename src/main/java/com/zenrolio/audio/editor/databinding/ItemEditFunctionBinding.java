/*
 * Checks that an edit-function item has an image, a subtitle and a title, then keeps only the
 * root, stored as a plain View.
 */
package com.zenrolio.audio.editor.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemEditFunctionBinding implements ViewBinding {
    public final View rootView;

    public ItemEditFunctionBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * The cast to MaterialCardView comes after the three lookups and its result is not stored, so
     * it acts only as a check that the root is a card. The missing-id exception names image,
     * subtitle or title, in that order of search.
     */
    public static ItemEditFunctionBinding bind(View view) {
        int i = R.id.image;
        if (((ImageView) ViewBindings.findChildViewById(view, R.id.image)) != null) {
            i = R.id.subtitle;
            if (((TextView) ViewBindings.findChildViewById(view, R.id.subtitle)) != null) {
                i = R.id.title;
                if (((TextView) ViewBindings.findChildViewById(view, R.id.title)) != null) {
                    MaterialCardView materialCardView = (MaterialCardView) view;
                    return new ItemEditFunctionBinding(view);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}

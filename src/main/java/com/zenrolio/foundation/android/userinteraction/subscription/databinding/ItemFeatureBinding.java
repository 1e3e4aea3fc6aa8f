/*
 * Binds one feature row. bind requires an image, a summary text and a title text under a
 * RelativeLayout root, then returns a binding around the root.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.foundation.android.userinteraction.subscription.view.NoEmojiSupportTextView;

public final class ItemFeatureBinding implements ViewBinding {
    public final View rootView;

    public ItemFeatureBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }


    @NonNull
    public static ItemFeatureBinding bind(@NonNull View view) {
        // The three lookups run in the order image, summary, title, and id keeps the current one.
        // A row missing only title fails with a message naming title.
        int id;

        id = R.id.image;
        if (((ImageView) ViewBindings.findChildViewById(view, R.id.image)) != null) {
            id = R.id.summary;
            if (((NoEmojiSupportTextView) ViewBindings.findChildViewById(view, R.id.summary)) != null) {
                id = R.id.title;
                if (((NoEmojiSupportTextView) ViewBindings.findChildViewById(view, R.id.title)) != null) {
                    // A root that is not a RelativeLayout throws ClassCastException here, after
                    // all three children have been found.
                    RelativeLayout rootLayout = (RelativeLayout) view;
                    return new ItemFeatureBinding(view);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }


}

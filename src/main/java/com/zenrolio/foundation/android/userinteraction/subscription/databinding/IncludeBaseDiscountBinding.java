/*
 * Checks a basic discount block: a spacer, two discount texts and an image must all exist below a
 * ConstraintLayout root before bind returns a binding around that root. Its texts must be
 * NoEmojiSupportTextView and its image a plain ImageView, or the casts throw.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.foundation.android.userinteraction.subscription.view.NoEmojiSupportTextView;

public final class IncludeBaseDiscountBinding implements ViewBinding {
    public final View rootView;

    public IncludeBaseDiscountBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }


    @NonNull
    public static IncludeBaseDiscountBinding bind(@NonNull View view) {
        // The lookups stop at the first null, and id then holds that child's id. A missing
        // discount_text therefore produces a message with its full resource name, and image is
        // never checked.
        int id;

        id = R.id.bottom_space;
        if (((Space) ViewBindings.findChildViewById(view, R.id.bottom_space)) != null) {
            id = R.id.discount_expire_text;
            if (((NoEmojiSupportTextView) ViewBindings.findChildViewById(view, R.id.discount_expire_text)) != null) {
                id = R.id.discount_text;
                if (((NoEmojiSupportTextView) ViewBindings.findChildViewById(view, R.id.discount_text)) != null) {
                    id = R.id.image;
                    if (((ImageView) ViewBindings.findChildViewById(view, R.id.image)) != null) {
                        // The root type is only asserted here.
                        ConstraintLayout rootLayout = (ConstraintLayout) view;
                        return new IncludeBaseDiscountBinding(view);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }


}

/*
 * Binds one user review card. bind requires an author text and a review text under a LinearLayout
 * root, then returns a binding around that root.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.audio.editor.music.edit.sound.ringtone.free.R;

public final class ItemUserReviewCarouselBinding implements ViewBinding {
    public final View rootView;

    public ItemUserReviewCarouselBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }


    @NonNull
    public static ItemUserReviewCarouselBinding bind(@NonNull View view) {
        // The author is checked first. If both texts are missing, id still holds review_author
        // when the throw runs, so only the first gap is reported.
        int id;

        id = R.id.review_author;
        if (((TextView) ViewBindings.findChildViewById(view, R.id.review_author)) != null) {
            id = R.id.review_text;
            if (((TextView) ViewBindings.findChildViewById(view, R.id.review_text)) != null) {
                // This cast only verifies the root type.
                LinearLayout rootLayout = (LinearLayout) view;
                return new ItemUserReviewCarouselBinding(view);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }


}

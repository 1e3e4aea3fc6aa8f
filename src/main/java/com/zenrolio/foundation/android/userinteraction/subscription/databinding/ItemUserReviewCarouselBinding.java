package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import Q0.a_2;

import Z9.E_2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.audio.editor.music.edit.sound.ringtone.free.R;

public final class ItemUserReviewCarouselBinding implements a_2 {

    /**
     * Both review_author and review_text must exist. The author is checked first, so it is the one
     * reported when both are missing.
     */
    @NonNull
    public static ItemUserReviewCarouselBinding bind(@NonNull View view) {
        int id;

        id = R.id.review_author;
        if (((TextView) E_2.C(R.id.review_author, view)) != null) {
            id = R.id.review_text;
            if (((TextView) E_2.C(R.id.review_text, view)) != null) {
                // A root that is not a LinearLayout throws ClassCastException.
                LinearLayout rootLayout = (LinearLayout) view;
                return new ItemUserReviewCarouselBinding();
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }


}

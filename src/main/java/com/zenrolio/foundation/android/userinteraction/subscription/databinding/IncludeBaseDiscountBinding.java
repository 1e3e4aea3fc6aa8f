package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import Q0.a_2;

import Z9.E_2;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.foundation.android.userinteraction.subscription.view.NoEmojiSupportTextView;

public final class IncludeBaseDiscountBinding implements a_2 {

    /**
     * Validates four children and a ConstraintLayout root. Nothing is kept in the returned
     * binding.
     */
    @NonNull
    public static IncludeBaseDiscountBinding bind(@NonNull View view) {
        int id;

        id = R.id.bottom_space;
        if (((Space) E_2.C(R.id.bottom_space, view)) != null) {
            id = R.id.discount_expire_text;
            if (((NoEmojiSupportTextView) E_2.C(R.id.discount_expire_text, view)) != null) {
                id = R.id.discount_text;
                if (((NoEmojiSupportTextView) E_2.C(R.id.discount_text, view)) != null) {
                    id = R.id.image;
                    if (((ImageView) E_2.C(R.id.image, view)) != null) {
                        // The cast comes after the checks, so a wrong root type shows up only once
                        // every child is present.
                        ConstraintLayout rootLayout = (ConstraintLayout) view;
                        return new IncludeBaseDiscountBinding();
                    }
                }
            }
        }
        // A layout missing both discount texts reports discount_expire_text, because it is checked
        // first.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }


}

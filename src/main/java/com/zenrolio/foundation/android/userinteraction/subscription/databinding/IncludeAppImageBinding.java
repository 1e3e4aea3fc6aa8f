package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import Q0.a_2;

import Z9.E_2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.foundation.android.userinteraction.subscription.view.NoEmojiSupportTextView;

public final class IncludeAppImageBinding implements a_2 {

    /**
     * Requires image, subtitle and title, checked in that order. The result carries no views, so
     * calling it only validates the layout.
     */
    @NonNull
    public static IncludeAppImageBinding bind(@NonNull View view) {
        int id;

        id = R.id.image;
        if (((ImageView) E_2.C(R.id.image, view)) != null) {
            id = R.id.subtitle;
            if (((NoEmojiSupportTextView) E_2.C(R.id.subtitle, view)) != null) {
                id = R.id.title;
                if (((NoEmojiSupportTextView) E_2.C(R.id.title, view)) != null) {
                    LinearLayout rootLayout = (LinearLayout) view;
                    return new IncludeAppImageBinding();
                }
            }
        }
        // If both subtitle and title are absent, only subtitle is named.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }


}

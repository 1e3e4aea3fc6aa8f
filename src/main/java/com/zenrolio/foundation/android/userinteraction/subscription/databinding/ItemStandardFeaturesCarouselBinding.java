package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import Q0.a_2;

import Z9.E_2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.audio.editor.music.edit.sound.ringtone.free.R;

public final class ItemStandardFeaturesCarouselBinding implements a_2 {

    /**
     * Requires background and foreground images plus a text container with subtitle and title.
     * Title and subtitle need only be TextView.
     */
    @NonNull
    public static ItemStandardFeaturesCarouselBinding bind(@NonNull View view) {
        int id;

        id = R.id.background;
        if (((AppCompatImageView) E_2.C(R.id.background, view)) != null) {
            id = R.id.foreground;
            if (((AppCompatImageView) E_2.C(R.id.foreground, view)) != null) {
                id = R.id.subtitle;
                if (((TextView) E_2.C(R.id.subtitle, view)) != null) {
                    id = R.id.text_container;
                    if (((LinearLayout) E_2.C(R.id.text_container, view)) != null) {
                        id = R.id.title;
                        if (((TextView) E_2.C(R.id.title, view)) != null) {
                            // The root must be a LinearLayout, like text_container. The binding
                            // keeps none of these views.
                            LinearLayout rootLayout = (LinearLayout) view;
                            return new ItemStandardFeaturesCarouselBinding();
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }


}

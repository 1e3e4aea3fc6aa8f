/*
 * Binds one page of a features carousel. Background and foreground AppCompatImageViews, plus a
 * text container with a title and a subtitle, must exist under a LinearLayout root. bind checks
 * them in sequence and returns a binding that keeps only the root.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.audio.editor.music.edit.sound.ringtone.free.R;

public final class ItemStandardFeaturesCarouselBinding implements ViewBinding {
    public final View rootView;

    public ItemStandardFeaturesCarouselBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }


    @NonNull
    public static ItemStandardFeaturesCarouselBinding bind(@NonNull View view) {
        // id follows the five lookups. If foreground is missing, the message names foreground, and
        // subtitle, text_container and title are never searched.
        int id;

        id = R.id.background;
        if (((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.background)) != null) {
            id = R.id.foreground;
            if (((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.foreground)) != null) {
                id = R.id.subtitle;
                // Title and subtitle only need to be a TextView or a subclass, so the cast accepts
                // any TextView subtype.
                if (((TextView) ViewBindings.findChildViewById(view, R.id.subtitle)) != null) {
                    id = R.id.text_container;
                    if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.text_container)) != null) {
                        id = R.id.title;
                        if (((TextView) ViewBindings.findChildViewById(view, R.id.title)) != null) {
                            // This only asserts the root type.
                            LinearLayout rootLayout = (LinearLayout) view;
                            return new ItemStandardFeaturesCarouselBinding(view);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }


}

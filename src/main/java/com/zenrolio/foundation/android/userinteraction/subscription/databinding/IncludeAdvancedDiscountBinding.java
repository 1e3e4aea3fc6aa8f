/*
 * Confirms that an advanced discount block has all six expected children under a LinearLayout
 * root, then wraps just the root. The children include a campaign text, an expiry row with an icon
 * and a text, and a ShapeableImageView. Any absent child aborts bind with a NullPointerException
 * naming it, so a layout edit that drops or renames one of these ids fails at bind time.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class IncludeAdvancedDiscountBinding implements ViewBinding {
    public final View rootView;

    public IncludeAdvancedDiscountBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }


    @NonNull
    public static IncludeAdvancedDiscountBinding bind(@NonNull View view) {
        int id;

        // The checks run in the order bottom_space, campaign_text, container_expire,
        // discount_expire_text, icon_expire, image, and id is updated before each. If
        // container_expire is missing, the error names it and the last three are never searched.
        id = R.id.bottom_space;
        if (((Space) ViewBindings.findChildViewById(view, R.id.bottom_space)) != null) {
            id = R.id.campaign_text;
            if (((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.campaign_text)) != null) {
                id = R.id.container_expire;
                if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.container_expire)) != null) {
                    id = R.id.discount_expire_text;
                    if (((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.discount_expire_text)) != null) {
                        id = R.id.icon_expire;
                        if (((ImageView) ViewBindings.findChildViewById(view, R.id.icon_expire)) != null) {
                            id = R.id.image;
                            if (((ShapeableImageView) ViewBindings.findChildViewById(view, R.id.image)) != null) {
                                // This cast only confirms the root type.
                                LinearLayout rootLayout = (LinearLayout) view;
                                return new IncludeAdvancedDiscountBinding(view);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }


}

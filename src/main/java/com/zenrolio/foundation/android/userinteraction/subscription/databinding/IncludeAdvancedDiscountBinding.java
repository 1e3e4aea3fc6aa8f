package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import Q0.a_2;

import Z9.E_2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class IncludeAdvancedDiscountBinding implements a_2 {

    /**
     * Requires six children. campaign_text and discount_expire_text must be AppCompatTextView
     * here, and image must be a ShapeableImageView.
     */
    @NonNull
    public static IncludeAdvancedDiscountBinding bind(@NonNull View view) {
        int id;

        id = R.id.bottom_space;
        if (((Space) E_2.C(R.id.bottom_space, view)) != null) {
            id = R.id.campaign_text;
            if (((AppCompatTextView) E_2.C(R.id.campaign_text, view)) != null) {
                id = R.id.container_expire;
                if (((LinearLayout) E_2.C(R.id.container_expire, view)) != null) {
                    id = R.id.discount_expire_text;
                    if (((AppCompatTextView) E_2.C(R.id.discount_expire_text, view)) != null) {
                        id = R.id.icon_expire;
                        if (((ImageView) E_2.C(R.id.icon_expire, view)) != null) {
                            id = R.id.image;
                            if (((ShapeableImageView) E_2.C(R.id.image, view)) != null) {
                                // The root must be a LinearLayout. The binding itself carries no
                                // views.
                                LinearLayout rootLayout = (LinearLayout) view;
                                return new IncludeAdvancedDiscountBinding();
                            }
                        }
                    }
                }
            }
        }
        // Reports the first missing id in check order, starting from bottom_space.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }


}

package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import Q0.a_2;

import Z9.E_2;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.foundation.android.components.RedistButton;

public final class SubscriptionFollowupOfferBinding implements a_2 {

    /**
     * Requires seven children, including two RedistButtons. The result keeps no views.
     */
    @NonNull
    public static SubscriptionFollowupOfferBinding bind(@NonNull View view) {
        int id;

        // Checks run description, image, info, primary_button, secondary_button, title, top_space.
        // The first null ends the chain, and its id is the one reported.
        id = R.id.description;
        if (((TextView) E_2.C(R.id.description, view)) != null) {
            id = R.id.image;
            if (((ImageView) E_2.C(R.id.image, view)) != null) {
                id = R.id.info;
                if (((TextView) E_2.C(R.id.info, view)) != null) {
                    id = R.id.primary_button;
                    if (((RedistButton) E_2.C(R.id.primary_button, view)) != null) {
                        id = R.id.secondary_button;
                        if (((RedistButton) E_2.C(R.id.secondary_button, view)) != null) {
                            id = R.id.title;
                            if (((TextView) E_2.C(R.id.title, view)) != null) {
                                id = R.id.top_space;
                                if (((Space) E_2.C(R.id.top_space, view)) != null) {
                                    // The root must be a ConstraintLayout, and it is cast only
                                    // after all children pass.
                                    ConstraintLayout rootLayout = (ConstraintLayout) view;
                                    return new SubscriptionFollowupOfferBinding();
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }


}

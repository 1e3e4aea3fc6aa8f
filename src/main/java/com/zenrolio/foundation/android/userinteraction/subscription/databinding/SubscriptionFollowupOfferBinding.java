/*
 * Checks a follow-up offer layout. Seven children must all exist below a ConstraintLayout root: a
 * title, a description and an info text, an image, primary and secondary RedistButtons, and a top
 * spacer. bind checks them in a fixed nested order and returns a binding that holds only the root.
 * Any gap aborts with a NullPointerException naming the first missing resource.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.foundation.android.components.RedistButton;

public final class SubscriptionFollowupOfferBinding implements ViewBinding {
    public final View rootView;

    public SubscriptionFollowupOfferBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }


    @NonNull
    public static SubscriptionFollowupOfferBinding bind(@NonNull View view) {
        // id is reassigned before each lookup. For a layout lacking secondary_button, the error
        // names secondary_button and title and top_space are never searched.
        int id;

        id = R.id.description;
        if (((TextView) ViewBindings.findChildViewById(view, R.id.description)) != null) {
            id = R.id.image;
            if (((ImageView) ViewBindings.findChildViewById(view, R.id.image)) != null) {
                id = R.id.info;
                if (((TextView) ViewBindings.findChildViewById(view, R.id.info)) != null) {
                    id = R.id.primary_button;
                    // Both buttons must be RedistButton instances, and a view of another type with
                    // either id fails the cast with ClassCastException.
                    if (((RedistButton) ViewBindings.findChildViewById(view, R.id.primary_button)) != null) {
                        id = R.id.secondary_button;
                        if (((RedistButton) ViewBindings.findChildViewById(view, R.id.secondary_button)) != null) {
                            id = R.id.title;
                            if (((TextView) ViewBindings.findChildViewById(view, R.id.title)) != null) {
                                id = R.id.top_space;
                                if (((Space) ViewBindings.findChildViewById(view, R.id.top_space)) != null) {
                                    // Reached only when all seven lookups succeed.
                                    ConstraintLayout rootLayout = (ConstraintLayout) view;
                                    return new SubscriptionFollowupOfferBinding(view);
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

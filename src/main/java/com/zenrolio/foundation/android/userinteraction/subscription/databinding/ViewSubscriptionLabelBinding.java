/*
 * Checks that a subscription label layout contains an image view with ID star and a text view with
 * ID text, then wraps its root. Neither child is kept. Star is checked before text, and the first
 * one missing produces a NullPointerException naming its resource.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.audio.editor.music.edit.sound.ringtone.free.R;

public final class ViewSubscriptionLabelBinding implements ViewBinding {
    public final View rootView;

    public ViewSubscriptionLabelBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ViewSubscriptionLabelBinding bind(View rootView) {
        // Pre-set to star so that a failed first lookup reports it; it switches to text only once
        // star is found.
        int missingId = R.id.star;
        if((AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.star) != null) {
            missingId = R.id.text;
            if((AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.text) != null) {
                return new ViewSubscriptionLabelBinding(rootView);
            }
        }
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

/*
 * Checks that a settings item layout has an ImageView icon and a TextView title, then wraps the
 * root without keeping either child. Icon is checked first, and a missing child produces a
 * NullPointerException naming its resource.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.audio.editor.music.edit.sound.ringtone.free.R;

public final class ViewSubscriptionSettingsItemBinding implements ViewBinding {
    public final View rootView;

    public ViewSubscriptionSettingsItemBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ViewSubscriptionSettingsItemBinding bind(View rootView) {
        int missingId = R.id.icon;
        if((ImageView) ViewBindings.findChildViewById(rootView, R.id.icon) != null) {
            missingId = R.id.title;
            if((TextView) ViewBindings.findChildViewById(rootView, R.id.title) != null) {
                // The cast requires the root itself to be a ConstraintLayout. Any other root type
                // throws ClassCastException here, after both children were already found.
                ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                return new ViewSubscriptionSettingsItemBinding(rootView);
            }
        }
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import binding.ViewBinding;

import extensions.FragmentExtensions;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.audio.editor.music.edit.sound.ringtone.free.R;

/**
 * This binding holds no views. bind checks for the icon and the title, and also checks the root's
 * type.
 */
public final class ViewSubscriptionSettingsItemBinding implements ViewBinding {
    /**
     * The icon is checked before the title, and the first missing one is named in the exception.
     */
    public static ViewSubscriptionSettingsItemBinding bind(View rootView) {
        int missingId = R.id.icon;
        if((ImageView) FragmentExtensions.findChildViewById(R.id.icon, rootView) != null) {
            missingId = R.id.title;
            if((TextView) FragmentExtensions.findChildViewById(R.id.title, rootView) != null) {
                // rootView must itself be a ConstraintLayout. Otherwise this cast throws
                // ClassCastException after both children were found.
                ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                return new ViewSubscriptionSettingsItemBinding();
            }
        }
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

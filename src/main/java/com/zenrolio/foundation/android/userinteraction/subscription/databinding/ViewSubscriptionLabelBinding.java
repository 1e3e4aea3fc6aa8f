package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import binding.ViewBinding;

import extensions.FragmentExtensions;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.audio.editor.music.edit.sound.ringtone.free.R;

/**
 * This binding holds no views. bind only checks that the star image and the text exist under
 * rootView.
 */
public final class ViewSubscriptionLabelBinding implements ViewBinding {
    /**
     * The star is checked first, so when both are missing the error names star.
     */
    public static ViewSubscriptionLabelBinding bind(View rootView) {
        int missingId = R.id.star;
        if((AppCompatImageView) FragmentExtensions.findChildViewById(R.id.star, rootView) != null) {
            missingId = R.id.text;
            if((AppCompatTextView) FragmentExtensions.findChildViewById(R.id.text, rootView) != null) {
                return new ViewSubscriptionLabelBinding();
            }
        }
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

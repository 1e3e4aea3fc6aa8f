package com.zenrolio.foundation.android.userinteraction.congratulations.databinding;

import binding.ViewBinding;

import extensions.FragmentExtensions;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.audio.editor.music.edit.sound.ringtone.free.R;

/**
 * Binds one feature row. Only the text view is kept.
 */
public final class ItemCongratulationsFeatureBinding implements ViewBinding {
    public final TextView featureText;

    public ItemCongratulationsFeatureBinding(TextView textView) {
        this.featureText = textView;
    }

    public static ItemCongratulationsFeatureBinding bind(View view) {
        int i = R.id.feature_icon;
        // feature_icon is required even though it is not stored. A row without it makes bind
        // throw.
        if (((ImageView) FragmentExtensions.findChildViewById(R.id.feature_icon, view)) != null) {
            i = R.id.feature_text;
            TextView textView = (TextView) FragmentExtensions.findChildViewById(R.id.feature_text, view);
            if (textView != null) {
                // The root must be a LinearLayout, or this cast throws.
                LinearLayout linearLayout = (LinearLayout) view;
                return new ItemCongratulationsFeatureBinding(textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}

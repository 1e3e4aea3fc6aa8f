/*
 * Wraps one feature row, exposing only its text view after confirming that both the icon and the
 * text children exist.
 */
package com.zenrolio.foundation.android.userinteraction.congratulations.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.audio.editor.music.edit.sound.ringtone.free.R;

public final class ItemCongratulationsFeatureBinding implements ViewBinding {
    public final View rootView;

    @Override
    public View getRoot() {
        return rootView;
    }

    public final TextView featureText;

    public ItemCongratulationsFeatureBinding(View rootView, TextView textView) {
        this.rootView = rootView;
        this.featureText = textView;
    }

    /**
     * Checks feature_icon before feature_text, and i follows along so that the exception names
     * whichever of the two is missing first.
     */
    public static ItemCongratulationsFeatureBinding bind(View view) {
        int i = R.id.feature_icon;
        // The icon must be present, but no field keeps it; a missing icon throws before the text
        // view is even looked up.
        if (((ImageView) ViewBindings.findChildViewById(view, R.id.feature_icon)) != null) {
            i = R.id.feature_text;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.feature_text);
            if (textView != null) {
                // This cast requires the row root to be a LinearLayout, although the binding
                // stores that root only as a plain View.
                LinearLayout linearLayout = (LinearLayout) view;
                return new ItemCongratulationsFeatureBinding(view, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}

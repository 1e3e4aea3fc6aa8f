/*
 * Wraps an inflated toast layout, checking on bind that the layout holds the toast_text view.
 */
package com.zenrolio.foundation.android.userinteraction.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.audio.editor.music.edit.sound.ringtone.free.R;

public final class FeedbackCustomToastBinding implements ViewBinding {
    public final View rootView;

    public FeedbackCustomToastBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FeedbackCustomToastBinding bind(View view) {
        // Only the presence of toast_text is checked; the found TextView is not kept in this
        // binding.
        if (((TextView) ViewBindings.findChildViewById(view, R.id.toast_text)) != null) {
            // The root view must be a FrameLayout.
            FrameLayout root = (FrameLayout) view;
            return new FeedbackCustomToastBinding(view);
        }
        // A missing toast_text ends in a NullPointerException naming the resource, not in a null
        // return.
        String resourceName = view.getResources().getResourceName(R.id.toast_text);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

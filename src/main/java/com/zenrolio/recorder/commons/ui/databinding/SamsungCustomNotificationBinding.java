/*
 * Checks a notification layout whose RelativeLayout root holds a content container, an app icon
 * and an app name, then wraps the root as a ViewBinding. None of the children are kept; only their
 * presence is checked.
 */
package com.zenrolio.recorder.commons.ui.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.audio.editor.music.edit.sound.ringtone.free.R;

public final class SamsungCustomNotificationBinding implements ViewBinding {
    public View root;

    public static SamsungCustomNotificationBinding bind(View view) {
        // Lookups run in the order container, icon, name, and i is set before each one, so the
        // exception reports the first missing child. A layout lacking both icon and name reports
        // samsung_notification_app_icon.
        int i = R.id.notification_content_container;
        if ((FrameLayout) ViewBindings.findChildViewById(view, R.id.notification_content_container) != null) {
            i = R.id.samsung_notification_app_icon;
            if ((ImageView) ViewBindings.findChildViewById(view, R.id.samsung_notification_app_icon) != null) {
                i = R.id.samsung_notification_app_name;
                if ((TextView) ViewBindings.findChildViewById(view, R.id.samsung_notification_app_name) != null) {
                    // The root view must be a RelativeLayout.
                    RelativeLayout rootLayout = (RelativeLayout) view;
                    SamsungCustomNotificationBinding binding = new SamsungCustomNotificationBinding();
                    binding.root = view;
                    return binding;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public View getRoot() {
        return root;
    }
}

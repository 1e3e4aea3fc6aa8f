/*
 * Checks that an app image header contains an image and two texts under a LinearLayout root, then
 * wraps the root in a binding that exposes only getRoot.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.foundation.android.userinteraction.subscription.view.NoEmojiSupportTextView;

public final class IncludeAppImageBinding implements ViewBinding {
    public final View rootView;

    public IncludeAppImageBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }


    @NonNull
    public static IncludeAppImageBinding bind(@NonNull View view) {
        // id names the child under test. With image present and subtitle absent, the throw reports
        // subtitle and title is not looked up.
        int id;

        id = R.id.image;
        if (((ImageView) ViewBindings.findChildViewById(view, R.id.image)) != null) {
            id = R.id.subtitle;
            if (((NoEmojiSupportTextView) ViewBindings.findChildViewById(view, R.id.subtitle)) != null) {
                id = R.id.title;
                // Title and subtitle must be NoEmojiSupportTextView instances. A view of another
                // type with either id fails the cast instead.
                if (((NoEmojiSupportTextView) ViewBindings.findChildViewById(view, R.id.title)) != null) {
                    LinearLayout rootLayout = (LinearLayout) view;
                    return new IncludeAppImageBinding(view);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }


}

/*
 * Wraps a scrollable standard content view. bind checks for a content_container child under a
 * ContentScrollView root and keeps only the root.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.foundation.android.userinteraction.subscription.view.ContentScrollView;

public final class IncludeContentScrollableStandardBinding implements ViewBinding {
    public final View rootView;

    public IncludeContentScrollableStandardBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }


    @NonNull
    public static IncludeContentScrollableStandardBinding bind(@NonNull View view) {
        // There is only one required child, so the error message uses the constant id directly.
        if (((FrameLayout) ViewBindings.findChildViewById(view, R.id.content_container)) != null) {
            // The cast remains as a runtime check on the root type.
            ContentScrollView rootLayout = (ContentScrollView) view;
            return new IncludeContentScrollableStandardBinding(view);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.content_container)));
    }


}

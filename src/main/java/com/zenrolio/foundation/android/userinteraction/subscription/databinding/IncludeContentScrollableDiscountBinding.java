/*
 * Wraps a scrollable discount content view. bind requires a content_container child under a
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

public final class IncludeContentScrollableDiscountBinding implements ViewBinding {
    public final View rootView;

    public IncludeContentScrollableDiscountBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }


    @NonNull
    public static IncludeContentScrollableDiscountBinding bind(@NonNull View view) {
        // With a single lookup there is no id variable, and the throw below always names
        // content_container.
        if (((FrameLayout) ViewBindings.findChildViewById(view, R.id.content_container)) != null) {
            // Fails with ClassCastException if the root is not a ContentScrollView, even when
            // content_container exists.
            ContentScrollView rootLayout = (ContentScrollView) view;
            return new IncludeContentScrollableDiscountBinding(view);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.content_container)));
    }


}

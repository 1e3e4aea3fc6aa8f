/*
 * Checks that a content layout holds both a content container and its background frame, then wraps
 * the root, which must be a BottomFadingEdgeScrollView. Only the root is kept, so callers find the
 * children themselves.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.foundation.android.userinteraction.component.BottomFadingEdgeScrollView;

public final class ComponentContentBinding implements ViewBinding {
    public final View rootView;

    public ComponentContentBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }


    @NonNull
    public static ComponentContentBinding bind(@NonNull View view) {
        int id;

        // Each lookup searches below the root, not the root itself. The first null result stops
        // the chain, and the throw below reports the id last assigned here.
        id = R.id.content_container;
        if (((FrameLayout) ViewBindings.findChildViewById(view, R.id.content_container)) != null) {
            id = R.id.content_container_background;
            if (((FrameLayout) ViewBindings.findChildViewById(view, R.id.content_container_background)) != null) {
                // This cast serves only as a runtime type check on the root.
                BottomFadingEdgeScrollView rootLayout = (BottomFadingEdgeScrollView) view;
                return new ComponentContentBinding(view);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

}

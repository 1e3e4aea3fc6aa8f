package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import Q0.a_2;

import Z9.E_2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.foundation.android.userinteraction.component.BottomFadingEdgeScrollView;

public final class ComponentContentBinding implements a_2 {

    /**
     * Checks only that both containers exist and that the root is a BottomFadingEdgeScrollView.
     * The returned binding holds no views.
     */
    @NonNull
    public static ComponentContentBinding bind(@NonNull View view) {
        int id;

        id = R.id.content_container;
        if (((FrameLayout) E_2.C(R.id.content_container, view)) != null) {
            id = R.id.content_container_background;
            if (((FrameLayout) E_2.C(R.id.content_container_background, view)) != null) {
                BottomFadingEdgeScrollView rootLayout = (BottomFadingEdgeScrollView) view;
                return new ComponentContentBinding();
            }
        }
        // The message names whichever container was checked first and found missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

}

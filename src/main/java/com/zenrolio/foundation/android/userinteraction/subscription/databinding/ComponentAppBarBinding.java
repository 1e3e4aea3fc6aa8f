/*
 * Binds an app bar layout. bind looks up three required children under a FrameLayout root in a
 * fixed order and fails on the first one that is absent. The constructor keeps the root, the close
 * button and its container as fields. getRoot returns that root, and other code reaches the button
 * and its container through the fields without searching again.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.foundation.android.userinteraction.subscription.view.NoEmojiSupportTextView;

public final class ComponentAppBarBinding implements ViewBinding {
    @Override
    public View getRoot() {
        return rootLayout;
    }


    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final FrameLayout closeButtonContainer;

    public ComponentAppBarBinding(@NonNull FrameLayout rootLayout, @NonNull ImageView closeButton,
            @NonNull FrameLayout closeButtonContainer, @NonNull NoEmojiSupportTextView title) {
        this.rootLayout = rootLayout;
        this.closeButton = closeButton;
        this.closeButtonContainer = closeButtonContainer;
    }

    @NonNull
    public static ComponentAppBarBinding bind(@NonNull View view) {
        // id always holds the child currently being looked up, so the exception after the nested
        // checks names the first missing one. For example, if close_button is present but
        // close_button_container is absent, the message names close_button_container and title is
        // never searched.
        int id;
        id = R.id.close_button;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.close_button_container;
            FrameLayout closeButtonContainer = (FrameLayout) ViewBindings.findChildViewById(view, R.id.close_button_container);
            if (closeButtonContainer != null) {
                id = R.id.title;
                NoEmojiSupportTextView title = (NoEmojiSupportTextView) ViewBindings.findChildViewById(view, R.id.title);
                if (title != null) {
                    return new ComponentAppBarBinding((FrameLayout) view, imageView, closeButtonContainer, title);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }


}

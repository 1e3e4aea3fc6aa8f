/*
 * Binds the error dialog layout. bind checks that image_error and message exist under the
 * LinearLayout root, and keeps the message TextView for callers to fill. ErrorDialog inflates
 * dialog_error and passes it here.
 */
package com.zenrolio.recorder.commons.ui.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.audio.editor.music.edit.sound.ringtone.free.R;

public final class DialogErrorBinding implements ViewBinding {
    public View root;

    public final TextView message;
    public final LinearLayout rootView;

    public DialogErrorBinding(LinearLayout linearLayout, TextView textView) {
        this.rootView = linearLayout;
        this.message = textView;
    }

    public static DialogErrorBinding bind(View view) {
        // i holds the ID being checked, so the exception names the first required child that is
        // missing. The image is only checked, never stored.
        int i = R.id.image_error;
        if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.image_error) != null) {
            i = R.id.message;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.message);
            if (textView != null) {
                DialogErrorBinding binding = new DialogErrorBinding((LinearLayout) view, textView);
                binding.root = view;
                return binding;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Returns the root field, which only bind assigns. The constructor sets rootView instead.
     */
    @Override
    public View getRoot() {
        return root;
    }
}

/*
 * Binds the progress dialog layout. bind requires a message TextView and a progress_view indicator
 * under the LinearLayout root, and keeps only the TextView. ProgressDialog inflates
 * dialog_progress, hands it here and sets the message text when one was given.
 */
package com.zenrolio.recorder.commons.ui.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class DialogProgressBinding implements ViewBinding {
    public View root;

    public final LinearLayout rootView;
    public final TextView message;

    public DialogProgressBinding(LinearLayout linearLayout, TextView textView) {
        this.rootView = linearLayout;
        this.message = textView;
    }

    public static DialogProgressBinding bind(View view) {
        // The message is checked first and progress_view second, and i is advanced before each
        // lookup. For example, a layout with a message but no indicator reports progress_view in
        // the exception.
        int i = R.id.message;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.message);
        if (textView != null) {
            i = R.id.progress_view;
            if ((CircularProgressIndicator) ViewBindings.findChildViewById(view, R.id.progress_view) != null) {
                DialogProgressBinding binding = new DialogProgressBinding((LinearLayout) view, textView);
                binding.root = view;
                return binding;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public View getRoot() {
        return root;
    }
}

package com.zenrolio.recorder.commons.ui.databinding;

import androidx.viewbinding.ViewBinding;

import extensions.FragmentExtensions;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class DialogProgressBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView message;

    public DialogProgressBinding(LinearLayout linearLayout, TextView textView) {
        this.rootView = linearLayout;
        this.message = textView;
    }

    /**
     * Checks message before progress_view; i holds the ID under check, so the exception names the
     * first missing view.
     */
    public static DialogProgressBinding bind(View view) {
        int i = R.id.message;
        TextView textView = (TextView) FragmentExtensions.findChildViewById(R.id.message, view);
        if (textView != null) {
            i = R.id.progress_view;
            // The progress indicator is required by the layout but not kept in the binding.
            if ((CircularProgressIndicator) FragmentExtensions.findChildViewById(R.id.progress_view, view) != null) {
                return new DialogProgressBinding((LinearLayout) view, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}

/*
 * Checks that a progress message layout has a progress indicator and a message text, and keeps
 * only the root, stored as a plain View.
 */
package com.zenrolio.audio.editor.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class IncludeMessageProgressBinding implements ViewBinding {
    public final View rootView;

    public IncludeMessageProgressBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * The root is cast to ConstraintLayout first, so a different root type fails before the
     * children are checked. If the indicator exists but the message does not, i is
     * R.id.progress_message and that name goes into the exception.
     */
    public static IncludeMessageProgressBinding bind(View view) {
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        int i = R.id.progress_indicator;
        if (((CircularProgressIndicator) ViewBindings.findChildViewById(view, R.id.progress_indicator)) != null) {
            i = R.id.progress_message;
            if (((TextView) ViewBindings.findChildViewById(view, R.id.progress_message)) != null) {
                return new IncludeMessageProgressBinding(view);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}

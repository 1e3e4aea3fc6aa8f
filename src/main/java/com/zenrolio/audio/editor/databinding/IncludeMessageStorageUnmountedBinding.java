package com.zenrolio.audio.editor.databinding;

import androidx.viewbinding.ViewBinding;

import extensions.FragmentExtensions;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.google.android.material.button.MaterialButton;

/**
 * Stores no views; bind only requires description, reload button and title to exist.
 */
public final class IncludeMessageStorageUnmountedBinding implements ViewBinding {
    public static IncludeMessageStorageUnmountedBinding bind(View view) {
        int i = R.id.description;
        if (((TextView) FragmentExtensions.findChildViewById(R.id.description, view)) != null) {
            // Runs after the description check, so a missing description is reported by name even
            // when the root type is also wrong.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            i = R.id.reload_button;
            if (((MaterialButton) FragmentExtensions.findChildViewById(R.id.reload_button, view)) != null) {
                i = R.id.title;
                if (((TextView) FragmentExtensions.findChildViewById(R.id.title, view)) != null) {
                    return new IncludeMessageStorageUnmountedBinding();
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}

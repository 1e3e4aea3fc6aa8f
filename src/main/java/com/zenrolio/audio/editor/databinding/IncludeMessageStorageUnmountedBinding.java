/*
 * Checks that a storage-unmounted message layout has a description, a reload button and a title,
 * and keeps only the root as a plain View.
 */
package com.zenrolio.audio.editor.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.google.android.material.button.MaterialButton;

public final class IncludeMessageStorageUnmountedBinding implements ViewBinding {
    public final View rootView;

    public IncludeMessageStorageUnmountedBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * The ConstraintLayout cast sits between the first and second lookups. A missing description
     * is therefore reported before the root type is checked, while a wrong root type is reported
     * before a missing button or title.
     */
    public static IncludeMessageStorageUnmountedBinding bind(View view) {
        int i = R.id.description;
        if (((TextView) ViewBindings.findChildViewById(view, R.id.description)) != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            i = R.id.reload_button;
            if (((MaterialButton) ViewBindings.findChildViewById(view, R.id.reload_button)) != null) {
                i = R.id.title;
                if (((TextView) ViewBindings.findChildViewById(view, R.id.title)) != null) {
                    return new IncludeMessageStorageUnmountedBinding(view);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}

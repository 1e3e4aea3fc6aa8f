/*
 * Checks the default content view of the interaction dialog and wraps only its root. Of the
 * children it looks up, image, message, primary_button, secondary_button and title are required.
 * buttons_container, text_container and top_space are also fetched but may be absent, so a layout
 * can omit them without any error.
 */
package com.zenrolio.foundation.android.userinteraction.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.foundation.android.components.RedistButton;

public final class ActivityInteractionDialogDefaultViewBinding implements ViewBinding {
    public final View rootView;

    public ActivityInteractionDialogDefaultViewBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * i changes only before the required lookups, so a missing optional view never shows up in the
     * exception. The message always names one of the five required ids.
     */
    public static ActivityInteractionDialogDefaultViewBinding bind(View view) {
        // The result is not null-checked, so a layout without buttons_container still binds; the
        // cast fails only if a view with that id exists and is not a ConstraintLayout.
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.buttons_container);
        int i = R.id.image;
        if (((ImageView) ViewBindings.findChildViewById(view, R.id.image)) != null) {
            i = R.id.message;
            if (((TextView) ViewBindings.findChildViewById(view, R.id.message)) != null) {
                i = R.id.primary_button;
                if (((RedistButton) ViewBindings.findChildViewById(view, R.id.primary_button)) != null) {
                    i = R.id.secondary_button;
                    if (((RedistButton) ViewBindings.findChildViewById(view, R.id.secondary_button)) != null) {
                        // text_container is optional in the same way as buttons_container. It sits
                        // between the secondary_button and title checks without touching i.
                        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.text_container);
                        i = R.id.title;
                        if (((TextView) ViewBindings.findChildViewById(view, R.id.title)) != null) {
                            // top_space may be missing here, whereas
                            // IncludeInteractionDialogBinding treats the same id as required.
                            Space space = (Space) ViewBindings.findChildViewById(view, R.id.top_space);
                            // The root must be a ConstraintLayout; the cast throws
                            // ClassCastException otherwise, even though only a View is stored.
                            ConstraintLayout constraintLayout3 = (ConstraintLayout) view;
                            return new ActivityInteractionDialogDefaultViewBinding(view);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}

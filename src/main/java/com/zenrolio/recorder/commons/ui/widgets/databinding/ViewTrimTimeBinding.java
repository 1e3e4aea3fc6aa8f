/*
 * Binds the trim-time layout, whose root is a LinearLayout holding a time label and reduce and
 * increase image buttons. bind finds the three children by ID and throws a NullPointerException
 * naming the first one missing; a root that is not a LinearLayout fails the cast with a
 * ClassCastException.
 */
package com.zenrolio.recorder.commons.ui.widgets.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.audio.editor.music.edit.sound.ringtone.free.R;

public final class ViewTrimTimeBinding implements ViewBinding {
    /**
     * Assigned by bind after construction; it is the view bind was given.
     */
    public View root;

    public final AppCompatImageView increaseButton;

    public final AppCompatImageView reduceButton;

    public final TextView time;

    public ViewTrimTimeBinding(
            AppCompatImageView increaseButton,
            AppCompatImageView reduceButton,
            TextView time
    ) {
        this.increaseButton = increaseButton;
        this.reduceButton = reduceButton;
        this.time = time;
    }

    public static ViewTrimTimeBinding bind(View rootView) {
        int id;
        // Lookups run in the order increase, reduce, time; on the first miss the break leaves id
        // at that view's ID for the message below.
        missingId:
        {
            id = R.id.increase_button;
            AppCompatImageView increaseButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (increaseButton == null) {
                break missingId;
            }

            id = R.id.reduce_button;
            AppCompatImageView reduceButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (reduceButton == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            // The root of this layout must be a LinearLayout
            LinearLayout rootLayout = (LinearLayout) rootView;
            ViewTrimTimeBinding binding = new ViewTrimTimeBinding(increaseButton, reduceButton, time);
            binding.root = rootView;
            return binding;
        }
        // Only reached through a break, so id is always the ID that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        return root;
    }
}

package com.zenrolio.recorder.commons.ui.widgets.databinding;

import Q0.a_2;

import extensions.FragmentExtensions;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.audio.editor.music.edit.sound.ringtone.free.R;

/**
 * Holds the trim time controls. bind fills all three or throws.
 */
public final class ViewTrimTimeBinding implements a_2 {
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

    /**
     * All children are found before the root is cast. A missing child therefore reports its ID
     * first. A root that is not a LinearLayout only fails, with ClassCastException, once every
     * child is present.
     */
    public static ViewTrimTimeBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.increase_button;
            AppCompatImageView increaseButton = (AppCompatImageView) FragmentExtensions.findChildViewById(id, rootView);
            if (increaseButton == null) {
                break missingId;
            }

            id = R.id.reduce_button;
            AppCompatImageView reduceButton = (AppCompatImageView) FragmentExtensions.findChildViewById(id, rootView);
            if (reduceButton == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = (TextView) FragmentExtensions.findChildViewById(id, rootView);
            if (time == null) {
                break missingId;
            }

            // The root of this layout must be a LinearLayout
            LinearLayout rootLayout = (LinearLayout) rootView;
            return new ViewTrimTimeBinding(increaseButton, reduceButton, time);
        }
        // id holds the lookup that failed, turned into a resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

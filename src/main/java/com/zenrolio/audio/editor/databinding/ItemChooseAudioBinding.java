/*
 * Binds one row of an audio chooser. bind finds a checkbox, a checked-position text, a cover
 * image, and date, duration and name texts under the root, then stores them all. It casts the root
 * to ConstraintLayout only after every lookup succeeds. The first id that is not found is named in
 * a NullPointerException, and the remaining lookups are skipped.
 */
package com.zenrolio.audio.editor.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.google.android.material.checkbox.MaterialCheckBox;

public final class ItemChooseAudioBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    @Override
    public View getRoot() {
        return rootView;
    }
    /**
     * All six child fields are final and non-null when built by bind, since bind returns only
     * after every lookup has succeeded.
     */
    public final MaterialCheckBox checkbox;
    public final TextView checkedPosition;
    public final ImageView cover;
    public final TextView date;
    public final TextView duration;
    public final TextView name;

    /**
     * The four TextView parameters map by position to checkedPosition, date, duration and name.
     * Since they share a type, the compiler cannot catch a wrong order.
     */
    public ItemChooseAudioBinding(ConstraintLayout constraintLayout, MaterialCheckBox materialCheckBox, TextView textView, ImageView imageView, TextView textView2, TextView textView3, TextView textView4) {
        this.rootView = constraintLayout;
        this.checkbox = materialCheckBox;
        this.checkedPosition = textView;
        this.cover = imageView;
        this.date = textView2;
        this.duration = textView3;
        this.name = textView4;
    }

    /**
     * i always equals the id of the lookup in progress. If the cover is missing, for instance, i
     * was last set to R.id.cover, and date, duration and name are never searched.
     */
    public static ItemChooseAudioBinding bind(View view) {
        int i = R.id.checkbox;
        MaterialCheckBox materialCheckBox = (MaterialCheckBox) ViewBindings.findChildViewById(view, R.id.checkbox);
        if (materialCheckBox != null) {
            i = R.id.checked_position;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.checked_position);
            if (textView != null) {
                i = R.id.cover;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.cover);
                if (imageView != null) {
                    i = R.id.date;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.date);
                    if (textView2 != null) {
                        i = R.id.duration;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.duration);
                        if (textView3 != null) {
                            i = R.id.name;
                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.name);
                            if (textView4 != null) {
                                return new ItemChooseAudioBinding((ConstraintLayout) view, materialCheckBox, textView, imageView, textView2, textView3, textView4);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}

/*
 * Binds a ringtone item card. bind checks for an arrow image, then finds an icon and two texts,
 * and keeps the icon, both texts and the root cast to MaterialCardView. The arrow is only checked
 * for presence.
 */
package com.zenrolio.audio.editor.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemRingtoneBinding implements ViewBinding {
    public final MaterialCardView rootView;

    @Override
    public View getRoot() {
        return rootView;
    }
    public final ImageView icon;
    public final TextView nameFile;
    public final TextView nameType;

    /**
     * textView becomes nameFile and textView2 becomes nameType, matching the order of the lookups
     * in bind.
     */
    public ItemRingtoneBinding(MaterialCardView materialCardView, ImageView imageView, TextView textView, TextView textView2) {
        this.rootView = materialCardView;
        this.icon = imageView;
        this.nameFile = textView;
        this.nameType = textView2;
    }

    /**
     * The arrow check comes first, so a layout lacking both the arrow and the icon reports the
     * arrow. The cast to MaterialCardView runs only after all four lookups succeed.
     */
    public static ItemRingtoneBinding bind(View view) {
        int i = R.id.arrow;
        if (((ImageView) ViewBindings.findChildViewById(view, R.id.arrow)) != null) {
            i = R.id.icon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.icon);
            if (imageView != null) {
                i = R.id.name_file;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.name_file);
                if (textView != null) {
                    i = R.id.name_type;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.name_type);
                    if (textView2 != null) {
                        return new ItemRingtoneBinding((MaterialCardView) view, imageView, textView, textView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}

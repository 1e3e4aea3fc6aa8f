package com.zenrolio.audio.editor.databinding;

import androidx.viewbinding.ViewBinding;

import extensions.FragmentExtensions;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Ringtone card that keeps the icon and both name texts; the arrow image is required but not
 * stored.
 */
public final class ItemRingtoneBinding implements ViewBinding {
    public final MaterialCardView rootView;
    public final ImageView icon;
    public final TextView nameFile;
    public final TextView nameType;

    public ItemRingtoneBinding(MaterialCardView materialCardView, ImageView imageView, TextView textView, TextView textView2) {
        this.rootView = materialCardView;
        this.icon = imageView;
        this.nameFile = textView;
        this.nameType = textView2;
    }

    /**
     * The arrow is checked first, so a layout missing both arrow and icon reports the arrow. The
     * root is cast to MaterialCardView last, and a different root class throws ClassCastException.
     */
    public static ItemRingtoneBinding bind(View view) {
        int i = R.id.arrow;
        if (((ImageView) FragmentExtensions.findChildViewById(R.id.arrow, view)) != null) {
            i = R.id.icon;
            ImageView imageView = (ImageView) FragmentExtensions.findChildViewById(R.id.icon, view);
            if (imageView != null) {
                i = R.id.name_file;
                TextView textView = (TextView) FragmentExtensions.findChildViewById(R.id.name_file, view);
                if (textView != null) {
                    i = R.id.name_type;
                    TextView textView2 = (TextView) FragmentExtensions.findChildViewById(R.id.name_type, view);
                    if (textView2 != null) {
                        return new ItemRingtoneBinding((MaterialCardView) view, imageView, textView, textView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}

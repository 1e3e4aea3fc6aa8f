/*
 * Wraps a layout whose root is itself a TextView. bind casts the given view and exposes it as both
 * rootView and titleView, and inflate builds it from resources before binding.
 */
package com.zenrolio.audio.editor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import com.audio.editor.music.edit.sound.ringtone.free.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.widget.TextView;

public final class ItemSavedAudioTitleBinding implements ViewBinding {
    public final TextView rootView;

    @Override
    public View getRoot() {
        return rootView;
    }
    public final TextView titleView;

    public ItemSavedAudioTitleBinding(TextView textView, TextView textView2) {
        this.rootView = textView;
        this.titleView = textView2;
    }

    /**
     * Only a null view raises the NullPointerException here, since there are no children to look
     * up. A non-null view that is not a TextView fails the cast instead.
     */
    public static ItemSavedAudioTitleBinding bind(View view) {
        if (view != null) {
            TextView textView = (TextView) view;
            return new ItemSavedAudioTitleBinding(textView, textView);
        }
        throw new NullPointerException("rootView");
    }

    public static ItemSavedAudioTitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_saved_audio_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

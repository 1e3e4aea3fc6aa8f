/*
 * Binds a how-to item layout whose root is a HowToItemView, keeping the root and its title
 * TextView. bind requires both an arrow ImageView and the title to be present, checks the arrow
 * first, and throws naming the first one that is missing.
 */
package com.zenrolio.foundation.android.userinteraction.faq.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.foundation.android.userinteraction.faq.view.HowToItemView;

public final class ViewHowToItemBinding implements ViewBinding {
    public final HowToItemView rootView;

    @Override
    public View getRoot() {
        return rootView;
    }
    public final TextView titleView;

    public ViewHowToItemBinding(HowToItemView howToItemView, TextView textView) {
        super();
        this.rootView = howToItemView;
        this.titleView = textView;
    }

    public static ViewHowToItemBinding bind(View view) {
        // The arrow is only checked for presence and is not stored. If it is missing, the title is
        // never looked up and the message names arrow.
        int missingId = R.id.arrow;
        if (((ImageView) ViewBindings.findChildViewById(view, R.id.arrow)) != null) {
            missingId = R.id.title_view;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.title_view);
            if (textView != null) {
                return new ViewHowToItemBinding((HowToItemView) view, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

}

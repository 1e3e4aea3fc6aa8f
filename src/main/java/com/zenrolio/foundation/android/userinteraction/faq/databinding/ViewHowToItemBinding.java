package com.zenrolio.foundation.android.userinteraction.faq.databinding;

import Q0.a_2;

import extensions.FragmentExtensions;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.foundation.android.userinteraction.faq.view.HowToItemView;

public final class ViewHowToItemBinding implements a_2 {
    public final HowToItemView rootView;
    public final TextView titleView;

    public ViewHowToItemBinding(HowToItemView howToItemView, TextView textView) {
        super();
        this.rootView = howToItemView;
        this.titleView = textView;
    }

    /**
     * arrow is required but not kept, and title_view is stored. The root is kept as a
     * HowToItemView, so another root type fails the cast only after both lookups succeed.
     */
    public static ViewHowToItemBinding bind(View view) {
        int missingId = R.id.arrow;
        if (((ImageView) FragmentExtensions.findChildViewById(R.id.arrow, view)) != null) {
            missingId = R.id.title_view;
            TextView textView = (TextView) FragmentExtensions.findChildViewById(R.id.title_view, view);
            if (textView != null) {
                return new ViewHowToItemBinding((HowToItemView) view, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

}

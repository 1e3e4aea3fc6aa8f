/*
 * Wraps a layout whose root must be a FaqHowToDescriptionTextView, though the field and getRoot
 * expose it only as a plain View. bind throws NullPointerException with the message rootView on
 * null, and ClassCastException on a root of another type.
 */
package com.zenrolio.foundation.android.userinteraction.faq.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import com.zenrolio.foundation.android.userinteraction.faq.view.FaqHowToDescriptionTextView;

public final class ViewHowToDescriptionBinding implements ViewBinding {
    public final View rootView;

    public ViewHowToDescriptionBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }


    public static ViewHowToDescriptionBinding bind(View view) {
        if (view != null) {
            // The root must be a FaqHowToDescriptionTextView even though it isn't kept
            FaqHowToDescriptionTextView faqHowToDescriptionTextView = (FaqHowToDescriptionTextView) view;
            return new ViewHowToDescriptionBinding(view);
        }
        throw new NullPointerException("rootView");
    }

}

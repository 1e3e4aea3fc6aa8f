package com.zenrolio.foundation.android.userinteraction.faq.databinding;

import Q0.a_2;

import android.view.View;

import com.zenrolio.foundation.android.userinteraction.faq.view.FaqHowToDescriptionTextView;

public final class ViewHowToDescriptionBinding implements a_2 {
    public ViewHowToDescriptionBinding() {
        super();
    }

    /**
     * This binding keeps no fields. bind fails only on a null view, with "rootView", or through
     * the cast below.
     */
    public static ViewHowToDescriptionBinding bind(View view) {
        if (view != null) {
            // The root must be a FaqHowToDescriptionTextView even though it isn't kept
            FaqHowToDescriptionTextView faqHowToDescriptionTextView = (FaqHowToDescriptionTextView) view;
            return new ViewHowToDescriptionBinding();
        }
        throw new NullPointerException("rootView");
    }

}

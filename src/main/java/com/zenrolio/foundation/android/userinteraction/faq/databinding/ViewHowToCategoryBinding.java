package com.zenrolio.foundation.android.userinteraction.faq.databinding;

import Q0.a_2;

import android.view.View;
import android.widget.TextView;

public final class ViewHowToCategoryBinding implements a_2 {
    public final TextView rootView;

    public ViewHowToCategoryBinding(TextView textView) {
        super();
        this.rootView = textView;
    }

    /**
     * The whole layout is one TextView root. A null view throws NullPointerException "rootView",
     * and another type fails the cast.
     */
    public static ViewHowToCategoryBinding bind(View view) {
        if (view != null) {
            return new ViewHowToCategoryBinding((TextView) view);
        }
        throw new NullPointerException("rootView");
    }

}

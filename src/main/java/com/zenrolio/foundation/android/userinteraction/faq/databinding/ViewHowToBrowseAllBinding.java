package com.zenrolio.foundation.android.userinteraction.faq.databinding;

import Q0.a_2;

import android.view.View;
import android.widget.TextView;

public final class ViewHowToBrowseAllBinding implements a_2 {
    public final TextView rootView;

    public ViewHowToBrowseAllBinding(TextView textView) {
        super();
        this.rootView = textView;
    }

    /**
     * The whole layout is one TextView root. A null view throws NullPointerException "rootView",
     * and another type fails the cast.
     */
    public static ViewHowToBrowseAllBinding bind(View view) {
        if (view != null) {
            return new ViewHowToBrowseAllBinding((TextView) view);
        }
        throw new NullPointerException("rootView");
    }

}

package com.zenrolio.audio.editor.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import d0.a_2;

public final class ItemPreferenceBinding implements a_2 {
    private ItemPreferenceBinding() {
    }

    /**
     * A null view throws NullPointerException; a non-null view that is not a RelativeLayout fails
     * the cast with ClassCastException.
     */
    public static ItemPreferenceBinding bind(View view) {
        if (view != null) {
            // The root view of this layout must be a RelativeLayout
            RelativeLayout rootView = (RelativeLayout) view;
            return new ItemPreferenceBinding();
        }
        throw new NullPointerException("rootView");
    }
}

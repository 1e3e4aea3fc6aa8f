/*
 * Wraps an already inflated view as a ViewBinding whose root is that view; bind refuses a null
 * view and checks that the root is a RelativeLayout before wrapping it.
 */
package com.zenrolio.audio.editor.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemPreferenceBinding implements ViewBinding {
    public final View rootView;

    public ItemPreferenceBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    private ItemPreferenceBinding() {
        this(null);
    }

    public static ItemPreferenceBinding bind(View view) {
        if (view != null) {
            // The root view of this layout must be a RelativeLayout
            RelativeLayout rootView = (RelativeLayout) view;
            // Reached only after the RelativeLayout cast succeeds; a root of any other type throws
            // ClassCastException, and a null view throws NullPointerException with the message
            // "rootView".
            return new ItemPreferenceBinding(view);
        }
        throw new NullPointerException("rootView");
    }
}

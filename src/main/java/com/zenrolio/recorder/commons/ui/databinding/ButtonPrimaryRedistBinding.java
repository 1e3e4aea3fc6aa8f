/*
 * Wraps an inflated view whose root is itself a RedistButton in the ViewBinding interface. bind
 * checks for null and for the root type, then stores the view, and getRoot returns it.
 */
package com.zenrolio.recorder.commons.ui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import com.zenrolio.foundation.android.components.RedistButton;

public final class ButtonPrimaryRedistBinding implements ViewBinding {
    public View root;

    /**
     * A null view throws a NullPointerException naming rootView. A view of any other type fails
     * with a ClassCastException at the cast.
     */
    public static ButtonPrimaryRedistBinding bind(View view) {
        if (view != null) {
            // The root view must be a RedistButton.
            RedistButton rootButton = (RedistButton) view;
            ButtonPrimaryRedistBinding binding = new ButtonPrimaryRedistBinding();
            binding.root = view;
            return binding;
        }
        throw new NullPointerException("rootView");
    }

    @Override
    public View getRoot() {
        return root;
    }
}

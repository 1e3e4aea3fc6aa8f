/*
 * Wraps a layout whose root is a single TextView and exposes it through getRoot. bind only casts
 * the view, so a non-TextView root fails with ClassCastException, and a null view throws
 * NullPointerException.
 */
package com.zenrolio.foundation.android.userinteraction.faq.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

public final class ViewHowToCategoryBinding implements ViewBinding {
    public final TextView rootView;

    @Override
    public View getRoot() {
        return rootView;
    }

    public ViewHowToCategoryBinding(TextView textView) {
        super();
        this.rootView = textView;
    }

    public static ViewHowToCategoryBinding bind(View view) {
        if (view != null) {
            return new ViewHowToCategoryBinding((TextView) view);
        }
        throw new NullPointerException("rootView");
    }

}

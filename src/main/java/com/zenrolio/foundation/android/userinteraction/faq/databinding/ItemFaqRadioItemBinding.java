/*
 * Wraps a single RadioButton that forms the whole item layout. bind has no children to look up: it
 * only casts the given view, and throws NullPointerException with the message rootView when the
 * view is null.
 */
package com.zenrolio.foundation.android.userinteraction.faq.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.RadioButton;

public final class ItemFaqRadioItemBinding implements ViewBinding {
    public final RadioButton rootView;

    @Override
    public View getRoot() {
        return rootView;
    }

    public ItemFaqRadioItemBinding(RadioButton radioButton) {
        super();
        this.rootView = radioButton;
    }

    public static ItemFaqRadioItemBinding bind(View view) {
        if (view != null) {
            return new ItemFaqRadioItemBinding((RadioButton) view);
        }
        throw new NullPointerException("rootView");
    }

}

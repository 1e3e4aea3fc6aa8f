/*
 * Wraps a TextView that forms the whole browse-all layout. FragmentHowToBinding.bind passes its
 * browse_all child here, and a null view makes bind throw NullPointerException with the message
 * rootView.
 */
package com.zenrolio.foundation.android.userinteraction.faq.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

public final class ViewHowToBrowseAllBinding implements ViewBinding {
    public final TextView rootView;

    @Override
    public View getRoot() {
        return rootView;
    }

    public ViewHowToBrowseAllBinding(TextView textView) {
        super();
        this.rootView = textView;
    }

    public static ViewHowToBrowseAllBinding bind(View view) {
        if (view != null) {
            return new ViewHowToBrowseAllBinding((TextView) view);
        }
        throw new NullPointerException("rootView");
    }

}

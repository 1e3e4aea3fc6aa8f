/*
 * Wraps a layout made of only a FaqStateSelectorTextView and keeps it with that type, so callers
 * such as FragmentHowToBinding's footer field can use it without casting. A null view makes bind
 * throw NullPointerException with the message rootView.
 */
package com.zenrolio.foundation.android.userinteraction.faq.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import com.zenrolio.foundation.android.userinteraction.faq.view.FaqStateSelectorTextView;

public final class ViewHowToFooterBinding implements ViewBinding {
    public final FaqStateSelectorTextView rootView;

    @Override
    public View getRoot() {
        return rootView;
    }

    public ViewHowToFooterBinding(FaqStateSelectorTextView faqStateSelectorTextView) {
        super();
        this.rootView = faqStateSelectorTextView;
    }

    public static ViewHowToFooterBinding bind(View view) {
        if (view != null) {
            return new ViewHowToFooterBinding((FaqStateSelectorTextView) view);
        }
        throw new NullPointerException("rootView");
    }

}

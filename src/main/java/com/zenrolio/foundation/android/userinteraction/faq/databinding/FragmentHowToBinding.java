/*
 * Binds the how-to screen, whose root is a ScrollView holding a browse-all row, a categories
 * container and a footer. The browse-all and footer children are each wrapped by their own binding
 * class, so callers reach them as nested bindings rather than as raw views.
 */
package com.zenrolio.foundation.android.userinteraction.faq.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.audio.editor.music.edit.sound.ringtone.free.R;

public final class FragmentHowToBinding implements ViewBinding {
    public final ViewHowToBrowseAllBinding browseAll;
    public final LinearLayout categoriesContainer;
    public final ViewHowToFooterBinding footer;
    /**
     * Set from the view passed to bind, cast to ScrollView only when the result is built.
     */
    public final ScrollView rootView;

    @Override
    public View getRoot() {
        return rootView;
    }

    public FragmentHowToBinding(ViewHowToBrowseAllBinding viewHowToBrowseAllBinding, LinearLayout linearLayout, ViewHowToFooterBinding viewHowToFooterBinding, ScrollView scrollView) {
        super();
        this.browseAll = viewHowToBrowseAllBinding;
        this.categoriesContainer = linearLayout;
        this.footer = viewHowToFooterBinding;
        this.rootView = scrollView;
    }

    public static FragmentHowToBinding bind(View view) {
        int missingId = R.id.browse_all;
        // Found as a plain View and then handed to ViewHowToBrowseAllBinding.bind, which casts it
        // to TextView. A child of another type fails there with ClassCastException.
        View browseAllView = ViewBindings.findChildViewById(view, R.id.browse_all);
        if (browseAllView != null) {
            ViewHowToBrowseAllBinding viewHowToBrowseAllBinding = ViewHowToBrowseAllBinding.bind(browseAllView);
            missingId = R.id.categories_container;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.categories_container);
            if (linearLayout != null) {
                missingId = R.id.footer;
                View footerView = ViewBindings.findChildViewById(view, R.id.footer);
                if (footerView != null) {
                    // The footer's own bind casts it to FaqStateSelectorTextView. The root is cast
                    // to ScrollView only when the result is built, after all three children have
                    // been found.
                    ViewHowToFooterBinding viewHowToFooterBinding = ViewHowToFooterBinding.bind(footerView);
                    return new FragmentHowToBinding(viewHowToBrowseAllBinding, linearLayout, viewHowToFooterBinding, (ScrollView) view);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

}

package com.zenrolio.foundation.android.userinteraction.faq.databinding;

import Q0.a_2;

import extensions.FragmentExtensions;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.audio.editor.music.edit.sound.ringtone.free.R;

public final class FragmentHowToBinding implements a_2 {
    public final ViewHowToBrowseAllBinding browseAll;
    public final LinearLayout categoriesContainer;
    public final ViewHowToFooterBinding footer;
    public final ScrollView rootView;

    public FragmentHowToBinding(ViewHowToBrowseAllBinding viewHowToBrowseAllBinding, LinearLayout linearLayout, ViewHowToFooterBinding viewHowToFooterBinding, ScrollView scrollView) {
        super();
        this.browseAll = viewHowToBrowseAllBinding;
        this.categoriesContainer = linearLayout;
        this.footer = viewHowToFooterBinding;
        this.rootView = scrollView;
    }

    /**
     * browse_all and footer are separate layouts. Each found view is passed to its own binding's
     * bind, which expects that view as its root and fails otherwise.
     */
    public static FragmentHowToBinding bind(View view) {
        int missingId = R.id.browse_all;
        View browseAllView = FragmentExtensions.findChildViewById(R.id.browse_all, view);
        if (browseAllView != null) {
            ViewHowToBrowseAllBinding viewHowToBrowseAllBinding = ViewHowToBrowseAllBinding.bind(browseAllView);
            missingId = R.id.categories_container;
            LinearLayout linearLayout = (LinearLayout) FragmentExtensions.findChildViewById(R.id.categories_container, view);
            if (linearLayout != null) {
                missingId = R.id.footer;
                View footerView = FragmentExtensions.findChildViewById(R.id.footer, view);
                if (footerView != null) {
                    ViewHowToFooterBinding viewHowToFooterBinding = ViewHowToFooterBinding.bind(footerView);
                    // The root must be a ScrollView. Here it is kept as rootView, unlike the
                    // layouts whose root is only type-checked.
                    return new FragmentHowToBinding(viewHowToBrowseAllBinding, linearLayout, viewHowToFooterBinding, (ScrollView) view);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

}

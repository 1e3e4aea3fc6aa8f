package com.zenrolio.foundation.android.userinteraction.faq.databinding;

import Q0.a_2;

import extensions.FragmentExtensions;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.foundation.android.components.RedistButton;
import com.zenrolio.foundation.android.userinteraction.faq.view.FaqStateSelectorTextView;

public final class FragmentFeatureRequestBinding implements a_2 {
    public final FaqStateSelectorTextView footer;
    public final LinearLayout listContainer;
    public final RedistButton voteButton;

    public FragmentFeatureRequestBinding(FaqStateSelectorTextView faqStateSelectorTextView, LinearLayout linearLayout, RedistButton redistButton) {
        super();
        this.footer = faqStateSelectorTextView;
        this.listContainer = linearLayout;
        this.voteButton = redistButton;
    }

    /**
     * Required views are checked in this order: footer, list_container, separator, subtitle,
     * vote_button. Separator and subtitle must exist, but only the footer, list container and vote
     * button are stored.
     */
    public static FragmentFeatureRequestBinding bind(View view) {
        int missingId = R.id.footer;
        FaqStateSelectorTextView faqStateSelectorTextView = (FaqStateSelectorTextView) FragmentExtensions.findChildViewById(R.id.footer, view);
        if (faqStateSelectorTextView != null) {
            missingId = R.id.list_container;
            LinearLayout linearLayout = (LinearLayout) FragmentExtensions.findChildViewById(R.id.list_container, view);
            if (linearLayout != null) {
                // The root must be a RelativeLayout even though it isn't kept. Any other root type
                // makes this cast throw.
                RelativeLayout relativeLayout = (RelativeLayout) view;
                missingId = R.id.separator;
                if (((View) FragmentExtensions.findChildViewById(R.id.separator, view)) != null) {
                    missingId = R.id.subtitle;
                    if (((TextView) FragmentExtensions.findChildViewById(R.id.subtitle, view)) != null) {
                        missingId = R.id.vote_button;
                        RedistButton redistButton = (RedistButton) FragmentExtensions.findChildViewById(R.id.vote_button, view);
                        if (redistButton != null) {
                            return new FragmentFeatureRequestBinding(faqStateSelectorTextView, linearLayout, redistButton);
                        }
                    }
                }
            }
        }
        // The message names the ID last stored in missingId, which is the first required view not
        // found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

}

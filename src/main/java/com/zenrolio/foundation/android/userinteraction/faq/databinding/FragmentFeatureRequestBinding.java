/*
 * Binds the feature request layout, keeping its footer, list container and vote button. bind
 * checks five children in a fixed order (footer, list container, separator, subtitle, vote button)
 * and throws naming the first one absent. The separator and subtitle must be present but are not
 * stored.
 */
package com.zenrolio.foundation.android.userinteraction.faq.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.foundation.android.components.RedistButton;
import com.zenrolio.foundation.android.userinteraction.faq.view.FaqStateSelectorTextView;

public final class FragmentFeatureRequestBinding implements ViewBinding {
    public final View rootView;

    @Override
    public View getRoot() {
        return rootView;
    }

    public final FaqStateSelectorTextView footer;
    public final LinearLayout listContainer;
    public final RedistButton voteButton;

    public FragmentFeatureRequestBinding(View rootView, FaqStateSelectorTextView faqStateSelectorTextView, LinearLayout linearLayout, RedistButton redistButton) {
        super();
        this.rootView = rootView;
        this.footer = faqStateSelectorTextView;
        this.listContainer = linearLayout;
        this.voteButton = redistButton;
    }

    public static FragmentFeatureRequestBinding bind(View view) {
        int missingId = R.id.footer;
        FaqStateSelectorTextView faqStateSelectorTextView = (FaqStateSelectorTextView) ViewBindings.findChildViewById(view, R.id.footer);
        if (faqStateSelectorTextView != null) {
            missingId = R.id.list_container;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.list_container);
            if (linearLayout != null) {
                // The root is cast to RelativeLayout here, so a root of another type fails with
                // ClassCastException before the separator is checked. The cast result is not kept.
                RelativeLayout relativeLayout = (RelativeLayout) view;
                // For example, with the footer and list container present but the subtitle absent,
                // missingId ends as R.id.subtitle and the message names it.
                missingId = R.id.separator;
                if (((View) ViewBindings.findChildViewById(view, R.id.separator)) != null) {
                    missingId = R.id.subtitle;
                    if (((TextView) ViewBindings.findChildViewById(view, R.id.subtitle)) != null) {
                        missingId = R.id.vote_button;
                        RedistButton redistButton = (RedistButton) ViewBindings.findChildViewById(view, R.id.vote_button);
                        if (redistButton != null) {
                            // Only the three stored children and the uncast root go into the
                            // binding.
                            return new FragmentFeatureRequestBinding(view, faqStateSelectorTextView, linearLayout, redistButton);
                        }
                    }
                }
            }
        }
        // The message joins the fixed prefix with the full resource name returned by
        // Resources.getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

}

/*
 * Checks a win-back offer layout before it is used. Eight children must be present under a
 * ConstraintLayout root, including a features carousel, several texts, two spacers and a
 * constraint Group. bind walks them in a fixed nested order and either throws for the first
 * missing one or returns a binding that holds only the root. Code using it must look up the
 * children itself.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.foundation.android.userinteraction.subscription.view.NoEmojiSupportTextView;
import com.zenrolio.foundation.android.userinteraction.subscription.view.WinBackFeaturesCarousel;

public final class IncludeWinBackBinding implements ViewBinding {
    public final View rootView;

    public IncludeWinBackBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }


    @NonNull
    public static IncludeWinBackBinding bind(@NonNull View view) {
        // id tracks the lookup in progress. If features_carousel is absent, the message names
        // features_carousel and then_text, title_space and trial_info are skipped.
        int id;

        id = R.id.carousel_space;
        if (((Space) ViewBindings.findChildViewById(view, R.id.carousel_space)) != null) {
            id = R.id.days_text;
            if (((NoEmojiSupportTextView) ViewBindings.findChildViewById(view, R.id.days_text)) != null) {
                id = R.id.discount_title;
                if (((NoEmojiSupportTextView) ViewBindings.findChildViewById(view, R.id.discount_title)) != null) {
                    id = R.id.discount_value_text;
                    if (((NoEmojiSupportTextView) ViewBindings.findChildViewById(view, R.id.discount_value_text)) != null) {
                        id = R.id.features_carousel;
                        // The carousel must be a WinBackFeaturesCarousel, and a different view
                        // type with this id throws ClassCastException.
                        if (((WinBackFeaturesCarousel) ViewBindings.findChildViewById(view, R.id.features_carousel)) != null) {
                            id = R.id.then_text;
                            if (((NoEmojiSupportTextView) ViewBindings.findChildViewById(view, R.id.then_text)) != null) {
                                id = R.id.title_space;
                                if (((Space) ViewBindings.findChildViewById(view, R.id.title_space)) != null) {
                                    id = R.id.trial_info;
                                    // trial_info must resolve to a ConstraintLayout Group.
                                    // findChildViewById returns it like any other child because a
                                    // Group is a View.
                                    if (((Group) ViewBindings.findChildViewById(view, R.id.trial_info)) != null) {
                                        ConstraintLayout rootLayout = (ConstraintLayout) view;
                                        return new IncludeWinBackBinding(view);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }


}

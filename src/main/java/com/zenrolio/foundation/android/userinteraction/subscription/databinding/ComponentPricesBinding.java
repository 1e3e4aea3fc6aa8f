/*
 * Checks a price panel layout before it is used. bind requires nine children under a
 * ConstraintLayout root: texts, a notice frame and its placeholder, a plan container, a purchase
 * button, a spacer and a trial toggle frame. It returns a binding that keeps only the root. The
 * checks are nested in a fixed order, so no binding object is created unless every check passes,
 * and a failing bind stops at the first gap.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.foundation.android.components.RedistButton;
import com.zenrolio.foundation.android.userinteraction.subscription.view.NoEmojiSupportTextView;

public final class ComponentPricesBinding implements ViewBinding {
    public final View rootView;

    public ComponentPricesBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }


    @NonNull
    public static ComponentPricesBinding bind(@NonNull View view) {
        // Holds the id of the child being checked, and after a failed check it still names that
        // child. For example, if notice_placeholder is missing, the lookups from
        // plan_views_container onward never run and the message reports notice_placeholder.
        int id;

        id = R.id.additional_info_text;
        if (((NoEmojiSupportTextView) ViewBindings.findChildViewById(view, R.id.additional_info_text)) != null) {
            id = R.id.notice;
            if (((NoEmojiSupportTextView) ViewBindings.findChildViewById(view, R.id.notice)) != null) {
                id = R.id.notice_container;
                if (((FrameLayout) ViewBindings.findChildViewById(view, R.id.notice_container)) != null) {
                    id = R.id.notice_placeholder;
                    if (((NoEmojiSupportTextView) ViewBindings.findChildViewById(view, R.id.notice_placeholder)) != null) {
                        id = R.id.plan_views_container;
                        if (((FrameLayout) ViewBindings.findChildViewById(view, R.id.plan_views_container)) != null) {
                            id = R.id.purchase_button;
                            // The cast also requires the found view to be a RedistButton. A view
                            // of another type with this id throws ClassCastException rather than
                            // the missing-view error.
                            if (((RedistButton) ViewBindings.findChildViewById(view, R.id.purchase_button)) != null) {
                                id = R.id.space1;
                                if (((Space) ViewBindings.findChildViewById(view, R.id.space1)) != null) {
                                    id = R.id.trial_text;
                                    if (((NoEmojiSupportTextView) ViewBindings.findChildViewById(view, R.id.trial_text)) != null) {
                                        id = R.id.trial_toggle_container;
                                        if (((FrameLayout) ViewBindings.findChildViewById(view, R.id.trial_toggle_container)) != null) {
                                            // Reached only when all nine lookups succeed. The cast
                                            // rejects a root of any other type.
                                            ConstraintLayout rootLayout = (ConstraintLayout) view;
                                            return new ComponentPricesBinding(view);
                                        }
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

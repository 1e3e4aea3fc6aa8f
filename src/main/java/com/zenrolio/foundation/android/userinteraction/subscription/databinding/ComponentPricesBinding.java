package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import Q0.a_2;

import Z9.E_2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.foundation.android.components.RedistButton;
import com.zenrolio.foundation.android.userinteraction.subscription.view.NoEmojiSupportTextView;

/**
 * The binding keeps no view references, so bind serves only to validate the prices layout.
 */
public final class ComponentPricesBinding implements a_2 {

    /**
     * Checks nine child ids in a fixed order and stops at the first that comes back null.
     * Reordering the checks changes which id an error reports.
     */
    @NonNull
    public static ComponentPricesBinding bind(@NonNull View view) {
        int id;

        id = R.id.additional_info_text;
        if (((NoEmojiSupportTextView) E_2.C(R.id.additional_info_text, view)) != null) {
            id = R.id.notice;
            if (((NoEmojiSupportTextView) E_2.C(R.id.notice, view)) != null) {
                id = R.id.notice_container;
                if (((FrameLayout) E_2.C(R.id.notice_container, view)) != null) {
                    id = R.id.notice_placeholder;
                    if (((NoEmojiSupportTextView) E_2.C(R.id.notice_placeholder, view)) != null) {
                        id = R.id.plan_views_container;
                        if (((FrameLayout) E_2.C(R.id.plan_views_container, view)) != null) {
                            id = R.id.purchase_button;
                            if (((RedistButton) E_2.C(R.id.purchase_button, view)) != null) {
                                id = R.id.space1;
                                if (((Space) E_2.C(R.id.space1, view)) != null) {
                                    id = R.id.trial_text;
                                    if (((NoEmojiSupportTextView) E_2.C(R.id.trial_text, view)) != null) {
                                        id = R.id.trial_toggle_container;
                                        if (((FrameLayout) E_2.C(R.id.trial_toggle_container, view)) != null) {
                                            // A root that is not a ConstraintLayout fails here
                                            // with ClassCastException rather than with the
                                            // missing-view error.
                                            ConstraintLayout rootLayout = (ConstraintLayout) view;
                                            return new ComponentPricesBinding();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the last id tried, which is the missing one.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }


}

package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import Q0.a_2;

import Z9.E_2;

import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.foundation.android.userinteraction.subscription.view.NoEmojiSupportTextView;
import com.zenrolio.foundation.android.userinteraction.subscription.view.WinBackFeaturesCarousel;

public final class IncludeWinBackBinding implements a_2 {

    /**
     * Requires eight children, including a WinBackFeaturesCarousel and the Group trial_info. None
     * of them are kept in the binding.
     */
    @NonNull
    public static IncludeWinBackBinding bind(@NonNull View view) {
        int id;

        // Check order decides which id is reported: carousel_space is checked first and trial_info
        // last.
        id = R.id.carousel_space;
        if (((Space) E_2.C(R.id.carousel_space, view)) != null) {
            id = R.id.days_text;
            if (((NoEmojiSupportTextView) E_2.C(R.id.days_text, view)) != null) {
                id = R.id.discount_title;
                if (((NoEmojiSupportTextView) E_2.C(R.id.discount_title, view)) != null) {
                    id = R.id.discount_value_text;
                    if (((NoEmojiSupportTextView) E_2.C(R.id.discount_value_text, view)) != null) {
                        id = R.id.features_carousel;
                        if (((WinBackFeaturesCarousel) E_2.C(R.id.features_carousel, view)) != null) {
                            id = R.id.then_text;
                            if (((NoEmojiSupportTextView) E_2.C(R.id.then_text, view)) != null) {
                                id = R.id.title_space;
                                if (((Space) E_2.C(R.id.title_space, view)) != null) {
                                    id = R.id.trial_info;
                                    // trial_info is a constraint Group, and it must still be
                                    // present as a view in the hierarchy for the check to pass.
                                    if (((Group) E_2.C(R.id.trial_info, view)) != null) {
                                        // The root type is checked only after all children are
                                        // found. A root that is not a ConstraintLayout throws
                                        // ClassCastException.
                                        ConstraintLayout rootLayout = (ConstraintLayout) view;
                                        return new IncludeWinBackBinding();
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

/*
 * Validates the rating screen layout and wraps only its root. bind walks seventeen required ids in
 * a fixed order: background, the button, the face image, the indicator and intro star, the message
 * and rating texts with their containers, five star views and touch_outside. It throws on the
 * first id that is missing. Two further containers are fetched without a null check and so may be
 * absent. The binding exposes no child, only the root, which is accepted as any View type.
 */
package com.zenrolio.foundation.android.userinteraction.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.foundation.android.components.RedistButton;
import com.zenrolio.foundation.android.userinteraction.rating.view.StarView;

/**
 * Holds only the root; every child check in bind exists purely to reject a layout that lacks the
 * expected ids.
 */
public final class ActivityRatingEmpowerBinding implements ViewBinding {
    public final View rootView;

    public ActivityRatingEmpowerBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * i always names the most recent required lookup. Example: if star1 and star2 are found but
     * star3 is missing, i is R.id.star3, the message names star3, and star4, star5 and
     * touch_outside are never looked up. The two optional containers never change i, so they can
     * never appear in the error.
     */
    public static ActivityRatingEmpowerBinding bind(View view) {
        int i = R.id.background;
        // background is checked as a plain View here, so any view type passes; the bottom sheet
        // variant requires a ConstraintLayout for this id.
        if (ViewBindings.findChildViewById(view, R.id.background) != null) {
            i = R.id.button;
            if (((RedistButton) ViewBindings.findChildViewById(view, R.id.button)) != null) {
                i = R.id.face_image;
                if (((ImageView) ViewBindings.findChildViewById(view, R.id.face_image)) != null) {
                    i = R.id.five_star_indicator;
                    if (((ImageView) ViewBindings.findChildViewById(view, R.id.five_star_indicator)) != null) {
                        // icon_and_text_container is optional: a null result is ignored, and the
                        // cast fails only if a view with that id is not a ConstraintLayout.
                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.icon_and_text_container);
                        i = R.id.intro_star;
                        if (((ImageView) ViewBindings.findChildViewById(view, R.id.intro_star)) != null) {
                            // main_content is optional in the same way; a missing main_content
                            // does not stop the chain before message_desc_text is checked.
                            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.main_content);
                            i = R.id.message_desc_text;
                            if (((TextView) ViewBindings.findChildViewById(view, R.id.message_desc_text)) != null) {
                                i = R.id.message_text;
                                if (((TextView) ViewBindings.findChildViewById(view, R.id.message_text)) != null) {
                                    i = R.id.rate_text;
                                    if (((TextView) ViewBindings.findChildViewById(view, R.id.rate_text)) != null) {
                                        i = R.id.rate_text_container;
                                        if (((FrameLayout) ViewBindings.findChildViewById(view, R.id.rate_text_container)) != null) {
                                            i = R.id.rating_description;
                                            if (((TextView) ViewBindings.findChildViewById(view, R.id.rating_description)) != null) {
                                                i = R.id.rating_description_container;
                                                if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.rating_description_container)) != null) {
                                                    // Each of the five stars is required separately and
                                                    // must be a StarView, or the cast throws
                                                    // ClassCastException instead of the
                                                    // NullPointerException.
                                                    i = R.id.star1;
                                                    if (((StarView) ViewBindings.findChildViewById(view, R.id.star1)) != null) {
                                                        i = R.id.star2;
                                                        if (((StarView) ViewBindings.findChildViewById(view, R.id.star2)) != null) {
                                                            i = R.id.star3;
                                                            if (((StarView) ViewBindings.findChildViewById(view, R.id.star3)) != null) {
                                                                i = R.id.star4;
                                                                if (((StarView) ViewBindings.findChildViewById(view, R.id.star4)) != null) {
                                                                    i = R.id.star5;
                                                                    if (((StarView) ViewBindings.findChildViewById(view, R.id.star5)) != null) {
                                                                        i = R.id.touch_outside;
                                                                        // touch_outside, like background, is accepted as any
                                                                        // view type.
                                                                        if (ViewBindings.findChildViewById(view, R.id.touch_outside) != null) {
                                                                            // The root is not cast, so unlike most bindings here
                                                                            // any View type is accepted as the root.
                                                                            return new ActivityRatingEmpowerBinding(view);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required lookup returned null; the resource name of i identifies
        // which one.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}

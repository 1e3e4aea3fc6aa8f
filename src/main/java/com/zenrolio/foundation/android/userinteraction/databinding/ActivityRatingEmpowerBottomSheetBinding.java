/*
 * Validates the bottom-sheet form of the rating screen and wraps only its root. bind requires
 * eighteen ids in a fixed order and fetches nothing optionally. The ids run from background
 * through the face image, indicator and intro star, the message and rating texts with their
 * containers, five star views, a toolbar and touch_outside. The first missing id ends the chain
 * with a NullPointerException naming it, and the root must be a ConstraintLayout.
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
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Keeps no child references; bind's checks only guarantee that the expected ids are present
 * beneath the root.
 */
public final class ActivityRatingEmpowerBottomSheetBinding implements ViewBinding {
    public final View rootView;

    public ActivityRatingEmpowerBottomSheetBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Follows the same order as ActivityRatingEmpowerBinding, with toolbar added before
     * touch_outside; icon_and_text_container and main_content are not looked up at all. Example:
     * if every view except toolbar exists, all five stars pass, i becomes R.id.toolbar, the
     * message names toolbar, and touch_outside is never reached.
     */
    public static ActivityRatingEmpowerBottomSheetBinding bind(View view) {
        int i = R.id.background;
        // Here background must be a ConstraintLayout; any other type with that id throws
        // ClassCastException instead of failing the null check.
        if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.background)) != null) {
            i = R.id.button;
            if (((RedistButton) ViewBindings.findChildViewById(view, R.id.button)) != null) {
                i = R.id.face_image;
                if (((ImageView) ViewBindings.findChildViewById(view, R.id.face_image)) != null) {
                    i = R.id.five_star_indicator;
                    if (((ImageView) ViewBindings.findChildViewById(view, R.id.five_star_indicator)) != null) {
                        i = R.id.intro_star;
                        if (((ImageView) ViewBindings.findChildViewById(view, R.id.intro_star)) != null) {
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
                                                    // star1 through star5 are each required and each
                                                    // must be a StarView, so a layout with four stars
                                                    // fails at star5.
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
                                                                        // toolbar is required only in this variant and must
                                                                        // be a MaterialToolbar.
                                                                        i = R.id.toolbar;
                                                                        if (((MaterialToolbar) ViewBindings.findChildViewById(view, R.id.toolbar)) != null) {
                                                                            i = R.id.touch_outside;
                                                                            // touch_outside is fetched as a plain View, so any
                                                                            // view type with that id satisfies this last check.
                                                                            if (ViewBindings.findChildViewById(view, R.id.touch_outside) != null) {
                                                                                // The root must be a ConstraintLayout; this cast
                                                                                // runs only after all eighteen children were found.
                                                                                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                                                                return new ActivityRatingEmpowerBottomSheetBinding(view);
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
        }
        // i names the first required id whose lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}

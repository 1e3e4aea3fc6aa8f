package com.zenrolio.foundation.android.userinteraction.databinding;

import binding.ViewBinding;

import extensions.FragmentExtensions;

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
 * Keeps no views. bind only verifies the required children of the bottom-sheet rating layout.
 */
public final class ActivityRatingEmpowerBottomSheetBinding implements ViewBinding {
    /**
     * There are no optional lookups here, so every listed ID must exist. The order runs from
     * background to touch_outside, and i always holds the ID being checked.
     */
    public static ActivityRatingEmpowerBottomSheetBinding bind(View view) {
        int i = R.id.background;
        // background must be a ConstraintLayout. A non-null view of another type makes this cast
        // throw ClassCastException rather than the missing-view error.
        if (((ConstraintLayout) FragmentExtensions.findChildViewById(R.id.background, view)) != null) {
            i = R.id.button;
            if (((RedistButton) FragmentExtensions.findChildViewById(R.id.button, view)) != null) {
                i = R.id.face_image;
                if (((ImageView) FragmentExtensions.findChildViewById(R.id.face_image, view)) != null) {
                    i = R.id.five_star_indicator;
                    if (((ImageView) FragmentExtensions.findChildViewById(R.id.five_star_indicator, view)) != null) {
                        i = R.id.intro_star;
                        if (((ImageView) FragmentExtensions.findChildViewById(R.id.intro_star, view)) != null) {
                            i = R.id.message_desc_text;
                            if (((TextView) FragmentExtensions.findChildViewById(R.id.message_desc_text, view)) != null) {
                                i = R.id.message_text;
                                if (((TextView) FragmentExtensions.findChildViewById(R.id.message_text, view)) != null) {
                                    i = R.id.rate_text;
                                    if (((TextView) FragmentExtensions.findChildViewById(R.id.rate_text, view)) != null) {
                                        i = R.id.rate_text_container;
                                        if (((FrameLayout) FragmentExtensions.findChildViewById(R.id.rate_text_container, view)) != null) {
                                            i = R.id.rating_description;
                                            if (((TextView) FragmentExtensions.findChildViewById(R.id.rating_description, view)) != null) {
                                                i = R.id.rating_description_container;
                                                if (((LinearLayout) FragmentExtensions.findChildViewById(R.id.rating_description_container, view)) != null) {
                                                    i = R.id.star1;
                                                    if (((StarView) FragmentExtensions.findChildViewById(R.id.star1, view)) != null) {
                                                        i = R.id.star2;
                                                        if (((StarView) FragmentExtensions.findChildViewById(R.id.star2, view)) != null) {
                                                            i = R.id.star3;
                                                            if (((StarView) FragmentExtensions.findChildViewById(R.id.star3, view)) != null) {
                                                                i = R.id.star4;
                                                                if (((StarView) FragmentExtensions.findChildViewById(R.id.star4, view)) != null) {
                                                                    i = R.id.star5;
                                                                    if (((StarView) FragmentExtensions.findChildViewById(R.id.star5, view)) != null) {
                                                                        i = R.id.toolbar;
                                                                        // toolbar is required in this layout. A layout
                                                                        // without it fails bind with the toolbar ID in the
                                                                        // message.
                                                                        if (((MaterialToolbar) FragmentExtensions.findChildViewById(R.id.toolbar, view)) != null) {
                                                                            i = R.id.touch_outside;
                                                                            // Any view type is accepted for touch_outside, since
                                                                            // its result is not cast.
                                                                            if (FragmentExtensions.findChildViewById(R.id.touch_outside, view) != null) {
                                                                                // The root must be a ConstraintLayout, or this cast
                                                                                // throws.
                                                                                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                                                                return new ActivityRatingEmpowerBottomSheetBinding();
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
        // Reached only after a null lookup. For example, if star1 and star2 were found but star3
        // was not, i equals R.id.star3.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}

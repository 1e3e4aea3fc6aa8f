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

/**
 * Keeps no views. bind only verifies that the rating layout has every required child.
 */
public final class ActivityRatingEmpowerBinding implements ViewBinding {
    /**
     * Checks run in a fixed order from background to touch_outside. i is updated before each
     * lookup, so the exception names the first view that is absent, even if later ones are missing
     * too.
     */
    public static ActivityRatingEmpowerBinding bind(View view) {
        int i = R.id.background;
        // background and touch_outside are checked without a cast, so any view type passes for
        // them.
        if (FragmentExtensions.findChildViewById(R.id.background, view) != null) {
            i = R.id.button;
            if (((RedistButton) FragmentExtensions.findChildViewById(R.id.button, view)) != null) {
                i = R.id.face_image;
                if (((ImageView) FragmentExtensions.findChildViewById(R.id.face_image, view)) != null) {
                    i = R.id.five_star_indicator;
                    if (((ImageView) FragmentExtensions.findChildViewById(R.id.five_star_indicator, view)) != null) {
                        // icon_and_text_container and main_content are optional. They are looked
                        // up without a null check and without updating i, so their absence never
                        // fails bind.
                        ConstraintLayout constraintLayout = (ConstraintLayout) FragmentExtensions.findChildViewById(R.id.icon_and_text_container, view);
                        i = R.id.intro_star;
                        if (((ImageView) FragmentExtensions.findChildViewById(R.id.intro_star, view)) != null) {
                            ConstraintLayout constraintLayout2 = (ConstraintLayout) FragmentExtensions.findChildViewById(R.id.main_content, view);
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
                                                    // All five stars must be present and be StarView
                                                    // instances. A non-null view of another type makes
                                                    // the cast throw ClassCastException instead of the
                                                    // missing-view error.
                                                    if (((StarView) FragmentExtensions.findChildViewById(R.id.star1, view)) != null) {
                                                        i = R.id.star2;
                                                        if (((StarView) FragmentExtensions.findChildViewById(R.id.star2, view)) != null) {
                                                            i = R.id.star3;
                                                            if (((StarView) FragmentExtensions.findChildViewById(R.id.star3, view)) != null) {
                                                                i = R.id.star4;
                                                                if (((StarView) FragmentExtensions.findChildViewById(R.id.star4, view)) != null) {
                                                                    i = R.id.star5;
                                                                    if (((StarView) FragmentExtensions.findChildViewById(R.id.star5, view)) != null) {
                                                                        i = R.id.touch_outside;
                                                                        if (FragmentExtensions.findChildViewById(R.id.touch_outside, view) != null) {
                                                                            // Unlike most of these bindings, the root view's
                                                                            // type is not checked here.
                                                                            return new ActivityRatingEmpowerBinding();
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
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}

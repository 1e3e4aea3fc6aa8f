/*
 * Binds the purchase screen layout over a ConstraintLayout root. It exposes the close button and
 * its container, the feature list, the image, land_main_content, the price text and the purchase
 * button. bind treats features and land_main_content as optional, so those two fields may be null
 * while every other field is non-null. title must exist, but no field keeps it.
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
import androidx.recyclerview.widget.RecyclerView;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.foundation.android.components.RedistButton;
import com.zenrolio.foundation.android.userinteraction.purchase.BottomCenteredImageView;

public final class ActivityPurchaseBinding implements ViewBinding {
    public final ImageView closeButton;

    public final FrameLayout closeButtonContainer;

    /**
     * Null when the inflated layout has no features view, because bind does not require it; check
     * before use.
     */
    public final RecyclerView features;

    /**
     * Optional in the same way as features: null whenever the layout lacks land_main_content.
     */
    public final LinearLayout landMainContent;

    /**
     * Typed as BottomCenteredImageView, so the view with id image must be of that class or the
     * cast in bind throws.
     */
    public final BottomCenteredImageView image;

    public final ConstraintLayout rootView;

    @Override
    public View getRoot() {
        return rootView;
    }

    public final TextView price;

    public final RedistButton purchaseButton;

    /**
     * The parameter order differs from the field declaration order: the fifth argument is image
     * and the sixth is landMainContent, matching the call in bind.
     */
    public ActivityPurchaseBinding(ConstraintLayout constraintLayout, ImageView imageView, FrameLayout frameLayout, RecyclerView recyclerView, BottomCenteredImageView bottomCenteredImageView, LinearLayout linearLayout, TextView textView, RedistButton redistButton) {
        this.rootView = constraintLayout;
        this.closeButton = imageView;
        this.closeButtonContainer = frameLayout;
        this.features = recyclerView;
        this.image = bottomCenteredImageView;
        this.landMainContent = linearLayout;
        this.price = textView;
        this.purchaseButton = redistButton;
    }

    /**
     * Required ids are checked in the order close_button, close_button_container, image, price,
     * purchase_button, title. Example: if both features and image are absent, features passes
     * silently as null, and the exception names image.
     */
    public static ActivityPurchaseBinding bind(View view) {
        int i = R.id.close_button;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.close_button);
        if (imageView != null) {
            i = R.id.close_button_container;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.close_button_container);
            if (frameLayout != null) {
                // No null check: a missing features view leaves the field null instead of failing,
                // and i still holds the previous id until image is checked.
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.features);
                i = R.id.image;
                BottomCenteredImageView bottomCenteredImageView = (BottomCenteredImageView) ViewBindings.findChildViewById(view, R.id.image);
                if (bottomCenteredImageView != null) {
                    // land_main_content is likewise fetched without a check and may end up as
                    // null.
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.land_main_content);
                    i = R.id.price;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.price);
                    if (textView != null) {
                        i = R.id.purchase_button;
                        RedistButton redistButton = (RedistButton) ViewBindings.findChildViewById(view, R.id.purchase_button);
                        if (redistButton != null) {
                            // title is required for binding to succeed, yet it is not passed to
                            // the constructor.
                            i = R.id.title;
                            if (((TextView) ViewBindings.findChildViewById(view, R.id.title)) != null) {
                                // The root must be a ConstraintLayout for this cast to succeed;
                                // after all six required checks pass, this is the last way binding
                                // can fail.
                                return new ActivityPurchaseBinding((ConstraintLayout) view, imageView, frameLayout, recyclerView, bottomCenteredImageView, linearLayout, textView, redistButton);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}

package com.zenrolio.foundation.android.userinteraction.databinding;

import binding.ViewBinding;

import extensions.FragmentExtensions;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.foundation.android.components.RedistButton;
import com.zenrolio.foundation.android.userinteraction.purchase.ImageClipper;

/**
 * Holds the purchase screen views. features and landMainContent may be null because bind accepts
 * their absence, so callers must check them before use.
 */
public final class ActivityPurchaseBinding implements ViewBinding {
    public final ImageView closeButton;

    public final FrameLayout closeButtonContainer;

    public final RecyclerView features;

    public final LinearLayout landMainContent;

    public final ImageClipper image;

    public final ConstraintLayout rootView;

    public final TextView price;

    public final RedistButton purchaseButton;

    /**
     * Argument order differs from field order: the root comes first, and image comes before
     * landMainContent. Keep callers in this order.
     */
    public ActivityPurchaseBinding(ConstraintLayout constraintLayout, ImageView imageView, FrameLayout frameLayout, RecyclerView recyclerView, ImageClipper imageClipper, LinearLayout linearLayout, TextView textView, RedistButton redistButton) {
        this.rootView = constraintLayout;
        this.closeButton = imageView;
        this.closeButtonContainer = frameLayout;
        this.features = recyclerView;
        this.image = imageClipper;
        this.landMainContent = linearLayout;
        this.price = textView;
        this.purchaseButton = redistButton;
    }

    /**
     * Required views are checked in the order close_button, close_button_container, image, price,
     * purchase_button, title. The first one missing is named in the exception.
     */
    public static ActivityPurchaseBinding bind(View view) {
        int i = R.id.close_button;
        ImageView imageView = (ImageView) FragmentExtensions.findChildViewById(R.id.close_button, view);
        if (imageView != null) {
            i = R.id.close_button_container;
            FrameLayout frameLayout = (FrameLayout) FragmentExtensions.findChildViewById(R.id.close_button_container, view);
            if (frameLayout != null) {
                // features is optional. It has no null check and i is not updated, so a missing
                // list never fails bind.
                RecyclerView recyclerView = (RecyclerView) FragmentExtensions.findChildViewById(R.id.features, view);
                i = R.id.image;
                ImageClipper imageClipper = (ImageClipper) FragmentExtensions.findChildViewById(R.id.image, view);
                if (imageClipper != null) {
                    LinearLayout linearLayout = (LinearLayout) FragmentExtensions.findChildViewById(R.id.land_main_content, view);
                    i = R.id.price;
                    TextView textView = (TextView) FragmentExtensions.findChildViewById(R.id.price, view);
                    if (textView != null) {
                        i = R.id.purchase_button;
                        RedistButton redistButton = (RedistButton) FragmentExtensions.findChildViewById(R.id.purchase_button, view);
                        if (redistButton != null) {
                            i = R.id.title;
                            // title must exist but is not stored.
                            if (((TextView) FragmentExtensions.findChildViewById(R.id.title, view)) != null) {
                                return new ActivityPurchaseBinding((ConstraintLayout) view, imageView, frameLayout, recyclerView, imageClipper, linearLayout, textView, redistButton);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}

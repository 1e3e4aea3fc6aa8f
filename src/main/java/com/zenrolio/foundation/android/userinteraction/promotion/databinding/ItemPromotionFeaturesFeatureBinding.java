/*
 * Typed holder for one feature row's views, built from an inflated row by bind, which checks that
 * every required child exists.
 */
package com.zenrolio.foundation.android.userinteraction.promotion.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.audio.editor.music.edit.sound.ringtone.free.R;

public final class ItemPromotionFeaturesFeatureBinding implements ViewBinding {
    /**
     * Kept as a plain View, even though bind only accepts a ConstraintLayout root.
     */
    public final View rootView;

    @Override
    public View getRoot() {
        return rootView;
    }

    public final TextView description;
    public final ImageView icon;
    public final TextView title;
    public final TextView type;

    public ItemPromotionFeaturesFeatureBinding(View rootView, TextView description, ImageView icon, TextView title, TextView type) {
        this.rootView = rootView;
        this.description = description;
        this.icon = icon;
        this.title = title;
        this.type = type;
    }

    /**
     * Checks description, icon, the linear layout, title and type in that order; the linear layout
     * must be present although no field holds it. On the first miss, id names that view and a
     * NullPointerException reports its resource name, e.g. a missing icon names the icon ID. After
     * all five are found, the root must be a ConstraintLayout or the cast throws
     * ClassCastException.
     */
    public static ItemPromotionFeaturesFeatureBinding bind(View view) {
        int id = R.id.description;
        final TextView textView = (TextView)ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = R.id.icon;
            final ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = R.id.linearLayout;
                final LinearLayout linearLayout = (LinearLayout)ViewBindings.findChildViewById(view, id);
                if (linearLayout != null) {
                    id = R.id.title;
                    final TextView textView2 = (TextView)ViewBindings.findChildViewById(view, id);
                    if (textView2 != null) {
                        id = R.id.type;
                        final TextView textView3 = (TextView)ViewBindings.findChildViewById(view, id);
                        if (textView3 != null) {
                            final ConstraintLayout layout = (ConstraintLayout)view;
                            // The row root is stored as passed, not as the cast ConstraintLayout.
                            return new ItemPromotionFeaturesFeatureBinding(view, textView, imageView, textView2, textView3);
                        }
                    }
                }
            }
        }
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

/*
 * Typed holder for the promotion screen's root layout and its three required child views, created
 * from an inflated root by bind.
 */
package com.zenrolio.foundation.android.userinteraction.promotion.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.foundation.android.components.RedistButton;
import com.zenrolio.foundation.android.userinteraction.component.ToolbarRedist;

public final class ActivityFeaturesPromotionBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    @Override
    public View getRoot() {
        // Returns the same ConstraintLayout that was cast from the view passed to bind.
        return rootView;
    }
    public final RedistButton gotItButton;
    public final RecyclerView recyclerView;
    public final ToolbarRedist toolbar;

    public ActivityFeaturesPromotionBinding(ConstraintLayout rootView, RedistButton gotItButton, RecyclerView recyclerView, ToolbarRedist toolbar) {
        this.rootView = rootView;
        this.gotItButton = gotItButton;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    /**
     * Looks up the button, list and toolbar in that order and stops at the first one missing; id
     * then still names that view, so the message reports it, e.g. a missing list yields a message
     * with the recycler_view resource name. The root itself must be a ConstraintLayout or the cast
     * fails.
     */
    public static ActivityFeaturesPromotionBinding bind(View rootView) {
        int id = R.id.promotion_features_got_it_button;
        RedistButton button = (RedistButton)ViewBindings.findChildViewById(rootView, id);
        if (button != null) {
            id = R.id.recycler_view;
            final RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                id = R.id.toolbar;
                final ToolbarRedist toolbar = (ToolbarRedist)ViewBindings.findChildViewById(rootView, id);
                if (toolbar != null) {
                    return new ActivityFeaturesPromotionBinding((ConstraintLayout)rootView, button, recyclerView, toolbar);
                }
            }
        }
        final String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

/*
 * Binds a screen's top-level layout, which holds three frame containers. bind finds the app bar,
 * content and prices frames under the root in that order. The binding keeps the root plus the app
 * bar frame. The root must be a RelativeLayout.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.audio.editor.music.edit.sound.ringtone.free.R;

public final class FragmentSubscriptionBinding implements ViewBinding {
    public final View rootView;

    @Override
    public View getRoot() {
        return rootView;
    }


    @NonNull
    public final FrameLayout appBarContainer;

    public FragmentSubscriptionBinding(View rootView, @NonNull FrameLayout appBarContainer, @NonNull FrameLayout contentContainer,
            @NonNull FrameLayout pricesContainer) {
        this.rootView = rootView;
        this.appBarContainer = appBarContainer;
    }

    @NonNull
    public static FragmentSubscriptionBinding bind(@NonNull View view) {
        // Each found frame is kept in its own local so it can be handed to the constructor. id
        // follows the lookup in progress, so a missing prices_container, for example, yields a
        // message naming prices_container.
        int id;
        id = R.id.app_bar_container;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (frameLayout != null) {
            id = R.id.content_container;
            FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, R.id.content_container);
            if (frameLayout2 != null) {
                id = R.id.prices_container;
                FrameLayout frameLayout3 = (FrameLayout) ViewBindings.findChildViewById(view, R.id.prices_container);
                if (frameLayout3 != null) {
                    // This is a type check only: a root that is not a RelativeLayout throws
                    // ClassCastException.
                    RelativeLayout relativeLayout2 = (RelativeLayout) view;
                    return new FragmentSubscriptionBinding(view, frameLayout, frameLayout2, frameLayout3);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }


}

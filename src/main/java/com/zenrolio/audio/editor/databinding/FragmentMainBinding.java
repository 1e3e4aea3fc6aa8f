/*
 * View binding for the main fragment, whose root is itself the cross-promotion drawer. bind looks
 * up one child, content, and binds it as an included layout. It stores the root twice, as rootView
 * and as drawerLayout.
 */
package com.zenrolio.audio.editor.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.foundation.android.userinteraction.drawer.CrossPromotionDrawerLayout;

public final class FragmentMainBinding implements ViewBinding {
    public final View rootView;

    @Override
    public View getRoot() {
        return rootView;
    }

    public final IncludeFragmentMainContentBinding content;
    public final CrossPromotionDrawerLayout drawerLayout;

    public FragmentMainBinding(View rootView, IncludeFragmentMainContentBinding includeFragmentMainContentBinding, CrossPromotionDrawerLayout crossPromotionDrawerLayout) {
        this.rootView = rootView;
        this.content = includeFragmentMainContentBinding;
        this.drawerLayout = crossPromotionDrawerLayout;
    }

    public static FragmentMainBinding bind(View view) {
        // With only one lookup, no ID variable is needed, and the exception names R.id.content
        // directly.
        View findChildView = ViewBindings.findChildViewById(view, R.id.content);
        if (findChildView != null) {
            // Casting the root throws ClassCastException if the root is not a
            // CrossPromotionDrawerLayout.
            return new FragmentMainBinding(view, IncludeFragmentMainContentBinding.bind(findChildView), (CrossPromotionDrawerLayout) view);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.content)));
    }
}

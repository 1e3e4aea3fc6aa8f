/*
 * Binds the main content layout by looking up a separator view, a bottom navigation view and a
 * fragment container under the root, in that order, and storing all three with the root. The first
 * lookup that returns null stops the chain, and bind throws a NullPointerException naming that id.
 * A root that is not a ConstraintLayout fails with a ClassCastException only after all three
 * children are found.
 */
package com.zenrolio.audio.editor.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class IncludeFragmentMainContentBinding implements ViewBinding {
    public final View rootView;

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Held as a plain View, so a view of any class with this id passes the check.
     */
    public final View bottomBarSeparator;
    public final BottomNavigationView bottomNavView;
    public final FragmentContainerView fragmentContainerList;

    public IncludeFragmentMainContentBinding(View rootView, View view, BottomNavigationView bottomNavigationView, FragmentContainerView fragmentContainerView) {
        this.rootView = rootView;
        this.bottomBarSeparator = view;
        this.bottomNavView = bottomNavigationView;
        this.fragmentContainerList = fragmentContainerView;
    }

    /**
     * i is reassigned before each lookup so that the exception names the first missing id. For
     * example, if the separator and the navigation view exist but the fragment container does not,
     * i is R.id.fragment_container_list when the throw is reached.
     */
    public static IncludeFragmentMainContentBinding bind(View view) {
        int i = R.id.bottom_bar_separator;
        View findChildViewById = ViewBindings.findChildViewById(view, R.id.bottom_bar_separator);
        if (findChildViewById != null) {
            i = R.id.bottom_nav_view;
            BottomNavigationView bottomNavigationView = (BottomNavigationView) ViewBindings.findChildViewById(view, R.id.bottom_nav_view);
            if (bottomNavigationView != null) {
                i = R.id.fragment_container_list;
                FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(view, R.id.fragment_container_list);
                if (fragmentContainerView != null) {
                    // The root must be a ConstraintLayout even though it is not kept
                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                    return new IncludeFragmentMainContentBinding(view, findChildViewById, bottomNavigationView, fragmentContainerView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}

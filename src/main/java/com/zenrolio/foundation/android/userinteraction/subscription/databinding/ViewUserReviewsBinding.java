/*
 * Binds a user reviews layout made of a TabLayout (tab_layout) and a ViewPager2 (view_pager), both
 * looked up under the given root. Only when both exist does bind return a binding exposing them as
 * fields. Tabs are checked before the pager, and the first one missing yields a
 * NullPointerException naming its resource.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.google.android.material.tabs.TabLayout;

public final class ViewUserReviewsBinding implements ViewBinding {
    public final View rootView;

    @Override
    public View getRoot() {
        return rootView;
    }

    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public ViewUserReviewsBinding(View rootView, TabLayout tabLayout, ViewPager2 viewPager) {
        super();
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
    public static ViewUserReviewsBinding bind(View rootView) {
        // Holds the ID of the lookup under way, so the message always names the view whose lookup
        // returned null.
        int missingId = R.id.tab_layout;
        TabLayout view = (TabLayout) ViewBindings.findChildViewById(rootView, R.id.tab_layout);
        if(view != null) {
            missingId = R.id.view_pager;
            ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(rootView, R.id.view_pager);
            if(viewPager2 != null) {
                return new ViewUserReviewsBinding(rootView, view, viewPager2);
            }
        }
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

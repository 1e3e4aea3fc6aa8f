package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import binding.ViewBinding;

import extensions.FragmentExtensions;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the tab strip and the pager used for the user reviews view.
 */
public final class ViewUserReviewsBinding implements ViewBinding {
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public ViewUserReviewsBinding(TabLayout tabLayout, ViewPager2 viewPager) {
        super();
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
    /**
     * Needs both tab_layout and view_pager. The tab layout is checked first, and a missing view
     * ends in NullPointerException naming its ID.
     */
    public static ViewUserReviewsBinding bind(View rootView) {
        int missingId = R.id.tab_layout;
        TabLayout view = (TabLayout) FragmentExtensions.findChildViewById(R.id.tab_layout, rootView);
        if(view != null) {
            missingId = R.id.view_pager;
            ViewPager2 viewPager2 = (ViewPager2) FragmentExtensions.findChildViewById(R.id.view_pager, rootView);
            if(viewPager2 != null) {
                return new ViewUserReviewsBinding(view, viewPager2);
            }
        }
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import binding.ViewBinding;

import extensions.FragmentExtensions;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the tab strip and the pager that the features carousel pairs together.
 */
public final class ViewStandardFeaturesCarouselBinding implements ViewBinding {
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public ViewStandardFeaturesCarouselBinding(TabLayout tabLayout, ViewPager2 viewPager) {
        super();
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
    /**
     * The tab layout is looked up before the pager. If both are missing, the message names
     * tab_layout. Both views must be present before a binding is built.
     */
    public static ViewStandardFeaturesCarouselBinding bind(View rootView) {
        int missingId = R.id.tab_layout;
        TabLayout view = (TabLayout) FragmentExtensions.findChildViewById(R.id.tab_layout, rootView);
        if(view != null) {
            missingId = R.id.view_pager;
            ViewPager2 viewPager2 = (ViewPager2) FragmentExtensions.findChildViewById(R.id.view_pager, rootView);
            if(viewPager2 != null) {
                return new ViewStandardFeaturesCarouselBinding(view, viewPager2);
            }
        }
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

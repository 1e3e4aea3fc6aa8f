/*
 * View binding for the main drawer's content. bind requires six drawer items in this order: about,
 * remove-ads, debug, feedback, privacy and settings. It keeps only the root, so the binding
 * exposes none of the items.
 */
package com.zenrolio.audio.editor.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.foundation.android.components.drawer.DrawerTextItem;
import com.zenrolio.foundation.android.userinteraction.drawer.CrossPromotionDrawerVerticalLayout;
import com.zenrolio.foundation.android.userinteraction.drawer.RemoveAdsDrawerListItem;
import com.zenrolio.foundation.android.userinteraction.drawer.component.DrawerDebugItem;

public final class FragmentMainDrawerContentBinding implements ViewBinding {
    public final View rootView;

    /**
     * Stores only the root; no child references are kept after bind.
     */
    public FragmentMainDrawerContentBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }


    public static FragmentMainDrawerContentBinding bind(View view) {
        // i is set before each lookup, so the NullPointerException names the first absent item;
        // for example, a missing privacy item after the first four are found reports
        // privacy_drawer_item.
        int i = R.id.about_drawer_item;
        // Each cast also checks the item's class, so a view with a matching ID but another type
        // throws ClassCastException.
        if (((DrawerTextItem) ViewBindings.findChildViewById(view, R.id.about_drawer_item)) != null) {
            i = R.id.ads_drawer_item;
            if (((RemoveAdsDrawerListItem) ViewBindings.findChildViewById(view, R.id.ads_drawer_item)) != null) {
                i = R.id.debug_drawer_item;
                if (((DrawerDebugItem) ViewBindings.findChildViewById(view, R.id.debug_drawer_item)) != null) {
                    i = R.id.feedback_drawer_item;
                    if (((DrawerTextItem) ViewBindings.findChildViewById(view, R.id.feedback_drawer_item)) != null) {
                        i = R.id.privacy_drawer_item;
                        if (((DrawerTextItem) ViewBindings.findChildViewById(view, R.id.privacy_drawer_item)) != null) {
                            i = R.id.settings_drawer_item;
                            if (((DrawerTextItem) ViewBindings.findChildViewById(view, R.id.settings_drawer_item)) != null) {
                                // The root must be a CrossPromotionDrawerVerticalLayout; otherwise
                                // this cast throws ClassCastException.
                                CrossPromotionDrawerVerticalLayout rootLayout = (CrossPromotionDrawerVerticalLayout) view;
                                return new FragmentMainDrawerContentBinding(view);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}

/*
 * View binding for the main activity layout: bind checks that the ads container and the main
 * fragment container exist under the root, but keeps only the root itself.
 */
package com.zenrolio.audio.editor.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;

import com.audio.editor.music.edit.sound.ringtone.free.R;

public final class ActivityMainBinding implements ViewBinding {
    public final View rootView;

    public ActivityMainBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }


    /**
     * id always holds the ID being searched, so the exception names the first missing child; for
     * example, a missing fragment_container_main is reported by that name.
     */
    public static ActivityMainBinding bind(View rootView) {
        int id = R.id.ads_container;
        FrameLayout adsContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (adsContainer != null) {
            id = R.id.fragment_container_main;
            FragmentContainerView fragmentContainerMain = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainerMain != null) {
                // This cast throws ClassCastException when the root is not a LinearLayout.
                LinearLayout rootLayout = (LinearLayout) rootView;
                return new ActivityMainBinding(rootView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

/*
 * Binds an inflated settings layout: bind checks that a preferences container and a toolbar exist
 * under the given root, keeps the toolbar and the root, and fails with a NullPointerException
 * naming the first id it could not find.
 */
package com.zenrolio.audio.editor.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.audio.editor.ui.commons.MainToolbar;

public final class FragmentSettingsBinding implements ViewBinding {
    public final View rootView;

    @Override
    public View getRoot() {
        return rootView;
    }

    public final MainToolbar toolbar;

    public FragmentSettingsBinding(View rootView, MainToolbar mainToolbar) {
        this.rootView = rootView;
        this.toolbar = mainToolbar;
    }

    /**
     * The container is only checked for presence and is not stored. i always holds the id being
     * looked up, so the exception names the one that was missing: the toolbar id when the
     * container is present but the toolbar is not.
     */
    public static FragmentSettingsBinding bind(View view) {
        int i = R.id.fragment_prefs_container;
        if (((FragmentContainerView) ViewBindings.findChildViewById(view, R.id.fragment_prefs_container)) != null) {
            i = R.id.toolbar;
            MainToolbar mainToolbar = (MainToolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
            if (mainToolbar != null) {
                // The root must be a ConstraintLayout even though it is not kept
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                return new FragmentSettingsBinding(view, mainToolbar);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}

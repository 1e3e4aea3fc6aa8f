/*
 * View binding for the about screen. bind finds six children of the root in a fixed order and
 * stops at the first missing one with a NullPointerException naming its ID. On success it keeps
 * four of them plus the root. The app icon and the app name view must exist, but they are not
 * stored.
 */
package com.zenrolio.audio.editor.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.audio.editor.ui.commons.MainToolbar;
import com.zenrolio.recorder.commons.ui.widgets.PreferenceView;

public final class FragmentAboutBinding implements ViewBinding {
    public final View rootView;

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Each stored field is non-null once bind returns, because every lookup must succeed before
     * the constructor runs.
     */
    public final PreferenceView resourcesUsed;
    public final PreferenceView shareApp;
    public final TextView textAppVersion;
    public final MainToolbar toolbar;

    /**
     * The constructor performs no checks; only bind guarantees that the children match the layout.
     */
    public FragmentAboutBinding(View rootView, PreferenceView preferenceView, PreferenceView preferenceView2, TextView textView, MainToolbar mainToolbar) {
        this.rootView = rootView;
        this.resourcesUsed = preferenceView;
        this.shareApp = preferenceView2;
        this.textAppVersion = textView;
        this.toolbar = mainToolbar;
    }

    /**
     * i is updated just before each lookup, so the error message names the view that failed; for
     * example, if resources_used is found but share_app is absent, the message reports share_app.
     */
    public static FragmentAboutBinding bind(View view) {
        int i = R.id.img_app_icon;
        ImageView imgAppIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.img_app_icon);
        if (imgAppIcon != null) {
            i = R.id.resources_used;
            PreferenceView resources_used = (PreferenceView) ViewBindings.findChildViewById(view, R.id.resources_used);
            if (resources_used != null) {
                i = R.id.share_app;
                PreferenceView share_app = (PreferenceView) ViewBindings.findChildViewById(view, R.id.share_app);
                if (share_app != null) {
                    i = R.id.text_app_name;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.text_app_name);
                    if (textView != null) {
                        i = R.id.text_app_version;
                        TextView textAppVersion = (TextView) ViewBindings.findChildViewById(view, R.id.text_app_version);
                        if (textAppVersion != null) {
                            i = R.id.toolbar;
                            MainToolbar mainToolbar = (MainToolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                            if (mainToolbar != null) {
                                // The root must be a ConstraintLayout, or this cast throws
                                // ClassCastException.
                                ConstraintLayout rootLayout = (ConstraintLayout) view;
                                return new FragmentAboutBinding(view, resources_used, share_app, textAppVersion, mainToolbar);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}

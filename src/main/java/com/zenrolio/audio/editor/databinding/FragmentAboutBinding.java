package com.zenrolio.audio.editor.databinding;

import androidx.viewbinding.ViewBinding;

import views.FragmentExtensions;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.audio.editor.ui.commons.MainToolbar;
import com.zenrolio.recorder.commons.ui.widgets.PreferenceView;

public final class FragmentAboutBinding implements ViewBinding {
    public final PreferenceView resourcesUsed;
    public final PreferenceView shareApp;
    public final TextView textAppVersion;
    public final MainToolbar toolbar;

    public FragmentAboutBinding(PreferenceView preferenceView, PreferenceView preferenceView2, TextView textView, MainToolbar mainToolbar) {
        this.resourcesUsed = preferenceView;
        this.shareApp = preferenceView2;
        this.textAppVersion = textView;
        this.toolbar = mainToolbar;
    }

    /**
     * Every child is required and looked up in turn. i is set before each lookup, so the
     * NullPointerException names the first missing view, and later ones are not checked.
     */
    public static FragmentAboutBinding bind(View view) {
        int i = R.id.img_app_icon;
        // img_app_icon and text_app_name must exist but are not kept in the binding.
        ImageView imgAppIcon = (ImageView) FragmentExtensions.findChildView(R.id.img_app_icon, view);
        if (imgAppIcon != null) {
            i = R.id.resources_used;
            PreferenceView resources_used = (PreferenceView) FragmentExtensions.findChildView(R.id.resources_used, view);
            if (resources_used != null) {
                i = R.id.share_app;
                PreferenceView share_app = (PreferenceView) FragmentExtensions.findChildView(R.id.share_app, view);
                if (share_app != null) {
                    i = R.id.text_app_name;
                    TextView textView = (TextView) FragmentExtensions.findChildView(R.id.text_app_name, view);
                    if (textView != null) {
                        i = R.id.text_app_version;
                        TextView textAppVersion = (TextView) FragmentExtensions.findChildView(R.id.text_app_version, view);
                        if (textAppVersion != null) {
                            i = R.id.toolbar;
                            MainToolbar mainToolbar = (MainToolbar) FragmentExtensions.findChildView(R.id.toolbar, view);
                            if (mainToolbar != null) {
                                // view must be a ConstraintLayout, or the cast throws
                                // ClassCastException even after every child was found.
                                ConstraintLayout rootLayout = (ConstraintLayout) view;
                                return new FragmentAboutBinding(resources_used, share_app, textAppVersion, mainToolbar);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}

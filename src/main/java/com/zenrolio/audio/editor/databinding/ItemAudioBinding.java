/*
 * Binds one audio list row. bind looks up seven children under a ConstraintLayout root: a
 * checkbox; the duration, last-modified date and name texts; a play toggle; a popup menu image;
 * and a progress controls view. It stores each with the root so callers can reach them without
 * further lookups. The lookups form a chain in that order, the first absent id ends it and is
 * reported in a NullPointerException, and the root cast happens only once all seven are found.
 */
package com.zenrolio.audio.editor.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.recorder.commons.ui.widgets.button.ToggleButton;
import com.zenrolio.recorder.commons.ui.widgets.controls.ProgressControlsView;

public final class ItemAudioBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    @Override
    public View getRoot() {
        return rootView;
    }
    /**
     * Each child field is final and set once by the constructor, and bind passes only non-null
     * views, so a binding built by bind never holds a null child.
     */
    public final AppCompatCheckBox checkbox;
    public final TextView duration;
    public final TextView lastModifiedDate;
    public final TextView name;
    public final ToggleButton playButton;
    public final ImageView popupMenuButton;
    public final ProgressControlsView progressView;

    /**
     * Three TextViews arrive in the order duration, last-modified date, name. Because they share
     * one type, swapping arguments would compile and bind texts to the wrong fields.
     */
    public ItemAudioBinding(ConstraintLayout constraintLayout, AppCompatCheckBox appCompatCheckBox, TextView textView, TextView textView2, TextView textView3, ToggleButton toggleButton, ImageView imageView, ProgressControlsView progressControlsView) {
        this.rootView = constraintLayout;
        this.checkbox = appCompatCheckBox;
        this.duration = textView;
        this.lastModifiedDate = textView2;
        this.name = textView3;
        this.playButton = toggleButton;
        this.popupMenuButton = imageView;
        this.progressView = progressControlsView;
    }

    /**
     * Example: a row with every child but the play button reaches the throw with i equal to
     * R.id.play_button, so the message names that id, and the popup menu and progress lookups are
     * never run.
     */
    public static ItemAudioBinding bind(View view) {
        int i = R.id.checkbox;
        AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) ViewBindings.findChildViewById(view, R.id.checkbox);
        if (appCompatCheckBox != null) {
            i = R.id.duration;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.duration);
            if (textView != null) {
                i = R.id.last_modified_date;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.last_modified_date);
                if (textView2 != null) {
                    i = R.id.name;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.name);
                    if (textView3 != null) {
                        i = R.id.play_button;
                        ToggleButton toggleButton = (ToggleButton) ViewBindings.findChildViewById(view, R.id.play_button);
                        if (toggleButton != null) {
                            i = R.id.popup_menu_button;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.popup_menu_button);
                            if (imageView != null) {
                                i = R.id.progress_view;
                                ProgressControlsView progressControlsView = (ProgressControlsView) ViewBindings.findChildViewById(view, R.id.progress_view);
                                if (progressControlsView != null) {
                                    return new ItemAudioBinding((ConstraintLayout) view, appCompatCheckBox, textView, textView2, textView3, toggleButton, imageView, progressControlsView);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}

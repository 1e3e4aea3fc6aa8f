/*
 * Binds one saved-audio row and can also inflate it. inflate inflates the row layout against the
 * parent without attaching, optionally adds it, and passes the new view to bind. bind checks nine
 * children in a fixed order and keeps five of them with the ConstraintLayout root: the
 * duration-size and name texts, the item view, the menu image and the play toggle. A missing child
 * ends the chain with a NullPointerException naming its id.
 */
package com.zenrolio.audio.editor.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.recorder.commons.ui.widgets.button.ToggleButton;

public final class ItemSavedAudioBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    @Override
    public View getRoot() {
        return rootView;
    }
    public final TextView durationSize;
    /**
     * Held as a plain View, so a view of any class with this id passes the check.
     */
    public final View itemRingtone;
    public final ImageView menuIcon;
    public final TextView name;
    public final ToggleButton playButton;

    public ItemSavedAudioBinding(ConstraintLayout constraintLayout, TextView textView, View view, ImageView imageView, TextView textView2, ToggleButton toggleButton) {
        this.rootView = constraintLayout;
        this.durationSize = textView;
        this.itemRingtone = view;
        this.menuIcon = imageView;
        this.name = textView2;
        this.playButton = toggleButton;
    }

    /**
     * divider, image_my_studio_forward, image_ringtone and title_my_studio are checked but not
     * stored. Because title_my_studio is searched last, a row missing only that text still runs
     * every other lookup and then throws naming R.id.title_my_studio.
     */
    public static ItemSavedAudioBinding bind(View view) {
        int i = R.id.divider;
        if (ViewBindings.findChildViewById(view, R.id.divider) != null) {
            i = R.id.duration_size;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.duration_size);
            if (textView != null) {
                i = R.id.image_my_studio_forward;
                if (((ImageView) ViewBindings.findChildViewById(view, R.id.image_my_studio_forward)) != null) {
                    i = R.id.image_ringtone;
                    if (((ImageView) ViewBindings.findChildViewById(view, R.id.image_ringtone)) != null) {
                        i = R.id.item_ringtone;
                        View findChildViewById = ViewBindings.findChildViewById(view, R.id.item_ringtone);
                        if (findChildViewById != null) {
                            i = R.id.menu_icon;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.menu_icon);
                            if (imageView != null) {
                                i = R.id.name;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.name);
                                if (textView2 != null) {
                                    i = R.id.play_button;
                                    ToggleButton toggleButton = (ToggleButton) ViewBindings.findChildViewById(view, R.id.play_button);
                                    if (toggleButton != null) {
                                        i = R.id.title_my_studio;
                                        if (((TextView) ViewBindings.findChildViewById(view, R.id.title_my_studio)) != null) {
                                            return new ItemSavedAudioBinding((ConstraintLayout) view, textView, findChildViewById, imageView, textView2, toggleButton);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Passing false to inflate lets the parent supply layout parameters without attaching. The
     * view is added afterwards only when attachToParent is true, so parent must be non-null in
     * that case, since addView is called on it. bind runs after the add, so a failed check leaves
     * the view already attached.
     */
    public static ItemSavedAudioBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_saved_audio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

package com.zenrolio.audio.editor.databinding;

import androidx.viewbinding.ViewBinding;

import extensions.FragmentExtensions;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.audio.editor.music.edit.sound.ringtone.free.R;

/**
 * Share row with four targets. Only the four item views are kept, but each target's image and
 * title must also exist.
 */
public final class ItemSavedAudioShareBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * The items stay plain Views with no cast, so each may be any view class.
     */
    public final View itemDrive;
    public final View itemMore;
    public final View itemTelegram;
    public final View itemWhatsApp;

    public ItemSavedAudioShareBinding(ConstraintLayout constraintLayout, View view, View view2, View view3, View view4) {
        this.rootView = constraintLayout;
        this.itemDrive = view;
        this.itemMore = view2;
        this.itemTelegram = view3;
        this.itemWhatsApp = view4;
    }

    /**
     * All four images are checked first, then the four items, then the four titles. i tracks the
     * current ID, so a row missing both an image and a title reports the image.
     */
    public static ItemSavedAudioShareBinding bind(View view) {
        int i = R.id.img_drive;
        if (((ImageView) FragmentExtensions.findChildViewById(R.id.img_drive, view)) != null) {
            i = R.id.img_more;
            if (((ImageView) FragmentExtensions.findChildViewById(R.id.img_more, view)) != null) {
                i = R.id.img_telegram;
                if (((ImageView) FragmentExtensions.findChildViewById(R.id.img_telegram, view)) != null) {
                    i = R.id.img_whats_app;
                    if (((ImageView) FragmentExtensions.findChildViewById(R.id.img_whats_app, view)) != null) {
                        i = R.id.item_drive;
                        View findChildViewById = FragmentExtensions.findChildViewById(R.id.item_drive, view);
                        if (findChildViewById != null) {
                            i = R.id.item_more;
                            View findChildViewById2 = FragmentExtensions.findChildViewById(R.id.item_more, view);
                            if (findChildViewById2 != null) {
                                i = R.id.item_telegram;
                                View findChildViewById3 = FragmentExtensions.findChildViewById(R.id.item_telegram, view);
                                if (findChildViewById3 != null) {
                                    i = R.id.item_whats_app;
                                    View findChildViewById4 = FragmentExtensions.findChildViewById(R.id.item_whats_app, view);
                                    if (findChildViewById4 != null) {
                                        i = R.id.title_drive;
                                        if (((TextView) FragmentExtensions.findChildViewById(R.id.title_drive, view)) != null) {
                                            i = R.id.title_more;
                                            if (((TextView) FragmentExtensions.findChildViewById(R.id.title_more, view)) != null) {
                                                i = R.id.title_telegram;
                                                if (((TextView) FragmentExtensions.findChildViewById(R.id.title_telegram, view)) != null) {
                                                    i = R.id.title_whats_app;
                                                    if (((TextView) FragmentExtensions.findChildViewById(R.id.title_whats_app, view)) != null) {
                                                        // Arguments follow field order. All four share the
                                                        // View type, so swapping two still compiles but
                                                        // wires the wrong target.
                                                        return new ItemSavedAudioShareBinding((ConstraintLayout) view, findChildViewById, findChildViewById2, findChildViewById3, findChildViewById4);
                                                    }
                                                }
                                            }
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
}

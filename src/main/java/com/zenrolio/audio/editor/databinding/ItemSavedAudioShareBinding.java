/*
 * Binds a share layout built from four groups of ids with the suffixes drive, more, telegram and
 * whats_app, each group having an image, an item and a title. bind checks all twelve children,
 * images first, then items, then titles, and keeps only the four item views with the
 * ConstraintLayout root. inflate builds the layout from resources, optionally attaches it to the
 * parent, and hands it to bind.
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

public final class ItemSavedAudioShareBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    @Override
    public View getRoot() {
        return rootView;
    }
    /**
     * The four item fields are plain Views, so their lookups accept any view class. The matching
     * images and titles are required but not exposed.
     */
    public final View itemDrive;
    public final View itemMore;
    public final View itemTelegram;
    public final View itemWhatsApp;

    /**
     * The four View parameters map by position to drive, more, telegram and whatsApp, in that
     * order. Passing them in another order compiles but swaps the entries.
     */
    public ItemSavedAudioShareBinding(ConstraintLayout constraintLayout, View view, View view2, View view3, View view4) {
        this.rootView = constraintLayout;
        this.itemDrive = view;
        this.itemMore = view2;
        this.itemTelegram = view3;
        this.itemWhatsApp = view4;
    }

    /**
     * Example: if every image and item is present but title_telegram is missing, the chain stops
     * there with i equal to R.id.title_telegram, and title_whats_app is never searched. The root
     * cast runs only after all twelve lookups succeed.
     */
    public static ItemSavedAudioShareBinding bind(View view) {
        int i = R.id.img_drive;
        if (((ImageView) ViewBindings.findChildViewById(view, R.id.img_drive)) != null) {
            i = R.id.img_more;
            if (((ImageView) ViewBindings.findChildViewById(view, R.id.img_more)) != null) {
                i = R.id.img_telegram;
                if (((ImageView) ViewBindings.findChildViewById(view, R.id.img_telegram)) != null) {
                    i = R.id.img_whats_app;
                    if (((ImageView) ViewBindings.findChildViewById(view, R.id.img_whats_app)) != null) {
                        i = R.id.item_drive;
                        View findChildViewById = ViewBindings.findChildViewById(view, R.id.item_drive);
                        if (findChildViewById != null) {
                            i = R.id.item_more;
                            View findChildViewById2 = ViewBindings.findChildViewById(view, R.id.item_more);
                            if (findChildViewById2 != null) {
                                i = R.id.item_telegram;
                                View findChildViewById3 = ViewBindings.findChildViewById(view, R.id.item_telegram);
                                if (findChildViewById3 != null) {
                                    i = R.id.item_whats_app;
                                    View findChildViewById4 = ViewBindings.findChildViewById(view, R.id.item_whats_app);
                                    if (findChildViewById4 != null) {
                                        i = R.id.title_drive;
                                        if (((TextView) ViewBindings.findChildViewById(view, R.id.title_drive)) != null) {
                                            i = R.id.title_more;
                                            if (((TextView) ViewBindings.findChildViewById(view, R.id.title_more)) != null) {
                                                i = R.id.title_telegram;
                                                if (((TextView) ViewBindings.findChildViewById(view, R.id.title_telegram)) != null) {
                                                    i = R.id.title_whats_app;
                                                    if (((TextView) ViewBindings.findChildViewById(view, R.id.title_whats_app)) != null) {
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

    /**
     * The view is not attached during inflation. addView is called on parent only when
     * attachToParent is true, so parent must then be non-null, and bind runs afterwards. A missing
     * child therefore throws after the view may already have been added.
     */
    public static ItemSavedAudioShareBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_saved_audio_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

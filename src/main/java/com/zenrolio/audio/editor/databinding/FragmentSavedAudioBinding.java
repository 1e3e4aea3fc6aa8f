/*
 * View binding for the saved audio screen: bind looks up the done button, the recycler and the
 * toolbar in that order, stores them with the root, and throws NullPointerException naming the
 * first missing ID.
 */
package com.zenrolio.audio.editor.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.audio.editor.ui.commons.MainToolbar;
import com.zenrolio.foundation.android.components.RedistButton;

public final class FragmentSavedAudioBinding implements ViewBinding {
    public final View rootView;

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Bound from the view with ID btn_done.
     */
    public final RedistButton buttonDone;
    public final RecyclerView recycler;
    public final MainToolbar toolbar;

    /**
     * No checks happen here; only bind guarantees that the fields are non-null.
     */
    public FragmentSavedAudioBinding(View rootView, RedistButton redistButton, RecyclerView recyclerView, MainToolbar mainToolbar) {
        this.rootView = rootView;
        this.buttonDone = redistButton;
        this.recycler = recyclerView;
        this.toolbar = mainToolbar;
    }

    public static FragmentSavedAudioBinding bind(View view) {
        // i is advanced before each lookup; if btn_done and recycler exist but toolbar does not,
        // the message names toolbar.
        int i = R.id.btn_done;
        RedistButton btnDone = (RedistButton) ViewBindings.findChildViewById(view, R.id.btn_done);
        if (btnDone != null) {
            i = R.id.recycler;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler);
            if (recyclerView != null) {
                i = R.id.toolbar;
                MainToolbar mainToolbar = (MainToolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                if (mainToolbar != null) {
                    // A root that is not a ConstraintLayout makes this cast throw
                    // ClassCastException.
                    ConstraintLayout rootLayout = (ConstraintLayout) view;
                    return new FragmentSavedAudioBinding(view, btnDone, recyclerView, mainToolbar);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}

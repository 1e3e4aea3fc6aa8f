/*
 * View binding for the ringtone screen: bind finds the recycler and then the toolbar under the
 * root, stores both, and fails with NullPointerException naming the first missing ID.
 */
package com.zenrolio.audio.editor.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.audio.editor.ui.commons.MainToolbar;

public final class FragmentSetRingtoneBinding implements ViewBinding {
    public final View rootView;

    @Override
    public View getRoot() {
        return rootView;
    }

    public final RecyclerView recycler;
    public final MainToolbar toolbar;

    public FragmentSetRingtoneBinding(View rootView, RecyclerView recyclerView, MainToolbar mainToolbar) {
        this.rootView = rootView;
        this.recycler = recyclerView;
        this.toolbar = mainToolbar;
    }

    public static FragmentSetRingtoneBinding bind(View view) {
        // If the recycler is absent, the message names recycler; if only the toolbar is absent, i
        // has already moved on and the message names toolbar.
        int i = R.id.recycler;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler);
        if (recyclerView != null) {
            i = R.id.toolbar;
            MainToolbar mainToolbar = (MainToolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
            if (mainToolbar != null) {
                // The cast throws ClassCastException when the root is not a ConstraintLayout.
                ConstraintLayout rootLayout = (ConstraintLayout) view;
                return new FragmentSetRingtoneBinding(view, recyclerView, mainToolbar);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}

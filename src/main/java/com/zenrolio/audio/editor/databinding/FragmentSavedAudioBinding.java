package com.zenrolio.audio.editor.databinding;

import androidx.viewbinding.ViewBinding;

import views.FragmentExtensions;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.audio.editor.ui.commons.MainToolbar;
import com.zenrolio.foundation.android.components.RedistButton;

public final class FragmentSavedAudioBinding implements ViewBinding {
    public final RedistButton buttonDone;
    public final RecyclerView recycler;
    public final MainToolbar toolbar;

    public FragmentSavedAudioBinding(RedistButton redistButton, RecyclerView recyclerView, MainToolbar mainToolbar) {
        this.buttonDone = redistButton;
        this.recycler = recyclerView;
        this.toolbar = mainToolbar;
    }

    /**
     * All three children are required and checked in order. i names the current lookup, so the
     * NullPointerException reports the first missing view.
     */
    public static FragmentSavedAudioBinding bind(View view) {
        int i = R.id.btn_done;
        RedistButton btnDone = (RedistButton) FragmentExtensions.findChildView(R.id.btn_done, view);
        if (btnDone != null) {
            i = R.id.recycler;
            RecyclerView recyclerView = (RecyclerView) FragmentExtensions.findChildView(R.id.recycler, view);
            if (recyclerView != null) {
                i = R.id.toolbar;
                MainToolbar mainToolbar = (MainToolbar) FragmentExtensions.findChildView(R.id.toolbar, view);
                if (mainToolbar != null) {
                    // The root must be a ConstraintLayout, or the cast throws ClassCastException.
                    ConstraintLayout rootLayout = (ConstraintLayout) view;
                    return new FragmentSavedAudioBinding(btnDone, recyclerView, mainToolbar);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}

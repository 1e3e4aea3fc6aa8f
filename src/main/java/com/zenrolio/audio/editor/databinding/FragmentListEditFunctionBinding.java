package com.zenrolio.audio.editor.databinding;

import androidx.viewbinding.ViewBinding;

import views.FragmentExtensions;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.audio.editor.ui.commons.MainToolbar;

public final class FragmentListEditFunctionBinding implements ViewBinding {
    public final RecyclerView recyclerEditFunctions;
    public final MainToolbar toolbar;

    public FragmentListEditFunctionBinding(RecyclerView recyclerView, MainToolbar mainToolbar) {
        this.recyclerEditFunctions = recyclerView;
        this.toolbar = mainToolbar;
    }

    /**
     * Both children are required. i names the lookup in progress, so the error reports
     * recycler_edit_functions if both are missing.
     */
    public static FragmentListEditFunctionBinding bind(View view) {
        int i = R.id.recycler_edit_functions;
        RecyclerView recyclerView = (RecyclerView) FragmentExtensions.findChildView(R.id.recycler_edit_functions, view);
        if (recyclerView != null) {
            i = R.id.toolbar;
            MainToolbar mainToolbar = (MainToolbar) FragmentExtensions.findChildView(R.id.toolbar, view);
            if (mainToolbar != null) {
                // The root must be a ConstraintLayout, or the cast throws.
                ConstraintLayout rootLayout = (ConstraintLayout) view;
                return new FragmentListEditFunctionBinding(recyclerView, mainToolbar);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}

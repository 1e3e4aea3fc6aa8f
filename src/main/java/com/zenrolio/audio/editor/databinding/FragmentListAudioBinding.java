/*
 * View binding for the audio list screen. bind requires, in this order, a recycler, four ViewStubs
 * (for the empty, nothing-found, progress and storage-unmounted messages) and a toolbar. It stores
 * all six with the root. A missing child ends the chain with a NullPointerException naming its ID.
 */
package com.zenrolio.audio.editor.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.view.ViewStub;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.audio.editor.ui.commons.MainToolbar;

public final class FragmentListAudioBinding implements ViewBinding {
    public final View rootView;

    @Override
    public View getRoot() {
        return rootView;
    }

    public final RecyclerView recyclerAudio;
    /**
     * These fields hold the stubs themselves; once a stub is inflated, the platform replaces it in
     * the hierarchy, so the field no longer points at the shown message view.
     */
    public final ViewStub stubMessageEmptyList;
    public final ViewStub stubMessageNothingFound;
    public final ViewStub stubMessageProgress;
    public final ViewStub stubMessageStorageUnmounted;
    public final MainToolbar toolbar;

    /**
     * The stub arguments arrive in the order empty list, nothing found, progress, storage
     * unmounted; passing them in another order would attach the wrong stub to each field without
     * any error.
     */
    public FragmentListAudioBinding(View rootView, RecyclerView recyclerView, ViewStub viewStub, ViewStub viewStub2, ViewStub viewStub3, ViewStub viewStub4, MainToolbar mainToolbar) {
        this.rootView = rootView;
        this.recyclerAudio = recyclerView;
        this.stubMessageEmptyList = viewStub;
        this.stubMessageNothingFound = viewStub2;
        this.stubMessageProgress = viewStub3;
        this.stubMessageStorageUnmounted = viewStub4;
        this.toolbar = mainToolbar;
    }

    public static FragmentListAudioBinding bind(View view) {
        // i follows the lookup order; for example, if the progress stub is missing but the three
        // earlier views exist, the message names stub_message_progress.
        int i = R.id.recycler_audio;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_audio);
        if (recyclerView != null) {
            i = R.id.stub_message_empty_list;
            ViewStub viewStub = (ViewStub) ViewBindings.findChildViewById(view, R.id.stub_message_empty_list);
            if (viewStub != null) {
                i = R.id.stub_message_nothing_found;
                ViewStub viewStub2 = (ViewStub) ViewBindings.findChildViewById(view, R.id.stub_message_nothing_found);
                if (viewStub2 != null) {
                    i = R.id.stub_message_progress;
                    ViewStub viewStub3 = (ViewStub) ViewBindings.findChildViewById(view, R.id.stub_message_progress);
                    if (viewStub3 != null) {
                        i = R.id.stub_message_storage_unmounted;
                        ViewStub viewStub4 = (ViewStub) ViewBindings.findChildViewById(view, R.id.stub_message_storage_unmounted);
                        if (viewStub4 != null) {
                            i = R.id.toolbar;
                            MainToolbar mainToolbar = (MainToolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                            if (mainToolbar != null) {
                                // The root must be a ConstraintLayout, or this cast throws
                                // ClassCastException.
                                ConstraintLayout rootLayout = (ConstraintLayout) view;
                                return new FragmentListAudioBinding(view, recyclerView, viewStub, viewStub2, viewStub3, viewStub4, mainToolbar);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}

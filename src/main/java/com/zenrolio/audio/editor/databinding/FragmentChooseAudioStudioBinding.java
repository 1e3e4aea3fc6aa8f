/*
 * View binding for the studio variant of the audio picker. It uses the same lookup chain as
 * FragmentChooseAudioBinding, minus the guideline and the two included message layouts. bind
 * checks seven children in a fixed order and keeps five of them plus the root. It throws
 * NullPointerException naming the first absent ID.
 */
package com.zenrolio.audio.editor.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.audio.editor.ui.commons.MainToolbar;
import com.zenrolio.foundation.android.components.RedistButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class FragmentChooseAudioStudioBinding implements ViewBinding {
    public final View rootView;

    @Override
    public View getRoot() {
        return rootView;
    }

    public final RedistButton buttonSelect;
    /**
     * Because this is a ConstraintLayout Group, a visibility change on it applies to all views it
     * references.
     */
    public final Group groupSelectButton;
    public final CircularProgressIndicator progressIndicator;
    public final RecyclerView recycler;
    public final MainToolbar toolbar;

    /**
     * No validation happens here; only bind checks that the children exist.
     */
    public FragmentChooseAudioStudioBinding(View rootView, RedistButton redistButton, Group group, CircularProgressIndicator circularProgressIndicator, RecyclerView recyclerView, MainToolbar mainToolbar) {
        this.rootView = rootView;
        this.buttonSelect = redistButton;
        this.groupSelectButton = group;
        this.progressIndicator = circularProgressIndicator;
        this.recycler = recyclerView;
        this.toolbar = mainToolbar;
    }

    public static FragmentChooseAudioStudioBinding bind(View view) {
        // Because i is set before each lookup, a missing recycler with all earlier views present
        // yields a message naming recycler, not an earlier view.
        int i = R.id.background_button_select;
        // The select button background and the bottom gradient are required, but they are not
        // stored.
        if (ViewBindings.findChildViewById(view, R.id.background_button_select) != null) {
            i = R.id.button_select;
            RedistButton redistButton = (RedistButton) ViewBindings.findChildViewById(view, R.id.button_select);
            if (redistButton != null) {
                i = R.id.gradient_bottom;
                if (((ImageView) ViewBindings.findChildViewById(view, R.id.gradient_bottom)) != null) {
                    i = R.id.group_select_button;
                    Group group = (Group) ViewBindings.findChildViewById(view, R.id.group_select_button);
                    if (group != null) {
                        i = R.id.progress_indicator;
                        CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) ViewBindings.findChildViewById(view, R.id.progress_indicator);
                        if (circularProgressIndicator != null) {
                            i = R.id.recycler;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler);
                            if (recyclerView != null) {
                                i = R.id.toolbar;
                                MainToolbar mainToolbar = (MainToolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                                if (mainToolbar != null) {
                                    // Fails with ClassCastException when the root is not a
                                    // ConstraintLayout.
                                    ConstraintLayout rootLayout = (ConstraintLayout) view;
                                    return new FragmentChooseAudioStudioBinding(view, redistButton, group, circularProgressIndicator, recyclerView, mainToolbar);
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message is built from the full resource name of whatever ID i held when the chain
        // broke.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}

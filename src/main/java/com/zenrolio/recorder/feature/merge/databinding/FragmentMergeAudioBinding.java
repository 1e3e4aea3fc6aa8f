/*
 * Holds the five child views of the merge-audio screen layout, found by id in an inflated root
 * view. The static bind method looks the views up one at a time, builds the binding from them and
 * then stores the root. If any view is not found, it throws instead of returning a partly filled
 * binding. getRoot hands back the view that bind was given.
 */
package com.zenrolio.recorder.feature.merge.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.foundation.android.components.RedistButton;
import com.zenrolio.recorder.commons.ui.widgets.controls.PlayerControlsView;
import com.zenrolio.recorder.commons.ui.widgets.histogram.PlayingHistogramView;
import com.zenrolio.recorder.commons.ui.widgets.toolbar.Toolbar;

public final class FragmentMergeAudioBinding implements ViewBinding {
    /**
     * Assigned by bind after construction, not by the constructor, so a binding built with the
     * constructor alone returns null from getRoot.
     */
    public View root;


    public final RedistButton saveButton;

    public final PlayingHistogramView histogram;

    public final PlayerControlsView playerControls;

    public final TextView timeView;

    public final Toolbar toolbar;

    public FragmentMergeAudioBinding(RedistButton redistButton, PlayingHistogramView playingHistogramView, PlayerControlsView playerControlsView, TextView textView, Toolbar toolbar) {
        this.saveButton = redistButton;
        this.histogram = playingHistogramView;
        this.playerControls = playerControlsView;
        this.timeView = textView;
        this.toolbar = toolbar;
    }

    public static FragmentMergeAudioBinding bind(View view) {
        // id always holds the id being looked up at that moment. When a lookup fails, the
        // exception at the end names that view; for example, if the histogram is missing, control
        // falls out with id equal to R.id.histogram.
        int id = R.id.button_save;
        RedistButton redistButton = (RedistButton) ViewBindings.findChildViewById(view, R.id.button_save);
        if (redistButton != null) {
            id = R.id.histogram;
            PlayingHistogramView playingHistogramView = (PlayingHistogramView) ViewBindings.findChildViewById(view, R.id.histogram);
            if (playingHistogramView != null) {
                id = R.id.player_controls;
                PlayerControlsView playerControlsView = (PlayerControlsView) ViewBindings.findChildViewById(view, R.id.player_controls);
                if (playerControlsView != null) {
                    id = R.id.time_view;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.time_view);
                    if (textView != null) {
                        id = R.id.toolbar;
                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                        if (toolbar != null) {
                            // The root must be a ConstraintLayout, or this cast throws
                            // ClassCastException before any binding is returned.
                            ConstraintLayout rootView = (ConstraintLayout) view;
                            FragmentMergeAudioBinding binding = new FragmentMergeAudioBinding(redistButton, playingHistogramView, playerControlsView, textView, toolbar);
                            binding.root = view;
                            return binding;
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested lookups returned null. getResourceName turns the
        // recorded id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return root;
    }
}

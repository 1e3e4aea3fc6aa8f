/*
 * Holds the six child views of the split-audio screen layout, found by id in an inflated root
 * view. The static bind method looks them up in a fixed order: save button, histogram, player
 * controls, time controls, time view, toolbar. It throws naming the first one it cannot find, so a
 * returned binding always has all six fields set. getRoot returns the view that bind was given.
 */
package com.zenrolio.recorder.feature.split.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.foundation.android.components.RedistButton;
import com.zenrolio.recorder.commons.ui.widgets.controls.PlayerControlsView;
import com.zenrolio.recorder.commons.ui.widgets.controls.TimeControlsView;
import com.zenrolio.recorder.commons.ui.widgets.toolbar.Toolbar;
import com.zenrolio.recorder.feature.split.histogram.SplitHistogramView;

public final class FragmentSplitAudioBinding implements ViewBinding {
    /**
     * Filled in by bind after the constructor runs. A binding made directly with the constructor
     * returns null from getRoot until this is set.
     */
    public View root;


    public final RedistButton saveButton;

    /**
     * Typed as SplitHistogramView, so the view with id histogram in this layout must be that class
     * or the cast in bind fails.
     */
    public final SplitHistogramView histogram;

    public final PlayerControlsView playerControls;

    public final TimeControlsView timeControls;

    public final TextView timeView;

    public final Toolbar toolbar;

    public FragmentSplitAudioBinding(RedistButton redistButton, SplitHistogramView splitHistogramView, PlayerControlsView playerControlsView, TimeControlsView timeControlsView, TextView textView, Toolbar toolbar) {
        this.saveButton = redistButton;
        this.histogram = splitHistogramView;
        this.playerControls = playerControlsView;
        this.timeControls = timeControlsView;
        this.timeView = textView;
        this.toolbar = toolbar;
    }

    public static FragmentSplitAudioBinding bind(View view) {
        // Updated before each lookup so the exception message names the view that was missing. For
        // example, if time_controls is absent, id is R.id.time_controls when control reaches the
        // throw.
        int id = R.id.button_save;
        RedistButton redistButton = (RedistButton) ViewBindings.findChildViewById(view, R.id.button_save);
        if (redistButton != null) {
            id = R.id.histogram;
            SplitHistogramView splitHistogramView = (SplitHistogramView) ViewBindings.findChildViewById(view, R.id.histogram);
            if (splitHistogramView != null) {
                id = R.id.player_controls;
                PlayerControlsView playerControlsView = (PlayerControlsView) ViewBindings.findChildViewById(view, R.id.player_controls);
                if (playerControlsView != null) {
                    id = R.id.time_controls;
                    TimeControlsView timeControlsView = (TimeControlsView) ViewBindings.findChildViewById(view, R.id.time_controls);
                    if (timeControlsView != null) {
                        id = R.id.time_view;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.time_view);
                        if (textView != null) {
                            id = R.id.toolbar;
                            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                            if (toolbar != null) {
                                // Casting the root throws ClassCastException if the layout's top
                                // view is not a ConstraintLayout.
                                ConstraintLayout rootView = (ConstraintLayout) view;
                                FragmentSplitAudioBinding binding = new FragmentSplitAudioBinding(redistButton, splitHistogramView, playerControlsView, timeControlsView, textView, toolbar);
                                binding.root = view;
                                return binding;
                            }
                        }
                    }
                }
            }
        }
        // Only reached after a null lookup. getResourceName turns the last recorded id into a
        // readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return root;
    }
}

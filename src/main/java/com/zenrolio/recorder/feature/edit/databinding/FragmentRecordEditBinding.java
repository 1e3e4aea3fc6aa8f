/*
 * View binding for the record edit layout. bind looks up five required child views by id (duration
 * text, histogram, player controls, record controls and toolbar) and keeps them together with the
 * root. The lookups run in a fixed order and stop at the first missing view, which is reported by
 * resource name. getRoot returns the view that was passed to bind.
 */
package com.zenrolio.recorder.feature.edit.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.recorder.commons.ui.widgets.controls.PlayerControlsView;
import com.zenrolio.recorder.commons.ui.widgets.controls.RecordControlsView;
import com.zenrolio.recorder.commons.ui.widgets.histogram.PlayingHistogramView;
import com.zenrolio.recorder.feature.edit.widget.EditToolbar;

public final class FragmentRecordEditBinding implements ViewBinding {
    /**
     * Set by bind after construction rather than in the constructor, so a binding built directly
     * with the constructor has a null root.
     */
    public View root;

    public final TextView duration;
    public final PlayingHistogramView histogram;
    public final PlayerControlsView player;
    public final RecordControlsView recordControls;
    public final EditToolbar toolbar;

    public FragmentRecordEditBinding(TextView duration, PlayingHistogramView histogram, PlayerControlsView player, RecordControlsView recordControls, EditToolbar toolbar) {
        this.duration = duration;
        this.histogram = histogram;
        this.player = player;
        this.recordControls = recordControls;
        this.toolbar = toolbar;
    }

    public static FragmentRecordEditBinding bind(View rootView) {
        // id always holds the id being looked up, so when a lookup returns null, the fall-through
        // below reports that exact view.
        int id = R.id.duration;
        TextView duration = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (duration != null) {
            id = R.id.histogram;
            PlayingHistogramView histogram = (PlayingHistogramView) ViewBindings.findChildViewById(rootView, id);
            if (histogram != null) {
                id = R.id.player;
                PlayerControlsView player = (PlayerControlsView) ViewBindings.findChildViewById(rootView, id);
                if (player != null) {
                    id = R.id.record_controls;
                    RecordControlsView recordControls = (RecordControlsView) ViewBindings.findChildViewById(rootView, id);
                    if (recordControls != null) {
                        id = R.id.toolbar;
                        EditToolbar toolbar = (EditToolbar) ViewBindings.findChildViewById(rootView, id);
                        if (toolbar != null) {
                            // The cast makes bind fail with ClassCastException when the root is
                            // not a ConstraintLayout.
                            ConstraintLayout root = (ConstraintLayout) rootView;
                            FragmentRecordEditBinding binding = new FragmentRecordEditBinding(duration, histogram, player, recordControls, toolbar);
                            binding.root = rootView;
                            return binding;
                        }
                    }
                }
            }
        }

        // Reached only when one lookup failed. For example, if the histogram is missing, id is
        // still R.id.histogram and its resource name goes into the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public View getRoot() {
        return root;
    }
}

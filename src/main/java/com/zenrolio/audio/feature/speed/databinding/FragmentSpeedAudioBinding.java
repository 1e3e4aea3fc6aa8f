/*
 * Holds typed references to the speed screen's root and its six child views. The static bind
 * method looks each view up by id in a fixed order and stops at the first one that is absent. The
 * constructor only stores the references it is given, and getRoot returns the root.
 */
package com.zenrolio.audio.feature.speed.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.foundation.android.components.RedistButton;
import com.zenrolio.recorder.commons.ui.widgets.controls.PlayerControlsView;
import com.zenrolio.recorder.commons.ui.widgets.histogram.PlayingHistogramView;
import com.zenrolio.recorder.commons.ui.widgets.seekbar.tooltip.TooltipSeekBar;
import com.zenrolio.recorder.commons.ui.widgets.toolbar.Toolbar;

/**
 * View holder for fragment_speed_audio (the speed screen): the views SpeedAudioFragment binds.
 */
public final class FragmentSpeedAudioBinding implements ViewBinding {
  /**
   * Root of the bound layout; bind casts the passed view to ConstraintLayout, so a root of any
   * other type fails with ClassCastException.
   */
  public final ConstraintLayout root;

  public final PlayingHistogramView histogram;

  public final PlayerControlsView playerControls;

  public final RedistButton saveButton;

  public final TooltipSeekBar seekBar;

  public final TextView timeView;

  public final Toolbar toolbar;

  public FragmentSpeedAudioBinding(ConstraintLayout root, PlayingHistogramView histogram,
      PlayerControlsView playerControls, RedistButton saveButton, TooltipSeekBar seekBar,
      TextView timeView, Toolbar toolbar) {
    this.root = root;
    this.histogram = histogram;
    this.playerControls = playerControls;
    this.saveButton = saveButton;
    this.seekBar = seekBar;
    this.timeView = timeView;
    this.toolbar = toolbar;
  }

  /** Throws NullPointerException naming the first view the layout lacks. */
  public static FragmentSpeedAudioBinding bind(View rootView) {
    // id always holds the id looked up last, so an early break leaves it naming the missing view;
    // e.g. with histogram and player_controls present but save_button absent, id is
    // R.id.save_button when the block exits.
    int id;
    missingId: {
      id = R.id.histogram;
      PlayingHistogramView histogram = ViewBindings.findChildViewById(rootView, id);
      if (histogram == null) {
        break missingId;
      }
      id = R.id.player_controls;
      PlayerControlsView playerControls = ViewBindings.findChildViewById(rootView, id);
      if (playerControls == null) {
        break missingId;
      }
      id = R.id.save_button;
      RedistButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }
      id = R.id.seek_bar;
      TooltipSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }
      id = R.id.time_view;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Reached only after all six lookups succeed; the cast runs last, so a missing child is
      // reported before a wrongly typed root.
      return new FragmentSpeedAudioBinding((ConstraintLayout) rootView, histogram, playerControls,
          saveButton, seekBar, timeView, toolbar);
    }
    // getResourceName turns the id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}

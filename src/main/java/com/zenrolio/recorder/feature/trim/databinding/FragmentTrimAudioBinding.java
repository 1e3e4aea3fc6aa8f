/*
 * Holds the views of the trim screen layout and finds them from an inflated root. bind looks up
 * eleven children by id in a fixed order; a missing one stops the search and raises
 * NullPointerException with that view's resource name. Nine of the found views go to the
 * constructor. The two toggle buttons inside the group must be present but are kept in no field.
 * The root must be a ConstraintLayout and is stored after construction, which is where getRoot
 * reads it.
 */
package com.zenrolio.recorder.feature.trim.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.foundation.android.components.RedistButton;
import com.zenrolio.recorder.commons.ui.widgets.controls.PlayerControlsView;
import com.zenrolio.recorder.commons.ui.widgets.controls.TimeControlsView;
import com.zenrolio.recorder.commons.ui.widgets.toolbar.Toolbar;
import com.zenrolio.recorder.feature.trim.histogram.TrimHistogramView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

public final class FragmentTrimAudioBinding implements ViewBinding {

  /**
   * Set only by bind after the constructor runs. The constructor leaves it null, and getRoot
   * returns whatever it holds.
   */
  public View root;

  public final TextView audioDuration;

  public final RedistButton buttonSave;

  public final TimeControlsView endTrimTimeView;

  public final PlayerControlsView player;

  public final Space playerSpace;

  public final TimeControlsView startTrimTimeView;

  public final MaterialButtonToggleGroup toggleGroup;

  public final Toolbar toolbar;

  public final TrimHistogramView trimHistogram;

  /**
   * Takes the nine stored views in field order. It neither checks them for null nor sets root.
   */
  public FragmentTrimAudioBinding(TextView audioDuration,
      RedistButton buttonSave, TimeControlsView endTrimTimeView,
      PlayerControlsView player, Space playerSpace,
      TimeControlsView startTrimTimeView,
      MaterialButtonToggleGroup toggleGroup, Toolbar toolbar,
      TrimHistogramView trimHistogram) {
    this.audioDuration = audioDuration;
    this.buttonSave = buttonSave;
    this.endTrimTimeView = endTrimTimeView;
    this.player = player;
    this.playerSpace = playerSpace;
    this.startTrimTimeView = startTrimTimeView;
    this.toggleGroup = toggleGroup;
    this.toolbar = toolbar;
    this.trimHistogram = trimHistogram;
  }

  public static FragmentTrimAudioBinding bind(View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the first absent
    // view. Views after it are not searched.
    missingId: {
      id = R.id.audio_duration;
      TextView audioDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (audioDuration == null) {
        break missingId;
      }

      id = R.id.button_save;
      RedistButton buttonSave = (RedistButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.end_trim_time_view;
      TimeControlsView endTrimTimeView = (TimeControlsView) ViewBindings.findChildViewById(rootView, id);
      if (endTrimTimeView == null) {
        break missingId;
      }

      id = R.id.player;
      PlayerControlsView player = (PlayerControlsView) ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      id = R.id.player_space;
      Space playerSpace = (Space) ViewBindings.findChildViewById(rootView, id);
      if (playerSpace == null) {
        break missingId;
      }

      id = R.id.start_trim_time_view;
      TimeControlsView startTrimTimeView = (TimeControlsView) ViewBindings.findChildViewById(rootView, id);
      if (startTrimTimeView == null) {
        break missingId;
      }

      id = R.id.toggle_group;
      MaterialButtonToggleGroup toggleGroup = (MaterialButtonToggleGroup) ViewBindings.findChildViewById(rootView, id);
      if (toggleGroup == null) {
        break missingId;
      }

      // The two trim toggle buttons are looked up only to require them. If either is absent bind
      // fails, but neither is passed to the constructor.
      id = R.id.toggle_trim_middle_button;
      MaterialButton toggleTrimMiddleButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (toggleTrimMiddleButton == null) {
        break missingId;
      }

      id = R.id.toggle_trim_sides_button;
      MaterialButton toggleTrimSidesButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (toggleTrimSidesButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.trim_histogram;
      TrimHistogramView trimHistogram = (TrimHistogramView) ViewBindings.findChildViewById(rootView, id);
      if (trimHistogram == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout
      ConstraintLayout root = (ConstraintLayout) rootView;
      // Reached only when all eleven lookups succeeded and the root cast did not throw.
      FragmentTrimAudioBinding binding = new FragmentTrimAudioBinding(audioDuration, buttonSave,
          endTrimTimeView, player, playerSpace, startTrimTimeView, toggleGroup, toolbar,
          trimHistogram);
      binding.root = rootView;
      return binding;
    }
    // Turns the numeric id into its package:type/entry resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }


  @Override

  public View getRoot() {

  
  // Returns the root stored by bind; for a holder made with the constructor alone this is null.
  return root;

  }
}

package com.zenrolio.recorder.feature.trim.databinding;

import Q0.a_2;

import Z9.E_2;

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

/**
 * View holder for the first trim layout. It keeps nine views as fields, but bind requires eleven.
 */
public final class FragmentTrimAudioBinding implements a_2 {
  public final TextView audioDuration;

  public final RedistButton buttonSave;

  public final TimeControlsView endTrimTimeView;

  public final PlayerControlsView player;

  public final Space playerSpace;

  public final TimeControlsView startTrimTimeView;

  public final MaterialButtonToggleGroup toggleGroup;

  public final Toolbar toolbar;

  public final TrimHistogramView trimHistogram;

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
    // Lookups run in a fixed order. On the first null, id still holds that view's id for the error
    // message below.
    missingId: {
      id = R.id.audio_duration;
      TextView audioDuration = (TextView) E_2.C(id, rootView);
      if (audioDuration == null) {
        break missingId;
      }

      id = R.id.button_save;
      RedistButton buttonSave = (RedistButton) E_2.C(id, rootView);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.end_trim_time_view;
      TimeControlsView endTrimTimeView = (TimeControlsView) E_2.C(id, rootView);
      if (endTrimTimeView == null) {
        break missingId;
      }

      id = R.id.player;
      PlayerControlsView player = (PlayerControlsView) E_2.C(id, rootView);
      if (player == null) {
        break missingId;
      }

      id = R.id.player_space;
      Space playerSpace = (Space) E_2.C(id, rootView);
      if (playerSpace == null) {
        break missingId;
      }

      id = R.id.start_trim_time_view;
      TimeControlsView startTrimTimeView = (TimeControlsView) E_2.C(id, rootView);
      if (startTrimTimeView == null) {
        break missingId;
      }

      id = R.id.toggle_group;
      MaterialButtonToggleGroup toggleGroup = (MaterialButtonToggleGroup) E_2.C(id, rootView);
      if (toggleGroup == null) {
        break missingId;
      }

      // Both toggle buttons must be present or bind throws, even though the binding keeps no field
      // for either.
      id = R.id.toggle_trim_middle_button;
      MaterialButton toggleTrimMiddleButton = (MaterialButton) E_2.C(id, rootView);
      if (toggleTrimMiddleButton == null) {
        break missingId;
      }

      id = R.id.toggle_trim_sides_button;
      MaterialButton toggleTrimSidesButton = (MaterialButton) E_2.C(id, rootView);
      if (toggleTrimSidesButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) E_2.C(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.trim_histogram;
      TrimHistogramView trimHistogram = (TrimHistogramView) E_2.C(id, rootView);
      if (trimHistogram == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout
      ConstraintLayout root = (ConstraintLayout) rootView;
      return new FragmentTrimAudioBinding(audioDuration, buttonSave,
          endTrimTimeView, player, playerSpace, startTrimTimeView, toggleGroup, toolbar,
          trimHistogram);
    }
    // The message carries the resource name of the first missing view, in the "package:id/name"
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

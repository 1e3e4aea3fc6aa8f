package com.zenrolio.recorder.feature.trim.databinding;

import Q0.a_2;

import Z9.E_2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.foundation.android.components.RedistButton;
import com.zenrolio.recorder.commons.ui.widgets.controls.PlayerControlsView;
import com.zenrolio.recorder.commons.ui.widgets.controls.TimeControlsView;
import com.zenrolio.recorder.commons.ui.widgets.toolbar.Toolbar;
import com.zenrolio.recorder.feature.trim.histogram2.TrimHistogramView;
import com.zenrolio.recorder.feature.trim.internal.TrimModePicker;

/**
 * View holder for the second trim layout. bind constructs it only after all seven lookups return
 * non-null, so every field it builds is non-null.
 */
public final class FragmentTrimAudio2Binding implements a_2 {
  public final RedistButton buttonSave;

  public final TimeControlsView endTrimTimeView;

  public final TrimHistogramView histogram;

  public final PlayerControlsView player;

  public final TimeControlsView startTrimTimeView;

  public final Toolbar toolbar;

  public final TrimModePicker trimModePicker;

  public FragmentTrimAudio2Binding(RedistButton buttonSave,
      TimeControlsView endTrimTimeView, TrimHistogramView histogram,
      PlayerControlsView player, TimeControlsView startTrimTimeView,
      Toolbar toolbar, TrimModePicker trimModePicker) {
    this.buttonSave = buttonSave;
    this.endTrimTimeView = endTrimTimeView;
    this.histogram = histogram;
    this.player = player;
    this.startTrimTimeView = startTrimTimeView;
    this.toolbar = toolbar;
    this.trimModePicker = trimModePicker;
  }

  public static FragmentTrimAudio2Binding bind(View rootView) {
    int id;
    // Each step stores its id before the null check. A null result jumps past the return with id
    // naming the first missing view, and the later lookups never run.
    missingId: {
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

      id = R.id.histogram;
      TrimHistogramView histogram = (TrimHistogramView) E_2.C(id, rootView);
      if (histogram == null) {
        break missingId;
      }

      id = R.id.player;
      PlayerControlsView player = (PlayerControlsView) E_2.C(id, rootView);
      if (player == null) {
        break missingId;
      }

      id = R.id.start_trim_time_view;
      TimeControlsView startTrimTimeView = (TimeControlsView) E_2.C(id, rootView);
      if (startTrimTimeView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) E_2.C(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.trim_mode_picker;
      TrimModePicker trimModePicker = (TrimModePicker) E_2.C(id, rootView);
      if (trimModePicker == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout
      ConstraintLayout root = (ConstraintLayout) rootView;
      return new FragmentTrimAudio2Binding(buttonSave,
          endTrimTimeView, histogram, player, startTrimTimeView, toolbar, trimModePicker);
    }
    // getResourceName yields the "package:id/name" form, so the exception names the view (for
    // example ":id/histogram") rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

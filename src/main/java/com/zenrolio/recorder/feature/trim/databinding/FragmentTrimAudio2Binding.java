/*
 * Holds the views of the second trim screen layout and finds them from an inflated root. bind
 * looks up seven required children by id in a fixed order. If one is missing, it throws
 * NullPointerException named after the first missing view. Otherwise it casts the root to
 * ConstraintLayout, builds the holder and stores the root last. getRoot returns only what was
 * placed in root, and the public constructor leaves it null.
 */
package com.zenrolio.recorder.feature.trim.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.foundation.android.components.RedistButton;
import com.zenrolio.recorder.commons.ui.widgets.controls.PlayerControlsView;
import com.zenrolio.recorder.commons.ui.widgets.controls.TimeControlsView;
import com.zenrolio.recorder.commons.ui.widgets.toolbar.Toolbar;
import com.zenrolio.recorder.feature.trim.histogram2.TrimHistogramView;
import com.zenrolio.recorder.feature.trim.internal.TrimModePicker;

public final class FragmentTrimAudio2Binding implements ViewBinding {

  /**
   * Not final and not set by the constructor. bind assigns it once the holder exists, so a holder
   * built directly reports a null root until something assigns it.
   */
  public View root;

  public final RedistButton buttonSave;

  /** The save button, under the name the fragment uses. */
  public final RedistButton saveButton;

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
    // saveButton and buttonSave hold the same view object, so either name reaches the one button.
    this.saveButton = buttonSave;
    this.endTrimTimeView = endTrimTimeView;
    this.histogram = histogram;
    this.player = player;
    this.startTrimTimeView = startTrimTimeView;
    this.toolbar = toolbar;
    this.trimModePicker = trimModePicker;
  }

  public static FragmentTrimAudio2Binding bind(View rootView) {
    int id;
    // Each lookup writes its id before searching. When a lookup fails and breaks out of this
    // block, id still names the failed view for the error message below.
    missingId: {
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

      id = R.id.histogram;
      TrimHistogramView histogram = (TrimHistogramView) ViewBindings.findChildViewById(rootView, id);
      if (histogram == null) {
        break missingId;
      }

      id = R.id.player;
      PlayerControlsView player = (PlayerControlsView) ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      id = R.id.start_trim_time_view;
      TimeControlsView startTrimTimeView = (TimeControlsView) ViewBindings.findChildViewById(rootView, id);
      if (startTrimTimeView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.trim_mode_picker;
      TrimModePicker trimModePicker = (TrimModePicker) ViewBindings.findChildViewById(rootView, id);
      if (trimModePicker == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout
      ConstraintLayout root = (ConstraintLayout) rootView;
      // The cast above throws ClassCastException for any other root type before anything is built,
      // and its result is not kept.
      FragmentTrimAudio2Binding binding = new FragmentTrimAudio2Binding(buttonSave,
          endTrimTimeView, histogram, player, startTrimTimeView, toolbar, trimModePicker);
      binding.root = rootView;
      return binding;
    }
    // getResourceName gives the full package:type/entry form, such as a name ending in
    // id/histogram when the histogram is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }


  @Override

  public View getRoot() {

  
  return root;

  }
}

package com.zenrolio.recorder.feature.trim.databinding;

import Q0.a_2;

import Z9.E_2;

import android.view.View;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.google.android.material.button.MaterialButton;

/**
 * Holds no views. bind checks that both mode buttons exist and throws a NullPointerException
 * naming the first one absent.
 */
public final class ViewTrimModePickerBinding implements a_2 {

  public ViewTrimModePickerBinding() {
  }

  public static ViewTrimModePickerBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.toggle_delete_middle;
      MaterialButton toggleDeleteMiddle = (MaterialButton) E_2.C(id, rootView);
      if (toggleDeleteMiddle == null) {
        break missingId;
      }

      id = R.id.toggle_trim_sides;
      MaterialButton toggleTrimSides = (MaterialButton) E_2.C(id, rootView);
      if (toggleTrimSides == null) {
        break missingId;
      }

      return new ViewTrimModePickerBinding();
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

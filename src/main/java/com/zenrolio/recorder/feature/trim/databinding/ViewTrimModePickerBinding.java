/*
 * Checks that an inflated trim mode picker holds its two toggle buttons and wraps its root. bind
 * looks the buttons up by id in order and throws NullPointerException naming the first absent one.
 * Otherwise it keeps only the root, which getRoot returns.
 */
package com.zenrolio.recorder.feature.trim.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.google.android.material.button.MaterialButton;

public final class ViewTrimModePickerBinding implements ViewBinding {

  public View root;


  public ViewTrimModePickerBinding() {
  }

  public static ViewTrimModePickerBinding bind(View rootView) {
    int id;
    missingId: {
      // The id is set before each lookup so the failure path below can name the missing button.
      id = R.id.toggle_delete_middle;
      MaterialButton toggleDeleteMiddle = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (toggleDeleteMiddle == null) {
        break missingId;
      }

      id = R.id.toggle_trim_sides;
      MaterialButton toggleTrimSides = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (toggleTrimSides == null) {
        break missingId;
      }

      ViewTrimModePickerBinding binding = new ViewTrimModePickerBinding();

      binding.root = rootView;

      return binding;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }


  @Override

  public View getRoot() {

  
  return root;

  }
}

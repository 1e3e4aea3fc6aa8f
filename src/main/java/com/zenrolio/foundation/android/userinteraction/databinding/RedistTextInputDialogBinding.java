/*
 * Binds a text-input dialog layout whose root must be a FrameLayout and must contain a child with
 * the edit_text id; only the root is kept.
 */
package com.zenrolio.foundation.android.userinteraction.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.core.view.ViewCompat;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.audio.editor.music.edit.sound.ringtone.free.R;

public final class RedistTextInputDialogBinding implements ViewBinding {
    public final View rootView;

    public RedistTextInputDialogBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

  public static RedistTextInputDialogBinding bind(View rootView) {
    // The EditText is checked for presence but not stored, so callers reach it through getRoot.
    EditText editText = ViewCompat.requireViewById(rootView, R.id.edit_text);
    if (editText == null) {
      int id = R.id.edit_text;
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    FrameLayout frameLayout = (FrameLayout) rootView;
    return new RedistTextInputDialogBinding(rootView);
  }
}

/*
 * Checks that a button layout contains views with IDs toggle_button_icon and toggle_button_text,
 * throwing a NullPointerException naming the first one missing. It returns a binding that keeps
 * only the root view.
 */
package com.zenrolio.recorder.commons.ui.widgets.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;

import com.audio.editor.music.edit.sound.ringtone.free.R;

public final class ViewScaledButtonBinding implements ViewBinding {
   public View root;


   public static ViewScaledButtonBinding bind(View v) {
      View imageView = ViewBindings.findChildViewById(v, R.id.toggle_button_icon);
      if (imageView == null) {
         String resId = v.getResources().getResourceName(R.id.toggle_button_icon);
         throw new NullPointerException("Missing required view with ID: ".concat(resId));
      }
      View textView = ViewBindings.findChildViewById(v, R.id.toggle_button_text);
      if (textView == null) {
         String resId = v.getResources().getResourceName(R.id.toggle_button_text);
         throw new NullPointerException("Missing required view with ID: ".concat(resId));
      }
      // Neither child is stored and v is not cast, so callers reach the icon and text through
      // getRoot() themselves.
      ViewScaledButtonBinding binding = new ViewScaledButtonBinding();
      binding.root = v;
      return binding;
   }

   @Override
   public View getRoot() {
      return root;
   }
}

package com.zenrolio.recorder.commons.ui.widgets.databinding;

import Q0.a_2;

import extensions.FragmentExtensions;

import android.view.View;

import com.audio.editor.music.edit.sound.ringtone.free.R;

/**
 * Holds no view references. bind only verifies the layout.
 */
public final class ViewScaledButtonBinding implements a_2 {

   /**
    * Requires toggle_button_icon and toggle_button_text, in that order, and the first missing one
    * is named in a NullPointerException. Their types are not checked.
    */
   public static ViewScaledButtonBinding bind(View v) {
      View imageView = FragmentExtensions.findViewById(R.id.toggle_button_icon, v);
      if (imageView == null) {
         String resId = v.getResources().getResourceName(R.id.toggle_button_icon);
         throw new NullPointerException("Missing required view with ID: ".concat(resId));
      }
      View textView = FragmentExtensions.findViewById(R.id.toggle_button_text, v);
      if (textView == null) {
         String resId = v.getResources().getResourceName(R.id.toggle_button_text);
         throw new NullPointerException("Missing required view with ID: ".concat(resId));
      }
      return new ViewScaledButtonBinding();
   }
}

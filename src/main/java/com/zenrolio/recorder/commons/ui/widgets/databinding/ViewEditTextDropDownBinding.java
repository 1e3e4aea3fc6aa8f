package com.zenrolio.recorder.commons.ui.widgets.databinding;

import Q0.a_2;

import extensions.FragmentExtensions;

import android.view.View;
import android.widget.RelativeLayout;

import com.audio.editor.music.edit.sound.ringtone.free.R;

/**
 * Holds no view references. bind only checks that the layout has its required children.
 */
public final class ViewEditTextDropDownBinding implements a_2 {

   /**
    * Requires end_icon, start_icon and text, checked in that order. The root must be a
    * RelativeLayout, or the cast below throws ClassCastException.
    */
   public static ViewEditTextDropDownBinding bind(View v) {
      View endIcon = FragmentExtensions.findViewById(R.id.end_icon, v);
      if (endIcon == null) {
         String resId = v.getResources().getResourceName(R.id.end_icon);
         throw new NullPointerException("Missing required view with ID: ".concat(resId));
      }
      View startIcon = FragmentExtensions.findViewById(R.id.start_icon, v);
      if (startIcon == null) {
         String resId = v.getResources().getResourceName(R.id.start_icon);
         throw new NullPointerException("Missing required view with ID: ".concat(resId));
      }
      View text = FragmentExtensions.findViewById(R.id.text, v);
      if (text == null) {
         String resId = v.getResources().getResourceName(R.id.text);
         throw new NullPointerException("Missing required view with ID: ".concat(resId));
      }
      RelativeLayout root = (RelativeLayout) v;
      return new ViewEditTextDropDownBinding();
   }
}

/*
 * Checks that a drop-down field layout holds views with IDs end_icon, start_icon and text, and
 * that its root is a RelativeLayout. It then returns a binding that keeps only the root. A missing
 * child raises a NullPointerException naming the first absent ID, in the order the checks run.
 */
package com.zenrolio.recorder.commons.ui.widgets.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.RelativeLayout;

import com.audio.editor.music.edit.sound.ringtone.free.R;

public final class ViewEditTextDropDownBinding implements ViewBinding {
   public View root;


   public static ViewEditTextDropDownBinding bind(View v) {
      View endIcon = ViewBindings.findChildViewById(v, R.id.end_icon);
      if (endIcon == null) {
         String resId = v.getResources().getResourceName(R.id.end_icon);
         throw new NullPointerException("Missing required view with ID: ".concat(resId));
      }
      View startIcon = ViewBindings.findChildViewById(v, R.id.start_icon);
      if (startIcon == null) {
         String resId = v.getResources().getResourceName(R.id.start_icon);
         throw new NullPointerException("Missing required view with ID: ".concat(resId));
      }
      View text = ViewBindings.findChildViewById(v, R.id.text);
      if (text == null) {
         String resId = v.getResources().getResourceName(R.id.text);
         throw new NullPointerException("Missing required view with ID: ".concat(resId));
      }
      // The cast comes after the three lookups and only confirms the root type; the binding stores
      // v as a plain View.
      RelativeLayout root = (RelativeLayout) v;
      ViewEditTextDropDownBinding binding = new ViewEditTextDropDownBinding();
      binding.root = v;
      return binding;
   }

   @Override
   public View getRoot() {
      return root;
   }
}

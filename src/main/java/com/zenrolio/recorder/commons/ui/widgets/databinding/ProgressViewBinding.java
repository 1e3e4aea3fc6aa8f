/*
 * Checks that a layout contains the views with IDs progress_view_played, progress_view_remain and
 * progress_view_seekbar. It then returns a binding that holds only the root. Each lookup throws a
 * NullPointerException for the first missing ID, but none of the children is kept, so callers find
 * them under getRoot() themselves.
 */
package com.zenrolio.recorder.commons.ui.widgets.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;

import com.audio.editor.music.edit.sound.ringtone.free.R;

public final class ProgressViewBinding implements ViewBinding {
   public View root;


   public static ProgressViewBinding bind(View v) {
      View playedText = ViewBindings.findChildViewById(v, R.id.progress_view_played);
      if (playedText == null) {
         String resId = v.getResources().getResourceName(R.id.progress_view_played);
         throw new NullPointerException("Missing required view with ID: ".concat(resId));
      }
      View remainText = ViewBindings.findChildViewById(v, R.id.progress_view_remain);
      if (remainText == null) {
         String resId = v.getResources().getResourceName(R.id.progress_view_remain);
         throw new NullPointerException("Missing required view with ID: ".concat(resId));
      }
      View seekBar = ViewBindings.findChildViewById(v, R.id.progress_view_seekbar);
      if (seekBar == null) {
         String resId = v.getResources().getResourceName(R.id.progress_view_seekbar);
         throw new NullPointerException("Missing required view with ID: ".concat(resId));
      }
      // No root type is checked or cast, so any View containing those three children is accepted.
      ProgressViewBinding binding = new ProgressViewBinding();
      binding.root = v;
      return binding;
   }

   @Override
   public View getRoot() {
      return root;
   }
}

package com.zenrolio.recorder.commons.ui.widgets.databinding;

import Q0.a_2;

import extensions.FragmentExtensions;

import android.view.View;

import com.audio.editor.music.edit.sound.ringtone.free.R;

/**
 * Carries no view references. The only effect of bind is to check the layout.
 */
public final class ProgressViewBinding implements a_2 {

   /**
    * Requires the played text, remain text and seekbar views, in that order, and throws
    * NullPointerException naming the first missing one. No casts are made, so their view types are
    * not checked.
    */
   public static ProgressViewBinding bind(View v) {
      View playedText = FragmentExtensions.findViewById(R.id.progress_view_played, v);
      if (playedText == null) {
         String resId = v.getResources().getResourceName(R.id.progress_view_played);
         throw new NullPointerException("Missing required view with ID: ".concat(resId));
      }
      View remainText = FragmentExtensions.findViewById(R.id.progress_view_remain, v);
      if (remainText == null) {
         String resId = v.getResources().getResourceName(R.id.progress_view_remain);
         throw new NullPointerException("Missing required view with ID: ".concat(resId));
      }
      View seekBar = FragmentExtensions.findViewById(R.id.progress_view_seekbar, v);
      if (seekBar == null) {
         String resId = v.getResources().getResourceName(R.id.progress_view_seekbar);
         throw new NullPointerException("Missing required view with ID: ".concat(resId));
      }
      return new ProgressViewBinding();
   }
}

/*
 * Binds a player control layout to a ProgressBar, a ToggleButton play button and two ScaledButton
 * rewind buttons, back and forward. bind looks up the four children in that order, throwing a
 * NullPointerException naming the first one missing. It then casts each child, builds the binding
 * and sets root afterwards, since the constructor does not take it.
 */
package com.zenrolio.recorder.commons.ui.widgets.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.ProgressBar;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.recorder.commons.ui.widgets.button.ScaledButton;
import com.zenrolio.recorder.commons.ui.widgets.button.ToggleButton;

public final class ViewPlayerBinding implements ViewBinding {
   /**
    * Not final, and the constructor leaves it null; bind assigns it after construction, so getRoot
    * returns null on a binding made any other way unless root is set.
    */
   public View root;


   public final ProgressBar overwriteProgressBar;
   public final ToggleButton playButton;
   public final ScaledButton rewindBackButton;
   public final ScaledButton rewindForwardButton;

   public ViewPlayerBinding(ProgressBar overwriteProgressBar, ToggleButton playButton, ScaledButton rewindBackButton, ScaledButton rewindForwardButton) {
      this.overwriteProgressBar = overwriteProgressBar;
      this.playButton = playButton;
      this.rewindBackButton = rewindBackButton;
      this.rewindForwardButton = rewindForwardButton;
   }

   public static ViewPlayerBinding bind(View v) {
      View overwriteProgressBar = ViewBindings.findChildViewById(v, R.id.overwrite_progress_bar);
      if (overwriteProgressBar == null) {
         String resId = v.getResources().getResourceName(R.id.overwrite_progress_bar);
         throw new NullPointerException("Missing required view with ID: ".concat(resId));
      }
      View playButton = ViewBindings.findChildViewById(v, R.id.play_button);
      if (playButton == null) {
         String resId = v.getResources().getResourceName(R.id.play_button);
         throw new NullPointerException("Missing required view with ID: ".concat(resId));
      }
      View rewindBackButton = ViewBindings.findChildViewById(v, R.id.rewind_back_button);
      if (rewindBackButton == null) {
         String resId = v.getResources().getResourceName(R.id.rewind_back_button);
         throw new NullPointerException("Missing required view with ID: ".concat(resId));
      }
      View rewindForwardButton = ViewBindings.findChildViewById(v, R.id.rewind_forward_button);
      if (rewindForwardButton == null) {
         String resId = v.getResources().getResourceName(R.id.rewind_forward_button);
         throw new NullPointerException("Missing required view with ID: ".concat(resId));
      }
      // No cast is applied to v, so the root may be any View type. Each child cast throws
      // ClassCastException when its ID sits on a view of another class.
      ViewPlayerBinding binding = new ViewPlayerBinding((ProgressBar) overwriteProgressBar, (ToggleButton) playButton, (ScaledButton) rewindBackButton, (ScaledButton) rewindForwardButton);
      binding.root = v;
      return binding;
   }

   @Override
   public View getRoot() {
      return root;
   }
}

package com.zenrolio.recorder.commons.ui.widgets.databinding;

import Q0.a_2;

import extensions.FragmentExtensions;

import android.view.View;
import android.widget.FrameLayout;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.recorder.commons.ui.widgets.input.TextInputLayout;

public final class DialogRenameBinding implements a_2 {

   public final FrameLayout root;
   public final TextInputLayout textInput;

   public DialogRenameBinding(FrameLayout root, TextInputLayout textInput) {
      this.root = root;
      this.textInput = textInput;
   }

   /**
    * The root is cast before the lookup, so a root that is not a FrameLayout fails with
    * ClassCastException before text_input is checked. A missing text_input throws
    * NullPointerException naming its resource.
    */
   public static DialogRenameBinding bind(View v) {
      FrameLayout root = (FrameLayout) v;
      View textInput = FragmentExtensions.findViewById(R.id.text_input, v);
      if (textInput == null) {
         String resId = v.getResources().getResourceName(R.id.text_input);
         throw new NullPointerException("Missing required view with ID: ".concat(resId));
      }
      return new DialogRenameBinding(root, (TextInputLayout) textInput);
   }
}

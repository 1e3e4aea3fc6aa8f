/*
 * Binds a rename dialog: a FrameLayout root holding one TextInputLayout with ID text_input. bind
 * casts the root first, so a root of the wrong type fails with ClassCastException before the child
 * is searched. After that, a missing text_input raises a NullPointerException naming that ID, and
 * a text_input of another class fails its cast.
 */
package com.zenrolio.recorder.commons.ui.widgets.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.FrameLayout;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.recorder.commons.ui.widgets.input.TextInputLayout;

public final class DialogRenameBinding implements ViewBinding {

   public final FrameLayout root;
   public final TextInputLayout textInput;

   public DialogRenameBinding(FrameLayout root, TextInputLayout textInput) {
      this.root = root;
      this.textInput = textInput;
   }

   public static DialogRenameBinding bind(View v) {
      FrameLayout root = (FrameLayout) v;
      View textInput = ViewBindings.findChildViewById(v, R.id.text_input);
      if (textInput == null) {
         String resId = v.getResources().getResourceName(R.id.text_input);
         throw new NullPointerException("Missing required view with ID: ".concat(resId));
      }
      return new DialogRenameBinding(root, (TextInputLayout) textInput);
   }

   @Override
   public View getRoot() {
      return root;
   }
}

package com.zenrolio.recorder.commons.ui.widgets.databinding;

import Q0.a_2;

import extensions.FragmentExtensions;

import android.view.View;
import android.widget.TextView;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.recorder.commons.ui.widgets.button.ScaledButton;
import com.zenrolio.recorder.commons.ui.widgets.button.record.RecordButtonView;

/**
 * Holds the record screen controls and their text labels. The root view is not kept, and its type
 * is never checked.
 */
public final class ViewRecordControlsBinding implements a_2 {

   public final ScaledButton discardButton;
   public final TextView discardButtonText;
   public final RecordButtonView recordButton;
   public final ScaledButton saveButton;
   public final TextView saveButtonText;

   public ViewRecordControlsBinding(ScaledButton discardButton, TextView discardButtonText, RecordButtonView recordButton, ScaledButton saveButton, TextView saveButtonText) {
      this.discardButton = discardButton;
      this.discardButtonText = discardButtonText;
      this.recordButton = recordButton;
      this.saveButton = saveButton;
      this.saveButtonText = saveButtonText;
   }

   /**
    * Five required children are checked in this order: discard button, its text, record button,
    * save button, its text. The first absent one is named in a NullPointerException. If several
    * are missing, fixing the named one only reveals the next.
    */
   public static ViewRecordControlsBinding bind(View v) {
      View discardButton = FragmentExtensions.findViewById(R.id.discard_button, v);
      if (discardButton == null) {
         String resId = v.getResources().getResourceName(R.id.discard_button);
         throw new NullPointerException("Missing required view with ID: ".concat(resId));
      }
      View discardButtonText = FragmentExtensions.findViewById(R.id.discard_button_text, v);
      if (discardButtonText == null) {
         String resId = v.getResources().getResourceName(R.id.discard_button_text);
         throw new NullPointerException("Missing required view with ID: ".concat(resId));
      }
      View recordButton = FragmentExtensions.findViewById(R.id.record_button, v);
      if (recordButton == null) {
         String resId = v.getResources().getResourceName(R.id.record_button);
         throw new NullPointerException("Missing required view with ID: ".concat(resId));
      }
      View saveButton = FragmentExtensions.findViewById(R.id.save_button, v);
      if (saveButton == null) {
         String resId = v.getResources().getResourceName(R.id.save_button);
         throw new NullPointerException("Missing required view with ID: ".concat(resId));
      }
      View saveButtonText = FragmentExtensions.findViewById(R.id.save_button_text, v);
      if (saveButtonText == null) {
         String resId = v.getResources().getResourceName(R.id.save_button_text);
         throw new NullPointerException("Missing required view with ID: ".concat(resId));
      }
      // The casts run only after all lookups succeed. discard_button and save_button must be
      // ScaledButton and record_button a RecordButtonView, or ClassCastException is thrown.
      return new ViewRecordControlsBinding((ScaledButton) discardButton, (TextView) discardButtonText, (RecordButtonView) recordButton, (ScaledButton) saveButton, (TextView) saveButtonText);
   }
}

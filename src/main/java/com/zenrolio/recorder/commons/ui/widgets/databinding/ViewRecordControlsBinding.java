/*
 * Binds recording controls: discard and save ScaledButtons with a text view beside each, and a
 * RecordButtonView between them. bind checks the five children in a fixed order and throws a
 * NullPointerException naming the first absent ID. It then builds the binding from the cast
 * children and sets root on it separately.
 */
package com.zenrolio.recorder.commons.ui.widgets.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.TextView;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.recorder.commons.ui.widgets.button.ScaledButton;
import com.zenrolio.recorder.commons.ui.widgets.button.record.RecordButtonView;

public final class ViewRecordControlsBinding implements ViewBinding {
   /**
    * Not final, and the constructor leaves it null; only bind sets it, so getRoot returns null for
    * a binding created with the constructor alone.
    */
   public View root;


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

   public static ViewRecordControlsBinding bind(View v) {
      // Lookups run in the order the fields are declared, and each throws immediately. So if both
      // discard_button_text and save_button are missing, the message names discard_button_text.
      View discardButton = ViewBindings.findChildViewById(v, R.id.discard_button);
      if (discardButton == null) {
         String resId = v.getResources().getResourceName(R.id.discard_button);
         throw new NullPointerException("Missing required view with ID: ".concat(resId));
      }
      View discardButtonText = ViewBindings.findChildViewById(v, R.id.discard_button_text);
      if (discardButtonText == null) {
         String resId = v.getResources().getResourceName(R.id.discard_button_text);
         throw new NullPointerException("Missing required view with ID: ".concat(resId));
      }
      View recordButton = ViewBindings.findChildViewById(v, R.id.record_button);
      if (recordButton == null) {
         String resId = v.getResources().getResourceName(R.id.record_button);
         throw new NullPointerException("Missing required view with ID: ".concat(resId));
      }
      View saveButton = ViewBindings.findChildViewById(v, R.id.save_button);
      if (saveButton == null) {
         String resId = v.getResources().getResourceName(R.id.save_button);
         throw new NullPointerException("Missing required view with ID: ".concat(resId));
      }
      View saveButtonText = ViewBindings.findChildViewById(v, R.id.save_button_text);
      if (saveButtonText == null) {
         String resId = v.getResources().getResourceName(R.id.save_button_text);
         throw new NullPointerException("Missing required view with ID: ".concat(resId));
      }
      // v is never cast, so the root may be any View. A child whose ID is on a view of another
      // class fails its cast here, for example a record_button that is not a RecordButtonView.
      ViewRecordControlsBinding binding = new ViewRecordControlsBinding((ScaledButton) discardButton, (TextView) discardButtonText, (RecordButtonView) recordButton, (ScaledButton) saveButton, (TextView) saveButtonText);
      binding.root = v;
      return binding;
   }

   @Override
   public View getRoot() {
      return root;
   }
}

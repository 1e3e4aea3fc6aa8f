/*
 * Binds a time-entry dialog rooted at a ConstraintLayout. Its fields are four TimeInputEditText
 * inputs (hours, minutes, seconds and centis), one colon image, the hours short label, a
 * MaterialButton reset button and a title. bind looks up thirteen child IDs in a fixed order and
 * throws a NullPointerException naming the first one missing. A layout that drops any of them
 * therefore fails at bind time rather than when a field is first used. Only eight children and the
 * root reach the constructor; the other five are required but not kept.
 */
package com.zenrolio.recorder.commons.ui.widgets.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.recorder.commons.ui.widgets.input.TimeInputEditText;
import com.google.android.material.button.MaterialButton;

public final class DialogTimeInputBinding implements ViewBinding {

   public final ConstraintLayout root;
   public final TimeInputEditText centisEditText;
   public final ImageView colon1;
   public final TimeInputEditText hoursEditText;
   public final TextView hoursShortLabel;
   public final TimeInputEditText minutesEditText;
   public final MaterialButton resetButton;
   public final TimeInputEditText secondsEditText;
   public final TextView title;

   /**
    * The constructor checks nothing; only bind guarantees the views are non-null and of the
    * declared classes.
    */
   public DialogTimeInputBinding(ConstraintLayout root, TimeInputEditText centisEditText, ImageView colon1, TimeInputEditText hoursEditText, TextView hoursShortLabel, TimeInputEditText minutesEditText, MaterialButton resetButton, TimeInputEditText secondsEditText, TextView title) {
      this.root = root;
      this.centisEditText = centisEditText;
      this.colon1 = colon1;
      this.hoursEditText = hoursEditText;
      this.hoursShortLabel = hoursShortLabel;
      this.minutesEditText = minutesEditText;
      this.resetButton = resetButton;
      this.secondsEditText = secondsEditText;
      this.title = title;
   }

   public static DialogTimeInputBinding bind(View v) {
      // Lookups run in this order and each throws as soon as its view is missing. When several are
      // absent, only the first in this sequence is reported: a layout lacking both colon2 and
      // title reports colon2.
      View centisEditText = ViewBindings.findChildViewById(v, R.id.centis_edit_text);
      if (centisEditText == null) {
         String resId = v.getResources().getResourceName(R.id.centis_edit_text);
         throw new NullPointerException("Missing required view with ID: ".concat(resId));
      }
      View colon1 = ViewBindings.findChildViewById(v, R.id.colon1);
      if (colon1 == null) {
         String resId = v.getResources().getResourceName(R.id.colon1);
         throw new NullPointerException("Missing required view with ID: ".concat(resId));
      }
      // colon2 and colon3 are checked for presence only; the binding has no fields for them, so
      // code needing those views has to find them under the root.
      View colon2 = ViewBindings.findChildViewById(v, R.id.colon2);
      if (colon2 == null) {
         String resId = v.getResources().getResourceName(R.id.colon2);
         throw new NullPointerException("Missing required view with ID: ".concat(resId));
      }
      View colon3 = ViewBindings.findChildViewById(v, R.id.colon3);
      if (colon3 == null) {
         String resId = v.getResources().getResourceName(R.id.colon3);
         throw new NullPointerException("Missing required view with ID: ".concat(resId));
      }
      // cs_short_label, minutes_short_label and seconds_short_label are also required but not
      // stored; of the short labels, only hours_short_label becomes a field.
      View csShortLabel = ViewBindings.findChildViewById(v, R.id.cs_short_label);
      if (csShortLabel == null) {
         String resId = v.getResources().getResourceName(R.id.cs_short_label);
         throw new NullPointerException("Missing required view with ID: ".concat(resId));
      }
      View hoursEditText = ViewBindings.findChildViewById(v, R.id.hours_edit_text);
      if (hoursEditText == null) {
         String resId = v.getResources().getResourceName(R.id.hours_edit_text);
         throw new NullPointerException("Missing required view with ID: ".concat(resId));
      }
      View hoursShortLabel = ViewBindings.findChildViewById(v, R.id.hours_short_label);
      if (hoursShortLabel == null) {
         String resId = v.getResources().getResourceName(R.id.hours_short_label);
         throw new NullPointerException("Missing required view with ID: ".concat(resId));
      }
      View minutesEditText = ViewBindings.findChildViewById(v, R.id.minutes_edit_text);
      if (minutesEditText == null) {
         String resId = v.getResources().getResourceName(R.id.minutes_edit_text);
         throw new NullPointerException("Missing required view with ID: ".concat(resId));
      }
      View minutesShortLabel = ViewBindings.findChildViewById(v, R.id.minutes_short_label);
      if (minutesShortLabel == null) {
         String resId = v.getResources().getResourceName(R.id.minutes_short_label);
         throw new NullPointerException("Missing required view with ID: ".concat(resId));
      }
      View resetButton = ViewBindings.findChildViewById(v, R.id.reset_button);
      if (resetButton == null) {
         String resId = v.getResources().getResourceName(R.id.reset_button);
         throw new NullPointerException("Missing required view with ID: ".concat(resId));
      }
      View secondsEditText = ViewBindings.findChildViewById(v, R.id.seconds_edit_text);
      if (secondsEditText == null) {
         String resId = v.getResources().getResourceName(R.id.seconds_edit_text);
         throw new NullPointerException("Missing required view with ID: ".concat(resId));
      }
      View secondsShortLabel = ViewBindings.findChildViewById(v, R.id.seconds_short_label);
      if (secondsShortLabel == null) {
         String resId = v.getResources().getResourceName(R.id.seconds_short_label);
         throw new NullPointerException("Missing required view with ID: ".concat(resId));
      }
      View title = ViewBindings.findChildViewById(v, R.id.title);
      if (title == null) {
         String resId = v.getResources().getResourceName(R.id.title);
         throw new NullPointerException("Missing required view with ID: ".concat(resId));
      }
      // The root cast comes after all thirteen lookups, so a missing child is reported before a
      // wrong root type. Each child cast on the next line throws ClassCastException if the layout
      // puts that ID on a view of another class, such as a reset_button that is not a
      // MaterialButton.
      ConstraintLayout root = (ConstraintLayout) v;
      return new DialogTimeInputBinding(root, (TimeInputEditText) centisEditText, (ImageView) colon1, (TimeInputEditText) hoursEditText, (TextView) hoursShortLabel, (TimeInputEditText) minutesEditText, (MaterialButton) resetButton, (TimeInputEditText) secondsEditText, (TextView) title);
   }

   @Override
   public View getRoot() {
      return root;
   }
}

package com.zenrolio.recorder.commons.ui.widgets.databinding;

import Q0.a_2;

import extensions.FragmentExtensions;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.recorder.commons.ui.widgets.input.TimeInputEditText;
import com.google.android.material.button.MaterialButton;

/**
 * Holds the time input dialog views. colon2, colon3 and the cs, minutes and seconds short labels
 * must be in the layout but are not kept as fields.
 */
public final class DialogTimeInputBinding implements a_2 {

   public final ConstraintLayout root;
   public final TimeInputEditText centisEditText;
   public final ImageView colon1;
   public final TimeInputEditText hoursEditText;
   public final TextView hoursShortLabel;
   public final TimeInputEditText minutesEditText;
   public final MaterialButton resetButton;
   public final TimeInputEditText secondsEditText;
   public final TextView title;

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

   /**
    * Checks each required child in the order shown and throws NullPointerException naming the
    * first missing one. If several are missing, only the first in this order is reported. Type
    * casts happen only at the end, after every lookup has succeeded.
    */
   public static DialogTimeInputBinding bind(View v) {
      View centisEditText = FragmentExtensions.findViewById(R.id.centis_edit_text, v);
      if (centisEditText == null) {
         String resId = v.getResources().getResourceName(R.id.centis_edit_text);
         throw new NullPointerException("Missing required view with ID: ".concat(resId));
      }
      View colon1 = FragmentExtensions.findViewById(R.id.colon1, v);
      if (colon1 == null) {
         String resId = v.getResources().getResourceName(R.id.colon1);
         throw new NullPointerException("Missing required view with ID: ".concat(resId));
      }
      // colon2 and colon3 are checked only for presence. Dropping either from the layout makes
      // bind throw even though no field refers to it.
      View colon2 = FragmentExtensions.findViewById(R.id.colon2, v);
      if (colon2 == null) {
         String resId = v.getResources().getResourceName(R.id.colon2);
         throw new NullPointerException("Missing required view with ID: ".concat(resId));
      }
      View colon3 = FragmentExtensions.findViewById(R.id.colon3, v);
      if (colon3 == null) {
         String resId = v.getResources().getResourceName(R.id.colon3);
         throw new NullPointerException("Missing required view with ID: ".concat(resId));
      }
      // The short labels follow the same rule: only hours_short_label is kept, and the other three
      // just have to exist.
      View csShortLabel = FragmentExtensions.findViewById(R.id.cs_short_label, v);
      if (csShortLabel == null) {
         String resId = v.getResources().getResourceName(R.id.cs_short_label);
         throw new NullPointerException("Missing required view with ID: ".concat(resId));
      }
      View hoursEditText = FragmentExtensions.findViewById(R.id.hours_edit_text, v);
      if (hoursEditText == null) {
         String resId = v.getResources().getResourceName(R.id.hours_edit_text);
         throw new NullPointerException("Missing required view with ID: ".concat(resId));
      }
      View hoursShortLabel = FragmentExtensions.findViewById(R.id.hours_short_label, v);
      if (hoursShortLabel == null) {
         String resId = v.getResources().getResourceName(R.id.hours_short_label);
         throw new NullPointerException("Missing required view with ID: ".concat(resId));
      }
      View minutesEditText = FragmentExtensions.findViewById(R.id.minutes_edit_text, v);
      if (minutesEditText == null) {
         String resId = v.getResources().getResourceName(R.id.minutes_edit_text);
         throw new NullPointerException("Missing required view with ID: ".concat(resId));
      }
      View minutesShortLabel = FragmentExtensions.findViewById(R.id.minutes_short_label, v);
      if (minutesShortLabel == null) {
         String resId = v.getResources().getResourceName(R.id.minutes_short_label);
         throw new NullPointerException("Missing required view with ID: ".concat(resId));
      }
      View resetButton = FragmentExtensions.findViewById(R.id.reset_button, v);
      if (resetButton == null) {
         String resId = v.getResources().getResourceName(R.id.reset_button);
         throw new NullPointerException("Missing required view with ID: ".concat(resId));
      }
      View secondsEditText = FragmentExtensions.findViewById(R.id.seconds_edit_text, v);
      if (secondsEditText == null) {
         String resId = v.getResources().getResourceName(R.id.seconds_edit_text);
         throw new NullPointerException("Missing required view with ID: ".concat(resId));
      }
      View secondsShortLabel = FragmentExtensions.findViewById(R.id.seconds_short_label, v);
      if (secondsShortLabel == null) {
         String resId = v.getResources().getResourceName(R.id.seconds_short_label);
         throw new NullPointerException("Missing required view with ID: ".concat(resId));
      }
      View title = FragmentExtensions.findViewById(R.id.title, v);
      if (title == null) {
         String resId = v.getResources().getResourceName(R.id.title);
         throw new NullPointerException("Missing required view with ID: ".concat(resId));
      }
      // The root must be a ConstraintLayout. The casts below also require each view to have its
      // declared type, or ClassCastException is thrown instead of NullPointerException.
      ConstraintLayout root = (ConstraintLayout) v;
      return new DialogTimeInputBinding(root, (TimeInputEditText) centisEditText, (ImageView) colon1, (TimeInputEditText) hoursEditText, (TextView) hoursShortLabel, (TimeInputEditText) minutesEditText, (MaterialButton) resetButton, (TimeInputEditText) secondsEditText, (TextView) title);
   }
}

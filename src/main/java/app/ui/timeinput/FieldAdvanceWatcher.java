/*
 * Watches a text field and, once it holds exactly two characters, moves focus to the minutes field
 * unless the seconds field has focus.
 */
package app.ui.timeinput;

import android.text.Editable;
import android.text.TextWatcher;

import com.zenrolio.recorder.commons.ui.widgets.dialog.TimeInputDialog;

public final class FieldAdvanceWatcher implements TextWatcher {
   public final TimeInputDialog dialog;

   @Override
   public final void afterTextChanged(Editable s) {
      // Null text or any other length, such as one digit left after a deletion, does nothing.
      if (s != null && s.length() == 2) {
         TimeInputDialogLauncher companion = TimeInputDialog.Companion;
         TimeInputDialog dialog = this.dialog;
         // Focus stays where it is while the seconds field is focused.
         if (!dialog.getBinding().secondsEditText.isFocused()) {
            dialog.getBinding().minutesEditText.requestFocus();
         }
      }
   }

   @Override
   public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
   }

   @Override
   public final void onTextChanged(CharSequence s, int start, int before, int count) {
   }

   public FieldAdvanceWatcher(TimeInputDialog dialog) {
      this.dialog = dialog;
   }
}

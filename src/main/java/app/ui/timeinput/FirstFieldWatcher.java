/*
 * Watches a text field to advance time entry, writing a zero-padded single digit into minutes or
 * moving focus to seconds once two characters are typed.
 */
package app.ui.timeinput;

import android.text.Editable;
import android.text.TextWatcher;

import com.zenrolio.recorder.commons.ui.widgets.dialog.TimeInputDialog;

public final class FirstFieldWatcher implements TextWatcher {
   public final TimeInputDialog dialog;

   @Override
   public final void afterTextChanged(Editable s) {
      // Length is boxed so a null Editable is told apart from any real length.
      Integer length;
      if (s != null) {
         length = s.length();
      } else {
         length = null;
      }

      TimeInputDialog dialog = this.dialog;
      if (length == null || length.intValue() != 1) {
         // With two characters, focus moves to seconds unless the hours field is focused.
         if (length != null && length.intValue() == 2) {
            TimeInputDialogLauncher companion = TimeInputDialog.Companion;
            if (!dialog.getBinding().hoursEditText.isFocused()) {
               dialog.getBinding().secondsEditText.requestFocus();
            }
         }
      } else if (Integer.parseInt(s.toString()) > 5) {
         // A leading digit above 5 cannot start a two-digit value, so pad it with a zero and move on.
         TimeInputDialogLauncher companion = TimeInputDialog.Companion;
         dialog.getBinding().minutesEditText.setText("0" + s);
         dialog.getBinding().secondsEditText.requestFocus();
      }
   }

   @Override
   public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
   }

   @Override
   public final void onTextChanged(CharSequence s, int start, int before, int count) {
   }

   public FirstFieldWatcher(TimeInputDialog dialog) {
      this.dialog = dialog;
   }
}

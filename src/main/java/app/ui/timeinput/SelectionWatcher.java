/*
 * Watches a text field and, once it holds exactly two characters, selects both characters of the
 * centis field.
 */
package app.ui.timeinput;

import android.text.Editable;
import android.text.TextWatcher;

import com.zenrolio.recorder.commons.ui.widgets.dialog.TimeInputDialog;

public final class SelectionWatcher implements TextWatcher {
   public final TimeInputDialog dialog;

   @Override
   public final void afterTextChanged(Editable s) {
      if (s != null && s.length() == 2) {
         TimeInputDialogLauncher companion = TimeInputDialog.Companion;
         // setSelection(0, 2) needs the centis field to hold at least two characters, otherwise it
         // throws IndexOutOfBoundsException.
         this.dialog.getBinding().centisEditText.setSelection(0, 2);
      }
   }

   @Override
   public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
   }

   @Override
   public final void onTextChanged(CharSequence s, int start, int before, int count) {
   }

   public SelectionWatcher(TimeInputDialog dialog) {
      this.dialog = dialog;
   }
}

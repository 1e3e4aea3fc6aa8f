/*
 * Input filter that rejects inserted text holding any non-digit character.
 */
package app.ui.timeinput;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import com.zenrolio.recorder.commons.ui.widgets.dialog.TimeInputDialog;

import kotlin.jvm.internal.Intrinsics;

public final class DigitsOnlyInputFilter implements InputFilter {
   @Override
   public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
      TimeInputDialogLauncher companion = TimeInputDialog.Companion;
      Intrinsics.checkNotNull(source);
      // Null keeps the edit as typed and "" drops all inserted text; the check spans the whole
      // source, and an empty source counts as digits, so deletions pass.
      return TextUtils.isDigitsOnly(source) ? null : "";
   }
}

/*
 * Creates a time input dialog, fills in its title, request key, starting time, maximum time and
 * selection type, and hands it to showInActivity with the given fragment manager.
 */
package app.ui.timeinput;

import androidx.fragment.app.FragmentManager;

import app.ui.compat.FragmentViewCompatKt;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.recorder.commons.ui.widgets.dialog.TimeInputDialog;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class TimeInputDialogLauncher {
   public TimeInputDialogLauncher(DefaultConstructorMarker constructorMarker) {
   }

   public static void showTimeInputDialog(FragmentManager fragmentManager, String requestKey, long timeInMillis, long maxTimeInMillis, SelectionType selectionType) {
      // Only the fragment manager is null-checked; requestKey and selectionType pass through as
      // given.
      Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
      TimeInputDialog dialog = new TimeInputDialog();
      // Each delegate's setValue gets the PROPERTIES entry at a fixed index, 0 for the title
      // through 4 for the selection type.
      KProperty[] properties = TimeInputDialog.PROPERTIES;
      Integer titleResId = R.string.time;
      dialog.titleResId.setValue(dialog, properties[0], titleResId);
      dialog.requestKey.setValue(dialog, properties[1], requestKey);
      // The long values are boxed because the property delegates take objects.
      Long time = timeInMillis;
      dialog.timeInMillis.setValue(dialog, properties[2], time);
      Long maxTime = maxTimeInMillis;
      dialog.maxTimeInMillis.setValue(dialog, properties[3], maxTime);
      dialog.timeSelectionType.setValue(dialog, properties[4], selectionType);
      // TimeInputDialog's simple class name goes to showInActivity along with the manager.
      FragmentViewCompatKt.showInActivity(dialog, fragmentManager, Reflection.getOrCreateKotlinClass(TimeInputDialog.class).getSimpleName());
   }
}

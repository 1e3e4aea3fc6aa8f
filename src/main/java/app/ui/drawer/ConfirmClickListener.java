/*
 * Dialog button listener shared by several dialogs: mode chooses the action, and target holds the
 * object it acts on. Mode 0 stores the text of a debug input field, 1 hands the click to target's
 * own handler, and 2 applies a time value to a time input dialog. Any other mode logs an event for
 * folder details. target must have the type that its mode casts to, or the click fails with
 * ClassCastException.
 */
package app.ui.drawer;

import reflection.PropertyRef;

import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.EditText;

import app.debug.menu.DebugMenu;
import app.details.ConstructorMarker;
import app.mp3.stream.Logger2;
import app.ui.timeinput.TimeInputDialogLauncher;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.foundation.android.userinteraction.drawer.component.DrawerHeader;
import com.zenrolio.recorder.commons.ui.widgets.dialog.TimeInputDialog;
import com.zenrolio.recorder.commons.ui.widgets.dialog.details.AudioDetailsDialog;
import com.zenrolio.recorder.commons.ui.widgets.dialog.details.AudioDetailsInfo;
import com.vungle.ads.internal.presenter.B_2;


public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    // Selects which dialog this listener serves
    public final int mode;
    /**
     * Cast differently for each mode: a ViewGroup for 0, B_2 for 1, TimeInputDialog for 2 and
     * AudioDetailsDialog otherwise.
     */
    public final Object target;

    public ConfirmClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int idx) {
        switch (this.mode) {
            case 0: {
                int i = DrawerHeader.DEFAULT_TAP_COUNT;
                // The dialog is dismissed before the text is read, and the field is read from
                // target, not from the dialog.
                dialog.dismiss();
                DebugMenu debugMenu = DebugMenu.INSTANCE;
                Object target = this.target;
                // If target has no edit_text view, this line throws NullPointerException.
                String content = ((EditText) ((ViewGroup) target).findViewById(R.id.edit_text)).getText().toString();
                // The text is saved through the first of DebugMenu's delegated properties.
                DebugMenu.pwdSetting.setValue(debugMenu, DebugMenu.properties[0], content);
                break;
            }
            case 1:
                B_2.a((B_2) this.target, dialog, idx);
                break;
            case 2: {
                TimeInputDialogLauncher launcher = TimeInputDialog.Companion;
                TimeInputDialog target = (TimeInputDialog) this.target;
                target.setTimeInMillis(target.getTimeInMillis2());
                break;
            }
            default: {
                ConstructorMarker launcher2 = AudioDetailsDialog.Companion;
                AudioDetailsDialog target = (AudioDetailsDialog) this.target;
                // Index 1 of the delegated properties is passed to the details delegate to read
                // the current info.
                PropertyRef property = AudioDetailsDialog.delegatedProperties[1];
                Object value = target.detailsInfoDelegate.getValue(target, property);

                // Only folder details log an event; other details do nothing on this click.
                if (((AudioDetailsInfo) value) instanceof AudioDetailsInfo.FolderDetailsInfo) {
                    Logger2 logger = target.logger;
                    logger.logEvent("FolderDetailsDialogOkClick");
                }
                break;
            }
        }
    }
}

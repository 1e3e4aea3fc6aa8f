package app.ui.drawer;

import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.EditText;

import app.debug.menu.DebugMenu;
import app.mp3.stream.Logger2;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.recorder.commons.ui.widgets.dialog.TimeInputDialog;
import com.zenrolio.recorder.commons.ui.widgets.dialog.details.AudioDetailsDialog;
import com.zenrolio.recorder.commons.ui.widgets.dialog.details.AudioDetailsInfo;

/**
 * The app's positive-button listeners of the merged ConfirmClickListener (whose kind 1 is a Vungle
 * presenter internal, so that class stays out): kind 0 stores the drawer header's debug password,
 * kind 2 commits the time input dialog's value, any other kind logs the OK click of folder details.
 * The target must have the type its kind casts to.
 */
public final class DialogConfirmListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final Object target;

    public DialogConfirmListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int idx) {
        switch (this.mode) {
            case 0: {
                // Target is the ViewGroup holding edit_text; an empty field stores an empty password.
                dialog.dismiss();
                String content = ((EditText) ((ViewGroup) target).findViewById(R.id.edit_text)).getText().toString();
                DebugMenu.pwdSetting.setValue(DebugMenu.INSTANCE, DebugMenu.properties[0], content);
                break;
            }
            case 2: {
                TimeInputDialog timeDialog = (TimeInputDialog) target;
                timeDialog.setTimeInMillis(timeDialog.getTimeInMillis2());
                break;
            }
            default: {
                AudioDetailsDialog detailsDialog = (AudioDetailsDialog) target;
                Object value = detailsDialog.detailsInfoDelegate.getValue(detailsDialog, AudioDetailsDialog.delegatedProperties[1]);
                // Only folder details log the OK click.
                if (value instanceof AudioDetailsInfo.FolderDetailsInfo) {
                    Logger2 logger = detailsDialog.logger;
                    logger.logEvent("FolderDetailsDialogOkClick");
                }
                break;
            }
        }
    }
}

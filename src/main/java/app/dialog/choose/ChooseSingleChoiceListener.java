package app.dialog.choose;

import android.content.DialogInterface;

import com.zenrolio.recorder.commons.ui.widgets.dialog.choose.ChooseDialog;
import com.zenrolio.recorder.commons.ui.widgets.dialog.choose.ChooseDialogParams;

/**
 * Single-choice click listener of ChooseDialog (the app's kind of the merged
 * app.dispatch2.ClickDispatcher, whose other kinds are InMobi web-view internals): stores the
 * clicked position and closes the dialog when the choice mode asks for it.
 */
public final class ChooseSingleChoiceListener implements DialogInterface.OnClickListener {
    public final ChooseDialog dialog;
    public final ChooseDialogParams.ChoiceMode.Single mode;

    public ChooseSingleChoiceListener(ChooseDialog dialog, ChooseDialogParams.ChoiceMode.Single mode) {
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int option) {
        // The clicked position is stored even when the dialog stays open.
        dialog.selectedIndex = option;
        if (mode.dismissAfterSelect) {
            dialog.dismiss();
        }
    }
}

/*
 * Once the dialog is on screen, ties the rename dialog's positive button to the view model's
 * filename status, so the button's enabled state follows every status value.
 */
package app.ringtone.update;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import androidx.lifecycle.LifecycleOwnerKt;

import android.content.DialogInterface;
import android.widget.Button;


import kotlinx.coroutines.flow.StateFlow;

import com.zenrolio.recorder.commons.ui.widgets.dialog.rename.RenameAudioDialog;

import androidx.appcompat.app.AlertDialog;

public final class RenameDialogShowListener implements DialogInterface.OnShowListener {
    public final AlertDialog alertDialog;
    public final RenameAudioDialog dialog;

    public RenameDialogShowListener(AlertDialog alertDialog, RenameAudioDialog renameAudioDialog) {
        this.alertDialog = alertDialog;
        this.dialog = renameAudioDialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        RenameAudioDialogLauncher companion = RenameAudioDialog.Companion;
        // -1 is DialogInterface.BUTTON_POSITIVE; the lookup happens in onShow because AlertDialog
        // buttons exist only after the dialog's views are created.
        Button button = this.alertDialog.getButton(-1);
        RenameAudioDialog dialog = this.dialog;
        StateFlow filenameStatusFlow = ((RenameAudioDialogViewModel) dialog.viewModel$delegate.getValue()).filenameStatusFlow;
        ButtonEnabledContinuation continuation = new ButtonEnabledContinuation(button, null);
        // Collection runs in the dialog fragment's lifecycle scope and stops when that scope is
        // cancelled; a StateFlow delivers its current value first, so the button is set right
        // away.
        FlowKt.launchIn(FlowKt.onEach(filenameStatusFlow, continuation), LifecycleOwnerKt.getLifecycleScope(dialog));
    }
}

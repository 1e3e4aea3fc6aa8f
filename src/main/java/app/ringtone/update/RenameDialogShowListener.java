package app.ringtone.update;

import Z9.E_2;

import android.content.DialogInterface;
import android.widget.Button;

import androidx.lifecycle.m0_2;

import app.flow3.n0_2;
import app.flow3.z0_2;

import com.zenrolio.recorder.commons.ui.widgets.dialog.rename.RenameAudioDialog;

import f.k_2;

public final class RenameDialogShowListener implements DialogInterface.OnShowListener {
    public final k_2 alertDialog;
    public final RenameAudioDialog dialog;

    public RenameDialogShowListener(k_2 alertDialog, RenameAudioDialog renameAudioDialog) {
        this.alertDialog = alertDialog;
        this.dialog = renameAudioDialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        RenameAudioDialogLauncher companion = RenameAudioDialog.Companion;
        // -1 matches DialogInterface.BUTTON_POSITIVE.
        Button button = this.alertDialog.c(-1);
        RenameAudioDialog dialog = this.dialog;
        // Each filename status value sets the button's enabled state through
        // ButtonEnabledContinuation, which tolerates a null button.
        z0_2 filenameStatusFlow = ((RenameAudioDialogViewModel) dialog.viewModel.getValue()).filenameStatusFlow;
        ButtonEnabledContinuation continuation = new ButtonEnabledContinuation(button, null);
        E_2.V(new n0_2(filenameStatusFlow, continuation),
                m0_2.e(dialog));
    }
}

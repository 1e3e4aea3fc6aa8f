/*
 * Click listener for the choose dialog that posts the dialog's result bundle under a key picked by
 * $kind. Kind 0 uses the params' positiveRequestKey, and any other kind uses the params'
 * negativeButtonText value as the key. If the selected key is null, no result is set.
 */
package app.dialog.choose;

import android.content.DialogInterface;

import com.zenrolio.recorder.commons.ui.widgets.dialog.choose.ChooseDialog;

import app.ui.compat.FragmentViewCompatKt;

public final class ChooseButtonListener implements DialogInterface.OnClickListener {
    // 0 delivers the positive result, anything else the negative one
    public final int $kind;
    public final ChooseDialog dialog;

    public ChooseButtonListener(ChooseDialog dialog, int i) {
        this.$kind = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.$kind;
        ChooseDialog chooseDialog = this.dialog;
        switch (i2) {
            case 0: {
                ChooseDialogLauncher chooseDialogLauncher = ChooseDialog.companion;
                String positiveResultTag = chooseDialog.getParams().positiveRequestKey;
                if (positiveResultTag != null) {
                    // buildResultBundle is called at click time, so the bundle reflects the
                    // dialog's state when the button is pressed.
                    FragmentViewCompatKt.setResult(chooseDialog.buildResultBundle(), chooseDialog, positiveResultTag);
                }
                return;
            }
            default: {
                ChooseDialogLauncher chooseDialogLauncher2 = ChooseDialog.companion;
                String negativeResultTag = chooseDialog.getParams().negativeButtonText;
                if (negativeResultTag != null) {
                    // Same posting path as the positive case; only the source of the key differs.
                    FragmentViewCompatKt.setResult(chooseDialog.buildResultBundle(), chooseDialog, negativeResultTag);
                }
                return;
            }
        }
    }
}

/*
 * Handles a click on one of an ActionDialog's buttons by sending a fragment result. The kind picks
 * the button: 0 reads the positive request key, 1 the neutral key, and any other value the
 * negative key. When that key is set, the dialog's buildArgs bundle is posted under it with
 * setFragmentResult; when the key is null, nothing is sent.
 */
package dialog.action;

import androidx.fragment.app.FragmentKt;

import android.content.DialogInterface;

import com.zenrolio.recorder.commons.ui.dialog.action.ActionDialog;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    /**
     * Button selector fixed at construction; every value other than 0 and 1 falls through to the
     * negative branch.
     */
    public final int kind;
    public final ActionDialog dialog;

    public DialogButtonListener(ActionDialog actionDialog, int kind) {
        this.kind = kind;
        this.dialog = actionDialog;
    }

    // Sends the result for the pressed button's request key, if one was set.
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ActionDialog actionDialog = this.dialog;
        switch (this.kind) {
            case 0:
                // Index 4 is the slot the launcher writes positiveRequestKey into, so the read
                // must use that same KProperty.
                String positiveKey = (String) actionDialog.positiveRequestKey$delegate.getValue(actionDialog, ActionDialog.properties[4]);
                if (positiveKey != null) {
                    FragmentKt.setFragmentResult(actionDialog, positiveKey, actionDialog.buildArgs());
                    return;
                }
                return;
            case 1:
                String neutralKey = (String) actionDialog.neutralRequestKey$delegate.getValue(actionDialog, ActionDialog.properties[6]);
                if (neutralKey != null) {
                    FragmentKt.setFragmentResult(actionDialog, neutralKey, actionDialog.buildArgs());
                    return;
                }
                return;
            default:
                String negativeKey = (String) actionDialog.negativeRequestKey$delegate.getValue(actionDialog, ActionDialog.properties[8]);
                if (negativeKey != null) {
                    FragmentKt.setFragmentResult(actionDialog, negativeKey, actionDialog.buildArgs());
                    return;
                }
                return;
        }
    }
}

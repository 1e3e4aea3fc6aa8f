package app.dialog;

import android.view.View;

import com.zenrolio.foundation.android.userinteraction.dialog.InteractionDialog;

/**
 * Kind 0 only animates the dialog out. Any other kind first plays the dialog's click feedback,
 * then animates out.
 */
public final class DialogButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final InteractionDialog dialog;

    public DialogButtonClickListener(InteractionDialog interactionDialog, int kind) {
        this.kind = kind;
        this.dialog = interactionDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        InteractionDialog interactionDialog = this.dialog;
        switch (kind) {
            case 0:
                interactionDialog.animateOut();
                return;
            default:
                interactionDialog.configuration.playClick();
                interactionDialog.animateOut();
                return;
        }
    }
}

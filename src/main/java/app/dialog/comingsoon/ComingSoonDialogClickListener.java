/*
 * Handles a click on a ComingSoonDialog button, with mode choosing the action: mode 0 only closes
 * the dialog, and any other mode first reports the positive choice, then closes it.
 */
package app.dialog.comingsoon;

import android.os.Bundle;
import android.view.View;

import app.ui.compat.FragmentViewCompatKt;

import com.zenrolio.recorder.commons.ui.widgets.dialog.coming.ComingSoonDialog;

import kotlin.jvm.internal.Intrinsics;

public final class ComingSoonDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final ComingSoonDialog dialog;

    public ComingSoonDialogClickListener(ComingSoonDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ComingSoonDialog comingSoonDialog = dialog;
        switch (mode) {
            case 0:
                ComingSoonDialogShower companion = ComingSoonDialog.Companion;
                comingSoonDialog.dismissAllowingStateLoss();
                return;
            default:
                ComingSoonDialogShower companion2 = ComingSoonDialog.Companion;
                // The result is sent only when the dialog params carry a positive request key;
                // with a null key the click just dismisses. The Bundle is empty, so the key alone
                // tells the receiver what was chosen.
                String requestKey = comingSoonDialog.getParams().positiveRequestKey;
                if (requestKey != null) {
                    Bundle bundle = Bundle.EMPTY;
                    Intrinsics.checkNotNullExpressionValue(bundle, "EMPTY");
                    FragmentViewCompatKt.sendResult(bundle, comingSoonDialog, requestKey);
                }
                comingSoonDialog.dismissAllowingStateLoss();
                return;
        }
    }
}

/*
 * One click listener class serves two dialog buttons, told apart by the action code passed at
 * construction: 0 triggers a save, and any other value handles a cancel.
 */
package app.ringtone.update;

import androidx.fragment.app.FragmentKt;
import android.content.DialogInterface;
import android.os.Bundle;

import com.zenrolio.recorder.commons.ui.widgets.dialog.rename.RenameAudioDialog;

import kotlin.jvm.internal.Intrinsics;

public final class RenameDialogClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final RenameAudioDialog dialog;

    public RenameDialogClickListener(RenameAudioDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int clickAction = action;
        RenameAudioDialog dialog = this.dialog;
        switch (clickAction) {
            case 0:
                RenameAudioDialogLauncher companion = RenameAudioDialog.Companion;
                // The Boolean result of saveRename is not used on this path.
                dialog.saveRename();
                return;
            default:
                RenameAudioDialogLauncher companion2 = RenameAudioDialog.Companion;
                dialog.logEvent("RenameDialogCancelClick");
                String requestKey = dialog.getParams().cancelRequestKey;
                // A cancel is reported to the caller as an empty fragment result under
                // cancelRequestKey; with no key set, only the analytics event is logged.
                if (requestKey != null) {
                    Bundle bundle2 = Bundle.EMPTY;
                    Intrinsics.checkNotNullExpressionValue(bundle2, "EMPTY");
                    FragmentKt.setFragmentResult(dialog, requestKey, bundle2);
                    return;
                }
                return;
        }
    }
}

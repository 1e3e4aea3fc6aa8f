/*
 * Creates a RenameAudioDialog with the given parameters and shows it under the fragment tag
 * RenameAudioDialog.
 */
package app.ringtone.update;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import com.zenrolio.recorder.commons.ui.widgets.dialog.rename.RenameAudioDialog;
import com.zenrolio.recorder.commons.ui.widgets.dialog.rename.RenameAudioDialogParams;

public final class RenameAudioDialogLauncher {

    public RenameAudioDialogLauncher(DefaultConstructorMarker defaultConstructorMarker) {
    }

    public static void show(RenameAudioDialogLauncher companion,
                            FragmentManager fragmentManager,
                            RenameAudioDialogParams params) {
        // Dereferencing the companion throws NullPointerException on a null receiver before any
        // dialog is built.
        companion.getClass();
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        RenameAudioDialog renameAudioDialog = new RenameAudioDialog();
        KProperty kProperty = RenameAudioDialog.delegatedProperties[0];

        // Params are written through the dialog's delegated property with the KProperty the dialog
        // declares, and are set before show is called.
        renameAudioDialog.params$delegate.setValue(renameAudioDialog, kProperty, params);
        renameAudioDialog.show(fragmentManager, "RenameAudioDialog");
    }
}

/*
 * Creates a new choose dialog, stores the given params through its delegate, and shows it with the
 * fragment manager under the tag ChooseDialog.
 */
package app.dialog.choose;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.reflect.KProperty;

import androidx.fragment.app.FragmentManager;

import app.ui.compat.FragmentViewCompatKt;

import com.zenrolio.recorder.commons.ui.widgets.dialog.choose.ChooseDialog;
import com.zenrolio.recorder.commons.ui.widgets.dialog.choose.ChooseDialogParams;

public final class ChooseDialogLauncher {
    public ChooseDialogLauncher(DefaultConstructorMarker defaultConstructorMarker) {
    }

    public static void show(ChooseDialogLauncher chooseDialogLauncher, FragmentManager fragmentManager, ChooseDialogParams chooseDialogParams) {
        ChooseDialog chooseDialog = new ChooseDialog();
        // The delegate's setValue takes the matching property, which is the first entry of
        // PARAMS_PROPERTIES.
        KProperty property = ChooseDialog.PARAMS_PROPERTIES[0];
        // Params are stored before showDialog, so they are already in place when the dialog is
        // handed to the fragment manager.
        chooseDialog.paramsDelegate.setValue(chooseDialog, property, chooseDialogParams);
        FragmentViewCompatKt.showDialog(chooseDialog, fragmentManager, "ChooseDialog");
    }
}

/*
 * Builds a ComingSoonDialog from the given params and shows it on the given FragmentManager under
 * the tag "ChooseDialog".
 */
package app.dialog.comingsoon;

import androidx.fragment.app.FragmentManager;

import app.ui.compat.FragmentViewCompatKt;

import com.zenrolio.recorder.commons.ui.widgets.dialog.coming.ComingSoonDialog;
import com.zenrolio.recorder.commons.ui.widgets.dialog.coming.ComingSoonDialogParams;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.reflect.KProperty;

public final class ComingSoonDialogShower {
    public ComingSoonDialogShower(DefaultConstructorMarker marker) {
    }

    public static void show(ComingSoonDialogShower comingSoonDialogShower, FragmentManager host, ComingSoonDialogParams params) {
        ComingSoonDialog comingSoonDialog;
        comingSoonDialog = new ComingSoonDialog();
        KProperty property = ComingSoonDialog.delegatedProperties[0];
        // The params are stored through the dialog's first delegated property before it is shown,
        // so getParams, which the click listener reads, already has them once the dialog is up.
        comingSoonDialog.paramsDelegate.setValue(comingSoonDialog, property, params);
        FragmentViewCompatKt.showDialogReplacing(comingSoonDialog, host, "ChooseDialog");
    }
}

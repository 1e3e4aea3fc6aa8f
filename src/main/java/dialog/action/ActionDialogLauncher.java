/*
 * Builds an ActionDialog from ActionDialogArgs and shows it through a FragmentManager. Each
 * argument is written into one of the dialog's delegated properties, addressed by its KProperty
 * slot in ActionDialog.properties. Any dialog already showing under the shared tag is dismissed
 * first, so only the new one stays.
 */
package dialog.action;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.zenrolio.recorder.commons.ui.dialog.action.ActionDialog;

public final class ActionDialogLauncher {
    /**
     * The only constructor; it takes a Kotlin default-constructor marker and keeps no state.
     */
    public ActionDialogLauncher(DefaultConstructorMarker defaultConstructorMarker) {
    }

    // Bit 4 of the mask means no unique id was given.
    public static void show(ActionDialogLauncher launcher, FragmentManager fragmentManager, ActionDialogArgs actionDialogArgs, String str, int i) {
        if ((i & 4) != 0) {
            str = null;
        }
        // Dereferences the launcher, so a null launcher fails here with a NullPointerException
        // before any dialog is built.
        launcher.getClass();
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        ActionDialog actionDialog = new ActionDialog();
        KProperty[] kPropertyArr = ActionDialog.properties;
        actionDialog.titleTextRes$delegate.setValue(actionDialog, kPropertyArr[0], actionDialogArgs.titleRes);
        actionDialog.messageTextRes$delegate.setValue(actionDialog, kPropertyArr[1], actionDialogArgs.messageRes);
        actionDialog.messageTextArgs$delegate.setValue(actionDialog, kPropertyArr[2], actionDialogArgs.items);
        actionDialog.positiveTextRes$delegate.setValue(actionDialog, kPropertyArr[3], actionDialogArgs.positiveRes);
        actionDialog.positiveRequestKey$delegate.setValue(actionDialog, kPropertyArr[4], actionDialogArgs.positiveText);
        actionDialog.neutralTextRes$delegate.setValue(actionDialog, kPropertyArr[5], actionDialogArgs.negativeRes);
        actionDialog.neutralRequestKey$delegate.setValue(actionDialog, kPropertyArr[6], actionDialogArgs.negativeText);
        actionDialog.negativeTextRes$delegate.setValue(actionDialog, kPropertyArr[7], actionDialogArgs.neutralRes);
        actionDialog.negativeRequestKey$delegate.setValue(actionDialog, kPropertyArr[8], actionDialogArgs.neutralText);
        actionDialog.cancelRequestKey$delegate.setValue(actionDialog, kPropertyArr[9], actionDialogArgs.helpText);
        actionDialog.bundle$delegate.setValue(actionDialog, kPropertyArr[10], actionDialogArgs.extras);
        actionDialog.cancelable$delegate.setValue(actionDialog, kPropertyArr[11], actionDialogArgs.cancelable);
        actionDialog.cancelableOnTouchOutside$delegate.setValue(actionDialog, kPropertyArr[12], actionDialogArgs.canceledOnTouchOutside);
        // Each KProperty index must match the slot its delegate was declared with. That is why
        // uniqueId uses 14 and customThemeResId uses 13, even though they are set in the opposite
        // order.
        actionDialog.uniqueId$delegate.setValue(actionDialog, kPropertyArr[14], str);
        actionDialog.customThemeResId$delegate.setValue(actionDialog, kPropertyArr[13], actionDialogArgs.themeRes);
        // Every dialog shown here uses the same "ActionDialog" tag.
        // A dialog already shown under the tag is replaced by the new one.
        Fragment shown = fragmentManager.findFragmentByTag("ActionDialog");
        // Allowing state loss lets the old dialog be removed even after the fragment manager has
        // saved its state, where a plain dismiss would throw.
        if (shown instanceof DialogFragment) {
            ((DialogFragment) shown).dismissAllowingStateLoss();
        }
        actionDialog.show(fragmentManager, "ActionDialog");
    }
}

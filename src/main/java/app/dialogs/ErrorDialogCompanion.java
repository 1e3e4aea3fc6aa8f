/*
 * Builds an error dialog fragment and fills three properties through its property delegates: the
 * message resource, optional text arguments and a delayed-dismiss flag. It then shows the dialog
 * on the given fragment manager through showDialogReplacing under the tag "ErrorDialog".
 */
package app.dialogs;

import androidx.fragment.app.FragmentManager;

import app.ui.compat.FragmentViewCompatKt;
import com.zenrolio.recorder.commons.ui.dialog.ErrorDialog;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.reflect.KProperty;

public final class ErrorDialogCompanion {
    public ErrorDialogCompanion(DefaultConstructorMarker marker) {}

    public static void showErrorDialog(ErrorDialogCompanion companion, FragmentManager fragmentManager,
            int messageResId, List messageTextArgs, boolean isDelayedDismiss, int defaultsMask) {
        // Bits of defaultsMask select the default value of the matching parameter
        List textArgs = (defaultsMask & 4) != 0 ? null : messageTextArgs;
        // Bit 8 forces delayed dismiss on, so a mask of 12 gives null text arguments and delayed
        // dismiss true whatever values were passed.
        boolean delayedDismiss = (defaultsMask & 8) != 0 ? true : isDelayedDismiss;
        ErrorDialog dialog = new ErrorDialog();
        // Each delegate setter gets the property at its own index in the shared array: 0 is the
        // message resource, 1 the text arguments, 2 delayed dismiss. These indices must stay
        // paired with the matching delegate.
        KProperty[] properties = ErrorDialog.propertyDelegates;
        KProperty messageResIdProperty = properties[0];
        Integer resId = messageResId;
        dialog.messageResIdDelegate.setValue(dialog, messageResIdProperty, resId);
        KProperty messageTextArgsProperty = properties[1];
        dialog.messageTextArgsDelegate.setValue(dialog, messageTextArgsProperty, textArgs);
        KProperty delayedDismissProperty = properties[2];
        Boolean delayed = delayedDismiss;
        dialog.isDelayedDismissDelegate.setValue(dialog, delayedDismissProperty, delayed);
        FragmentViewCompatKt.showDialogReplacing(dialog, fragmentManager, "ErrorDialog");
    }
}

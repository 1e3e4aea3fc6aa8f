/*
 * Creates a progress dialog fragment and shows it, setting four properties through its property
 * delegates: an optional message resource, whether it can be cancelled, whether a touch outside
 * cancels it, and a cancel request key. The full method returns the shown dialog to its caller.
 * The masked variant fills in default values for unset arguments, then delegates to it and drops
 * the returned dialog.
 */
package app.dialogs;

import androidx.fragment.app.FragmentManager;

import app.ui.compat.FragmentViewCompatKt;
import com.zenrolio.recorder.commons.ui.dialog.ProgressDialog;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.reflect.KProperty;

public final class ProgressDialogCompanion {
    public ProgressDialogCompanion(DefaultConstructorMarker marker) {}

    /**
     * messageResId is boxed and may be null; it reaches the delegate unchanged. The tag is the
     * fragment manager tag the dialog is shown under.
     */
    public static ProgressDialog showProgressDialog(FragmentManager fragmentManager, Integer messageResId,
            boolean isCancellable, boolean isCanceledOnTouchOutside, String cancelRequestKey, String tag) {
        ProgressDialog dialog = new ProgressDialog();
        KProperty[] properties = ProgressDialog.propertyDelegates;
        KProperty messageResIdProperty = properties[0];
        dialog.messageResIdDelegate.setValue(dialog, messageResIdProperty, messageResId);
        KProperty cancellableProperty = properties[1];
        Boolean cancellable = isCancellable;
        dialog.cancellableDelegate.setValue(dialog, cancellableProperty, cancellable);
        KProperty canceledOnTouchOutsideProperty = properties[2];
        Boolean canceledOnTouchOutside = isCanceledOnTouchOutside;
        dialog.cancelableOnTouchOutsideDelegate.setValue(dialog, canceledOnTouchOutsideProperty, canceledOnTouchOutside);
        KProperty cancelRequestKeyProperty = properties[3];
        dialog.cancelRequestKeyDelegate.setValue(dialog, cancelRequestKeyProperty, cancelRequestKey);
        FragmentViewCompatKt.showDialogReplacing(dialog, fragmentManager, tag);
        return dialog;
    }

    public static void showProgressDialogDefault(ProgressDialogCompanion companion, FragmentManager fragmentManager,
            Integer messageResId, boolean isCancellable, boolean isCanceledOnTouchOutside, String tag,
            int defaultsMask) {
        // Bits of defaultsMask select the default value of the matching parameter
        boolean cancellable = (defaultsMask & 4) != 0 ? false : isCancellable;
        boolean canceledOnTouchOutside = (defaultsMask & 8) != 0 ? false : isCanceledOnTouchOutside;
        // Bit 0x20 selects the tag "ProgressDialog". For example, a mask of 0x2C makes both flags
        // false and uses that tag.
        String dialogTag = (defaultsMask & 0x20) != 0 ? "ProgressDialog" : tag;
        // This path always passes a null cancel request key, so dialogs shown through it carry no
        // key.
        showProgressDialog(fragmentManager, messageResId, cancellable, canceledOnTouchOutside, null, dialogTag);
    }
}

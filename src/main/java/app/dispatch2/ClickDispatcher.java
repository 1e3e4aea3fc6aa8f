/*
 * Dialog click listener whose two untyped fields are cast according to the action id. Ids 0 and 1
 * treat them as a geolocation permission callback and an origin string and forward the click to
 * wa_2. Every other id treats them as a ChooseDialog and its single-choice mode. A mismatched pair
 * throws ClassCastException at click time, not at construction.
 */
package app.dispatch2;

import android.content.DialogInterface;
import android.webkit.GeolocationPermissions;

import com.zenrolio.recorder.commons.ui.widgets.dialog.choose.ChooseDialog;
import com.zenrolio.recorder.commons.ui.widgets.dialog.choose.ChooseDialogParams;
import com.inmobi.media.wa_2;

public final class ClickDispatcher implements DialogInterface.OnClickListener {
    public final Object primary;
    public final Object secondary;
    public final int actionId;

    public ClickDispatcher(int actionId, Object primary, Object secondary) {
        this.actionId = actionId;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final void onClick(DialogInterface dialog, int option) {
        int id = this.actionId;

        switch (id) {
            case 0: {
                GeolocationPermissions.Callback callback = (GeolocationPermissions.Callback) this.primary;
                String origin = (String) this.secondary;
                wa_2.a(callback, origin, dialog, option);
                return;
            }
            case 1: {
                GeolocationPermissions.Callback callback2 = (GeolocationPermissions.Callback) this.primary;
                String origin2 = (String) this.secondary;
                wa_2.b(callback2, origin2, dialog, option);
                return;
            }
            default: {
                ChooseDialog dialog2 = (ChooseDialog) this.primary;
                ChooseDialogParams.ChoiceMode.Single mode = (ChooseDialogParams.ChoiceMode.Single) this.secondary;
                // The clicked option index is stored before any dismissal, so the selection is
                // recorded even when the dialog stays open; with dismissAfterSelect false the
                // dialog remains shown.
                dialog2.selectedIndex = option;
                boolean shouldClose = mode.getDismissAfterSelect();
                if (shouldClose) {
                    dialog2.dismiss();
                }
            }
        }
    }
}

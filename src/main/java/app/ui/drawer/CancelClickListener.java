/*
 * Dialog button listener that cancels the dialog, whichever button was pressed.
 */
package app.ui.drawer;

import android.content.DialogInterface;

import com.zenrolio.foundation.android.userinteraction.drawer.component.DrawerHeader;

public final class CancelClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int idx) {
        int i = DrawerHeader.DEFAULT_TAP_COUNT;
        dialog.cancel();
    }
}

/*
 * Keeps the dialog's selectedIndexes list in step with multi-choice clicks: a checked item adds
 * its position, and an unchecked item removes it.
 */
package app.dialog.choose;

import android.content.DialogInterface;

import com.zenrolio.recorder.commons.ui.widgets.dialog.choose.ChooseDialog;

import java.util.ArrayList;

public final class ChooseMultiChoiceListener implements DialogInterface.OnMultiChoiceClickListener {
    public final ChooseDialog dialog;

    public ChooseMultiChoiceListener(ChooseDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i, boolean z2) {
        ArrayList checkedItems = dialog.selectedIndexes;
        // Boxed so that the element is removed, not the position
        Integer index = i;
        if (z2) {
            // The list is not checked first, so a position that is already present is appended
            // again.
            checkedItems.add(index);
        } else {
            // Removes only the first matching occurrence; if the position is absent, the list
            // stays unchanged.
            checkedItems.remove(index);
        }
    }
}

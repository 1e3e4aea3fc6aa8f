/*
 * Rebuilds Single by reading the preselected index and then the dismiss flag, the same order
 * Single writes them, with any nonzero flag read as true.
 */
package com.zenrolio.recorder.commons.ui.widgets.dialog.choose;

import android.os.Parcel;
import android.os.Parcelable;

public final class SingleChoiceModeCreator implements Parcelable.Creator {
    public ChooseDialogParams.ChoiceMode.Single createFromParcel(Parcel parcel) {
        int i = parcel.readInt();
        int i2 = parcel.readInt();
        // The first int read is the index and the second is the flag, so swapping the reads would
        // misassign both fields.
        return new ChooseDialogParams.ChoiceMode.Single((int) i, i2 != 0);
    }
    public ChooseDialogParams.ChoiceMode.Single[] newArray(int i) {
        ChooseDialogParams.ChoiceMode.Single[] arr = new ChooseDialogParams.ChoiceMode.Single[i];
        return (ChooseDialogParams.ChoiceMode.Single[]) arr;
    }
}

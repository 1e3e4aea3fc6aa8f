/*
 * Rebuilds Multiple from a count followed by one int per flag, mapping any nonzero int to true so
 * each position keeps its item's checked state.
 */
package com.zenrolio.recorder.commons.ui.widgets.dialog.choose;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class MultipleChoiceModeCreator implements Parcelable.Creator {
    @Override
    public ChooseDialogParams.ChoiceMode.Multiple createFromParcel(Parcel parcel) {
        int size = parcel.readInt();
        ArrayList checkedItems = new ArrayList(size);
        for (int i = 0; i != size; i++) {
            int value = parcel.readInt();
            // Any nonzero value reads as true, matching the 1 or 0 that Multiple writes.
            boolean z = value != 0;
            Boolean bool = Boolean.valueOf(z);
            checkedItems.add(bool);
        }
        return new ChooseDialogParams.ChoiceMode.Multiple(checkedItems);
    }
    @Override
    public ChooseDialogParams.ChoiceMode.Multiple[] newArray(int size) {
        ChooseDialogParams.ChoiceMode.Multiple[] arr = new ChooseDialogParams.ChoiceMode.Multiple[size];
        return (ChooseDialogParams.ChoiceMode.Multiple[]) arr;
    }
}

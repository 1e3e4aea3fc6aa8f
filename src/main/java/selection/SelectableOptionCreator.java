/*
 * Rebuilds a SelectableOption from a parcel: two strings, then two ints turned into booleans.
 */
package selection;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenrolio.recorder.commons.ui.widgets.dialog.selectable.SelectableOption;

/**
 * Reads SelectableOption in the order writeToParcel writes it.
 */
public final class SelectableOptionCreator implements Parcelable.Creator<SelectableOption> {
    @Override
    public SelectableOption createFromParcel(Parcel parcel) {
        // Java evaluates arguments left to right, so the reads follow parcel order; any non-zero
        // int means true.
        return new SelectableOption(parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0);
    }

    @Override
    public SelectableOption[] newArray(int size) {
        return new SelectableOption[size];
    }
}

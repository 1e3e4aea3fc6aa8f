/*
 * Rebuilds AudioDetailsDialogParams from a Parcel and allocates typed arrays of them for the
 * Parcelable machinery.
 */
package app.details;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenrolio.recorder.commons.ui.widgets.dialog.details.AudioDetailsDialogParams;

public final class AudioDetailsParamsCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The two ints are read in sequence as the first and second constructor arguments, so the
        // writing side must have written them in that same order.
        return new AudioDetailsDialogParams(parcel.readInt(), parcel.readInt());
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new AudioDetailsDialogParams[size];
    }
}

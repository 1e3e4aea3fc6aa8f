/*
 * Parcelable creator that rebuilds an InteractionDialogButton from a single int read from the
 * parcel; it must read exactly what the button writes, in the same order.
 */
package app.dialog;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenrolio.foundation.android.userinteraction.dialog.InteractionDialogButton;

import kotlin.jvm.internal.Intrinsics;

public final class InteractionDialogButtonCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new InteractionDialogButton(parcel.readInt());
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // Array elements start as null, as Parcelable.Creator expects.
        return new InteractionDialogButton[size];
    }
}

/*
 * Rebuilds an InputStage from a Parcel by reading one int, so the stage must have been written as
 * exactly that single int. newArray allocates an empty array of the given size.
 */
package app.feedback2;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenrolio.foundation.android.userinteraction.feedback.InputStage;

public final class InputStageCreator implements Parcelable.Creator<InputStage> {
    @Override
    public final InputStage createFromParcel(Parcel parcel) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new InputStage(parcel.readInt());
    }

    @Override
    public final InputStage[] newArray(int size) {
        return new InputStage[size];
    }
}

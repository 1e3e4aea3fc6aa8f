/*
 * Rebuilds FeedbackConfig objects from a Parcel for Android's Parcelable machinery and allocates
 * typed arrays of them.
 */
package app.feedback2;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenrolio.foundation.android.userinteraction.feedback.FeedbackConfig;
import com.zenrolio.foundation.android.userinteraction.purchase.PurchaseConfig;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;

public final class FeedbackConfigCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new FeedbackConfig[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The stage count comes first, followed by that many pairs of an int key and a parcelable
        // stage, read in order.
        int size = parcel.readInt();
        LinkedHashMap linkedHashMap = new LinkedHashMap(size);
        for (int i = 0; i != size; i++) {
            // The class loader of FeedbackConfig is used to load the stage classes stored in the
            // parcel.
            linkedHashMap.put(Integer.valueOf(parcel.readInt()), parcel.readParcelable(FeedbackConfig.class.getClassLoader()));
        }
        // Parcel reads are positional and Java evaluates these arguments left to right, so moving
        // any read shifts every later field. A nullable Boolean is a presence int, then its value
        // only if present: 0 gives null, and 1 then 1 gives true.
        return new FeedbackConfig(linkedHashMap, parcel.readString(), parcel.readInt(), parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0), parcel.createStringArrayList(), parcel.readInt(), (PurchaseConfig) (parcel.readInt() == 0 ? null : PurchaseConfig.CREATOR.createFromParcel(parcel)), parcel.readInt() != 0, parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0), parcel.readInt() != 0 ? Boolean.valueOf(parcel.readInt() != 0) : null, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0);
    }
}

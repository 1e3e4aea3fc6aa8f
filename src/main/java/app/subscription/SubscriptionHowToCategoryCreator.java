/*
 * Rebuilds a SubscriptionHowToCategory from a parcel in a fixed order: an int, then a count, then
 * that many nested parcelables. newArray supplies typed arrays for the parcel framework.
 */
package app.subscription;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenrolio.foundation.android.userinteraction.faq.screen.list.subscription.SubscriptionHowToCategory;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionHowToCategoryCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        int readInt = parcel.readInt();
        int readInt2 = parcel.readInt();
        ArrayList arrayList = new ArrayList(readInt2);
        int i10 = 0;
        // The read order must match the write order exactly. A count of 0 gives an empty list, and
        // a negative count makes the ArrayList constructor throw.
        while (i10 != readInt2) {
            arrayList.add(parcel.readParcelable(SubscriptionHowToCategory.class.getClassLoader()));
            i10++;
        }
        return new SubscriptionHowToCategory(readInt, arrayList);
    }

    @Override
    public final Object[] newArray(int i10) {
        return new SubscriptionHowToCategory[i10];
    }
}

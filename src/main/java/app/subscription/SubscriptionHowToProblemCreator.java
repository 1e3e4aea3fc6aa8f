/*
 * Rebuilds a SubscriptionHowToProblem from two ints read from a parcel.
 */
package app.subscription;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenrolio.foundation.android.userinteraction.faq.screen.list.subscription.SubscriptionHowToProblem;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionHowToProblemCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The ints are read in constructor argument order, which must match the order they were
        // written.
        return new SubscriptionHowToProblem(parcel.readInt(), parcel.readInt());
    }

    @Override
    public final Object[] newArray(int i10) {
        return new SubscriptionHowToProblem[i10];
    }
}

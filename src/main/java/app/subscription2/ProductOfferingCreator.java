/*
 * Rebuilds SubscriptionViewModel$ProductOffering objects from a Parcel and allocates typed arrays
 * of them for the Parcelable machinery.
 */
package app.subscription2;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenrolio.foundation.android.userinteraction.subscription.SubscriptionViewModel$ProductOffering;
import com.zenrolio.foundation.applicationmanagement.market.Product;

public final class ProductOfferingCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Parcel reads are positional, so this sequence of a Product, int, String, long and String
        // must match the order the values were written; the offering's class loader resolves the
        // Product class.
        return new SubscriptionViewModel$ProductOffering((Product) parcel.readParcelable(SubscriptionViewModel$ProductOffering.class.getClassLoader()), parcel.readInt(), parcel.readString(), parcel.readLong(), parcel.readString());
    }

    @Override
    public final Object[] newArray(int size) {
        return new SubscriptionViewModel$ProductOffering[size];
    }
}

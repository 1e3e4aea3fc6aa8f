/*
 * Restores the single shared best-offer promotion from a parcel instead of building a new object.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class BestOfferPromotionCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Reads and discards one int so the cursor moves past what was written for this promotion.
        parcel.readInt();
        return Promotion.BestOffer.INSTANCE;
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new Promotion.BestOffer[i];
    }
}

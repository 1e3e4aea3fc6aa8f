/*
 * Rebuilds a discount subscription type from a parcel by reading a fixed sequence of values and
 * passing them, in order, to the constructor. Nested configs are read inline through their own
 * creators, so each one consumes exactly its share of the parcel before the next read starts.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;

public final class DiscountSubscriptionTypeCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // The leading slot is always written empty; any value there has an unsupported type.
        if (parcel.readParcelable(SubscriptionType.Discount.class.getClassLoader()) != null) {
            throw new ClassCastException();
        }
        // Read through readParcelable, so the concrete block config subtype is resolved from the
        // parcel itself.
        DiscountBlockConfig discountBlockConfig = (DiscountBlockConfig) parcel.readParcelable(SubscriptionType.Discount.class.getClassLoader());
        ProductsConfig.Discount productsConfig = ProductsConfig.Discount.CREATOR.createFromParcel(parcel);
        Promotions promotions = Promotions.CREATOR.createFromParcel(parcel);
        FeaturesConfig featuresConfig = FeaturesConfig.CREATOR.createFromParcel(parcel);
        Parcelable.Creator<CharSequence> textCreator = TextUtils.CHAR_SEQUENCE_CREATOR;
        CharSequence firstText = textCreator.createFromParcel(parcel);
        CharSequence secondText = textCreator.createFromParcel(parcel);
        boolean firstFlag = parcel.readInt() != 0;
        ArrayList<UserReview> reviews;
        // Reviews use a presence flag. Zero means a null list. Otherwise a count follows, then
        // that many reviews, so a count of 0 gives an empty list, not null.
        if (parcel.readInt() == 0) {
            reviews = null;
        } else {
            int count = parcel.readInt();
            // A negative count makes the ArrayList constructor throw IllegalArgumentException.
            reviews = new ArrayList<>(count);
            for (int i = 0; i != count; i++) {
                reviews.add(UserReview.CREATOR.createFromParcel(parcel));
            }
        }
        boolean secondFlag = parcel.readInt() != 0;
        // The first constructor argument is always null, in line with the empty leading slot
        // checked above.
        return new SubscriptionType.Discount(null, discountBlockConfig, productsConfig, promotions, featuresConfig, firstText, secondText, firstFlag, reviews, secondFlag);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new SubscriptionType.Discount[i];
    }
}

/*
 * Rebuilds a standard subscription type from a parcel by reading image, optional numbers, nested
 * configs, an offer, texts, flags and reviews in one fixed order. Nested configs are read inline
 * through their creators, so each consumes exactly its share before the next read.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;

public final class StandardSubscriptionTypeCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // The leading slot is always written empty; any value there has an unsupported type.
        if (parcel.readParcelable(SubscriptionType.Standard.class.getClassLoader()) != null) {
            throw new ClassCastException();
        }
        AppImage appImage = AppImage.CREATOR.createFromParcel(parcel);
        // Nullable ints use a flag, then the value only when the flag is nonzero. For example, 1,
        // 42 gives 42, while 0 gives null and reads nothing more.
        Integer firstValue = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
        Integer secondValue = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
        ProductsConfig.Standard productsConfig = ProductsConfig.Standard.CREATOR.createFromParcel(parcel);
        Promotions promotions = Promotions.CREATOR.createFromParcel(parcel);
        FeaturesConfig featuresConfig = FeaturesConfig.CREATOR.createFromParcel(parcel);
        // The follow-up offer is read through readParcelable, so its concrete type comes from the
        // parcel, and it may be null.
        FollowupOffer followupOffer = (FollowupOffer) parcel.readParcelable(SubscriptionType.Standard.class.getClassLoader());
        Parcelable.Creator<CharSequence> textCreator = TextUtils.CHAR_SEQUENCE_CREATOR;
        CharSequence firstText = textCreator.createFromParcel(parcel);
        CharSequence secondText = textCreator.createFromParcel(parcel);
        boolean firstFlag = parcel.readInt() != 0;
        ArrayList<UserReview> reviews = null;
        // A zero flag leaves reviews null. Otherwise a count and that many reviews follow, so a
        // count of 0 gives an empty list.
        if (parcel.readInt() != 0) {
            int count = parcel.readInt();
            // A negative count makes the ArrayList constructor throw IllegalArgumentException.
            reviews = new ArrayList<>(count);
            for (int i = 0; i != count; i++) {
                reviews.add(UserReview.CREATOR.createFromParcel(parcel));
            }
        }
        boolean secondFlag = parcel.readInt() != 0;
        // The first argument is always null, in line with the empty leading slot checked above.
        return new SubscriptionType.Standard(null, appImage, firstValue, secondValue, productsConfig, promotions, featuresConfig, followupOffer, firstText, secondText, firstFlag, reviews, secondFlag);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new SubscriptionType.Standard[i];
    }
}

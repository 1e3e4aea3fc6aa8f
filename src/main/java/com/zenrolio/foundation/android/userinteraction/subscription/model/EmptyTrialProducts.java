/*
 * A singleton TrialProducts whose three slots all hold EmptyProduct.INSTANCE, so getFirst,
 * getSecond and getThird return one identical object. All instances are equal with a fixed hash,
 * and a Parcel receives a single int and no fields.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.subscription.parcel.EmptyTrialProductsCreator;

public final class EmptyTrialProducts implements TrialProducts {
    public static final Parcelable.Creator<EmptyTrialProducts> CREATOR;
    /**
     * INSTANCE is built before first is assigned. This does no harm, because the getters read the
     * static fields at call time.
     */
    public static final EmptyTrialProducts INSTANCE = new EmptyTrialProducts();
    public static final EmptyProduct first = EmptyProduct.INSTANCE;
    /**
     * Static initializers run top to bottom, so first is set before second copies it, and second
     * before third. Because the reads use qualified names, reordering these lines would still
     * compile but leave the later fields null.
     */
    public static final EmptyProduct second = EmptyTrialProducts.first;
    public static final EmptyProduct third = EmptyTrialProducts.second;
    static {
        CREATOR = new EmptyTrialProductsCreator();
    }
    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof EmptyTrialProducts)) {
            return false;
        }
        return true;
    }
    @Override  // com.zenrolio.foundation.android.userinteraction.subscription.model.TrialProducts
    public ProductWithDiscount getFirst() {
        return EmptyTrialProducts.first;
    }
    @Override
    public int hashCode() {
        // A fixed value, which stays consistent with equals because every instance counts as
        // equal.
        return 1200581711;
    }
    @Override  // com.zenrolio.foundation.android.userinteraction.subscription.model.TrialProducts
    public ProductWithDiscount getSecond() {
        return EmptyTrialProducts.second;
    }
    @Override  // com.zenrolio.foundation.android.userinteraction.subscription.model.TrialProducts
    public ProductWithDiscount getThird() {
        return EmptyTrialProducts.third;
    }
    @Override
    public String toString() {
        return "EmptyTrialProducts";
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(1);
    }
}

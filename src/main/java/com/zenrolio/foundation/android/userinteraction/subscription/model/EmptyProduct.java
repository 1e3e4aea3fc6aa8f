/*
 * A singleton ProductWithDiscount: getProduct returns one shared Purchase built with the id
 * "empty", and getDiscountProduct returns null. All EmptyProduct objects are equal and share a
 * constant hash, so any copy matches INSTANCE by value. Parceling writes a single int and no
 * fields.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.subscription.parcel.EmptyProductCreator;

import com.zenrolio.foundation.applicationmanagement.market.Product;

public final class EmptyProduct implements ProductWithDiscount {
    public static final Parcelable.Creator<EmptyProduct> CREATOR;
    public static final EmptyProduct INSTANCE = new EmptyProduct();
    public static final Product.Purchase purchase = new Product.Purchase("empty");
    static {
        CREATOR = new EmptyProductCreator();
    }
    @Override
    public Product getProduct() {
        return purchase;
    }
    @Override
    public Product getDiscountProduct() {
        // Returns null, so callers must check the result before using a discount product.
        return null;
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
        if(!(other instanceof EmptyProduct)) {
            return false;
        }
        return true;
    }
    @Override
    public int hashCode() {
        // Any constant satisfies the contract, since equals treats every instance alike; it only
        // has to stay fixed.
        return -33679772;
    }
    @Override
    public String toString() {
        return "EmptyProduct";
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(1);
    }
}

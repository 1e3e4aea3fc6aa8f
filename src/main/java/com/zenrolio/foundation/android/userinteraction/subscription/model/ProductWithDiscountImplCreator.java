/*
 * Package-private creator that rebuilds a ProductWithDiscountImpl from two parcelled products and
 * allocates typed arrays for it.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenrolio.foundation.applicationmanagement.market.Product;

/**
 * Reads product, then discountProduct (null when none), in the order ProductWithDiscountImpl writes them.
 */
final class ProductWithDiscountImplCreator implements Parcelable.Creator<ProductWithDiscountImpl> {
    @Override
    public ProductWithDiscountImpl createFromParcel(Parcel parcel) {
        // The two reads must stay in this order, because a parcel is read sequentially.
        Product product = parcel.readParcelable(ProductWithDiscountImpl.class.getClassLoader());
        // Returns null when a null was written, so a missing discount product comes back as null.
        Product discountProduct = parcel.readParcelable(ProductWithDiscountImpl.class.getClassLoader());
        return new ProductWithDiscountImpl(product, discountProduct);
    }

    @Override
    public ProductWithDiscountImpl[] newArray(int size) {
        return new ProductWithDiscountImpl[size];
    }
}

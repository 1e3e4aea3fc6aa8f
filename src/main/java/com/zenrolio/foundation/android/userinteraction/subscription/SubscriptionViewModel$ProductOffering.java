/*
 * Immutable, parcelable description of one purchasable product: the Product, a trial value, a
 * display price, the price in micros, and an optional original price. equals and hashCode use all
 * five fields, so two offerings built from the same values are interchangeable as keys.
 * writeToParcel fixes the field order that ProductOfferingCreator must read back.
 */
package com.zenrolio.foundation.android.userinteraction.subscription;


import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenrolio.foundation.applicationmanagement.market.Product;

import app.subscription2.ProductOfferingCreator;

public final class SubscriptionViewModel$ProductOffering implements Parcelable {
    public final Product product;
    public final int trial;
    public final String price;
    public final long priceMicros;
    public final String originalPrice;

    /**
     * The creator has to read fields in the order writeToParcel writes them: product, trial,
     * price, priceMicros, originalPrice.
     */
    public static final Parcelable.Creator<SubscriptionViewModel$ProductOffering> CREATOR = new ProductOfferingCreator();

    public SubscriptionViewModel$ProductOffering(Product product, int trial, String price, long priceMicros, String originalPrice) {
        super();
        // Product and price are required. originalPrice may be null, and equals, hashCode and
        // toString all accept that.
        Intrinsics.checkNotNullParameter(product, "product");
        Intrinsics.checkNotNullParameter(price, "price");

        this.product = product;
        this.trial = trial;
        this.price = price;
        this.priceMicros = priceMicros;
        this.originalPrice = originalPrice;
    }

    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubscriptionViewModel$ProductOffering)) {
            return false;
        }

        SubscriptionViewModel$ProductOffering producto = (SubscriptionViewModel$ProductOffering)obj;
        if (!Intrinsics.areEqual(this.product, producto.product)) {
            return false;
        }
        if (this.trial != producto.trial) {
            return false;
        }
        if (!Intrinsics.areEqual(this.price, producto.price)) {
            return false;
        }
        if (this.priceMicros != producto.priceMicros) {
            return false;
        }
        if (!Intrinsics.areEqual(this.originalPrice, producto.originalPrice)) {
            return false;
        }

        return true;
    }

    public int hashCode() {
        // The product hash is multiplied by 961 before trial is added, then price and priceMicros
        // each follow a multiply by 31. originalPrice (0 when null) is added last without a
        // further multiply. Every field used is also compared in equals, so equal offerings get
        // equal hashes.
        int a = (this.product.hashCode() * 31 * 31 + this.trial);
        int f = (a * 31 + this.price.hashCode());
        int d = (f * 31 + Long.hashCode((long)this.priceMicros));
        String originalPrice = this.originalPrice;
        return d + (originalPrice == null ? 0 : originalPrice.hashCode());
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("ProductOffering(product=").append(this.product).append(", trial=").append(this.trial);
        sb.append(", price=").append(this.price).append(", priceMicros=").append(this.priceMicros).append(", originalPrice=");
        sb.append(this.originalPrice);
        sb.append(")");
        return sb.toString();
    }

    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // The product is written as a nested Parcelable with the same flags. originalPrice may be
        // written as a null string.
        parcel.writeParcelable(this.product, i);
        parcel.writeInt(this.trial);
        parcel.writeString(this.price);
        parcel.writeLong(this.priceMicros);
        parcel.writeString(this.originalPrice);
    }
}

/*
 * Pairs a product with an optional discounted product and makes the pair Parcelable. Both products
 * are written in a fixed order, and ProductWithDiscountImplCreator has to read them back in that
 * same order.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.model

import android.os.Parcel
import android.os.Parcelable
import com.zenrolio.foundation.applicationmanagement.market.Product

internal data class ProductWithDiscountImpl(
    override val product: Product,
    override val discountProduct: Product?,
) : ProductWithDiscount, Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(product, flags)
        // discountProduct may be null; writeParcelable records the null so the reader can restore
        // it.
        out.writeParcelable(discountProduct, flags)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductWithDiscountImpl> = ProductWithDiscountImplCreator()
    }
}

package com.zenrolio.foundation.android.userinteraction.subscription.model

import android.os.Parcel
import android.os.Parcelable
import com.zenrolio.foundation.applicationmanagement.market.Product

/**
 * One plan as the paywall shows it: the product, its title and subtitle, its formatted price and
 * payment frequency ("per month" …), the discount in percent and the trial length in days (0 when
 * it has none). Parcelled in field order.
 */
data class ProductOffering(
    val product: Product,
    val title: String,
    val subtitle: String,
    val price: String,
    val paymentFrequencyDescription: String,
    val discountPercent: Int,
    val trialPeriod: Int,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(product, flags)
        out.writeString(title)
        out.writeString(subtitle)
        out.writeString(price)
        out.writeString(paymentFrequencyDescription)
        out.writeInt(discountPercent)
        out.writeInt(trialPeriod)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProductOffering> {
            override fun createFromParcel(parcel: Parcel) = ProductOffering(
                parcel.readParcelable(ProductOffering::class.java.classLoader)!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
            )

            override fun newArray(size: Int) = arrayOfNulls<ProductOffering>(size)
        }
    }
}

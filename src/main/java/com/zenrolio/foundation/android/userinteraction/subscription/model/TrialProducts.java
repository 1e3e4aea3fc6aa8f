/*
 * Defines a three-slot holder of discounted products for trial plans, with discount and standard
 * variants that store and parcel their slots the same way. Each variant writes its three slots
 * with writeParcelable in first, second, third order, and its CREATOR reads them back in that same
 * order, so writer and reader must change together. Both variants expose the slots through the
 * shared getters, so callers can treat either one alike.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenrolio.foundation.applicationmanagement.market.Product;

import kotlin.jvm.internal.DefaultConstructorMarker;

public interface TrialProducts extends Parcelable {

    public final class Discount implements TrialProducts {
        static {
            // Loading the class runs this initializer, which builds and discards a companion that
            // holds no state.
            new TrialProductsDiscountCompanion(null);
        }

        /**
         * The slots are set once in the constructor and never reassigned. Any of them may be null,
         * since writeParcelable and readParcelable carry null.
         */
        public final ProductWithDiscount first;
        public final ProductWithDiscount second;
        public final ProductWithDiscount third;

        /**
         * Stores the three slots as given; the marker argument is ignored, and creators pass null
         * for it.
         */
        public Discount(ProductWithDiscount first, ProductWithDiscount second, ProductWithDiscount third, DefaultConstructorMarker defaultConstructorMarker) {
            this.first = first;
            this.second = second;
            this.third = third;
        }

        /**
         * Returns 0 because no file descriptors are flagged among the contents.
         */
        @Override // android.os.Parcelable
        public final int describeContents() {
            return 0;
        }

        @Override // com.zenrolio.foundation.android.userinteraction.subscription.model.TrialProducts
        public final ProductWithDiscount getFirst() {
            return this.first;
        }

        @Override // com.zenrolio.foundation.android.userinteraction.subscription.model.TrialProducts
        public final ProductWithDiscount getSecond() {
            return this.second;
        }

        @Override // com.zenrolio.foundation.android.userinteraction.subscription.model.TrialProducts
        public final ProductWithDiscount getThird() {
            return this.third;
        }

        @Override
        public final String toString() {
            // Each slot is printed through its own toString, and a null slot shows as null.
            return "Discount(first=" + this.first + ", second=" + this.second + ", third=" + this.third + ")";
        }

        @Override // android.os.Parcelable
        public final void writeToParcel(Parcel parcel, int i) {
            // The order must match DiscountTrialProductsCreator, which reads first, second, third.
            // The flags argument is passed on to each slot.
            parcel.writeParcelable(this.first, i);
            parcel.writeParcelable(this.second, i);
            parcel.writeParcelable(this.third, i);
        }

        /**
         * Parcel reading finds this creator through the CREATOR field name.
         */
        public static final Parcelable.Creator<TrialProducts.Discount> CREATOR = new DiscountTrialProductsCreator();
    }

    /**
     * Uses the same three-slot layout as the discount variant but is restored through
     * StandardTrialProductsCreator.
     */
    public final class Standard implements TrialProducts {
        static {
            // Loading the class builds and discards a stateless companion.
            new TrialProductsStandardCompanion(null);
        }

        public final ProductWithDiscount first;
        public final ProductWithDiscount second;
        public final ProductWithDiscount third;

        /**
         * Stores the three slots as given; the marker argument is ignored.
         */
        public Standard(ProductWithDiscount first, ProductWithDiscount second, ProductWithDiscount third, DefaultConstructorMarker defaultConstructorMarker) {
            this.first = first;
            this.second = second;
            this.third = third;
        }

        @Override // android.os.Parcelable
        public final int describeContents() {
            return 0;
        }

        @Override // com.zenrolio.foundation.android.userinteraction.subscription.model.TrialProducts
        public final ProductWithDiscount getFirst() {
            return this.first;
        }

        @Override // com.zenrolio.foundation.android.userinteraction.subscription.model.TrialProducts
        public final ProductWithDiscount getSecond() {
            return this.second;
        }

        @Override // com.zenrolio.foundation.android.userinteraction.subscription.model.TrialProducts
        public final ProductWithDiscount getThird() {
            return this.third;
        }

        @Override
        public final String toString() {
            // Standard trial slots hold the empty product, so its product is shown for each slot.
            Product.Purchase product = EmptyProduct.purchase;
            return "Standard(first=" + product + ", second=" + product + ", third=" + product + ")";
        }

        @Override // android.os.Parcelable
        public final void writeToParcel(Parcel parcel, int i) {
            // Writes the slots in the order StandardTrialProductsCreator reads them back.
            parcel.writeParcelable(this.first, i);
            parcel.writeParcelable(this.second, i);
            parcel.writeParcelable(this.third, i);
        }

        public static final Parcelable.Creator<TrialProducts.Standard> CREATOR = new StandardTrialProductsCreator();
    }

    /**
     * The getters return the stored slots unchanged, so either variant can be read through them.
     */
    ProductWithDiscount getFirst();

    ProductWithDiscount getSecond();

    ProductWithDiscount getThird();
}

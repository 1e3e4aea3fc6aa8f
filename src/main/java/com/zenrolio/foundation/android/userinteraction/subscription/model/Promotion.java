/*
 * Defines the parcelable promotion variants a subscription product can carry: two stateless
 * singletons, Popular and BestOffer, and a Discount family that holds either a base subscription
 * product or a fixed integer value. Each variant supplies value-based equals, hashCode and
 * toString, so two instances of the same singleton class, or two discounts with equal payloads,
 * compare equal. Each variant writes only its own payload to a Parcel, and its CREATOR rebuilds
 * the object from that same sequence of values.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenrolio.foundation.applicationmanagement.market.Product;

import kotlin.jvm.internal.Intrinsics;

public interface Promotion extends Parcelable {

    /**
     * Stateless marker whose shared value is INSTANCE. equals accepts any Popular, so a separately
     * created instance, such as one built by a creator, still equals INSTANCE.
     */
    final class Popular implements Promotion {

        @Override
        public int describeContents() {
            return 0;
        }

        public boolean equals(Object obj) {
            return this == obj || obj instanceof Popular;
        }

        /**
         * The hash is a fixed constant because all Popular instances are equal. It must stay
         * constant for hashing to agree with equals.
         */
        public int hashCode() {
            return 839667244;
        }

        public String toString() {
            return "Popular";
        }

        /**
         * There are no fields to save, so only a single constant int goes into the Parcel.
         * Whatever reads this entry has to consume exactly one int, or later reads from the same
         * Parcel shift.
         */
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "dest");
            parcel.writeInt(1);
        }

        public static final Creator<Popular> CREATOR = new PopularPromotionCreator();

        public static final Popular INSTANCE = new Popular();
    }

    /**
     * Same stateless singleton pattern as Popular; the two are told apart only by their class.
     */
    final class BestOffer implements Promotion {

        @Override
        public int describeContents() {
            return 0;
        }

        public boolean equals(Object obj) {
            return this == obj || obj instanceof BestOffer;
        }

        public int hashCode() {
            return 1359934827;
        }

        public String toString() {
            return "BestOffer";
        }

        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "dest");
            parcel.writeInt(1);
        }

        public static final Creator<BestOffer> CREATOR = new BestOfferPromotionCreator();

        public static final BestOffer INSTANCE = new BestOffer();
    }

    /**
     * Groups the two discount variants, so callers can handle calculated and fixed discounts
     * through one type.
     */
    interface Discount extends Promotion {

        /**
         * A discount derived from a base subscription product rather than from a stored number;
         * equality and hashing depend on baseProduct alone.
         */
        final class Calculated implements Discount {

            public final Product.Subscription baseProduct;

            public Calculated(Product.Subscription subscription) {
                // A null baseProduct throws here, before the field is set, which is why hashCode
                // can dereference it without a null guard.
                Intrinsics.checkNotNullParameter(subscription, "baseProduct");
                this.baseProduct = subscription;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Calculated)) {
                    return false;
                }
                // Delegates to the product's own equals, so two Calculated instances wrapping
                // distinct but equal products compare equal.
                return Intrinsics.areEqual(this.baseProduct, ((Calculated) obj).baseProduct);
            }

            public int hashCode() {
                return this.baseProduct.hashCode();
            }

            public String toString() {
                return "Calculated(baseProduct=" + this.baseProduct + ")";
            }

            public void writeToParcel(Parcel parcel, int i) {
                Intrinsics.checkNotNullParameter(parcel, "dest");
                // Nests the product with writeParcelable, which records its class before its
                // contents and passes the same flags on.
                parcel.writeParcelable(this.baseProduct, i);
            }

            public static final Creator<Calculated> CREATOR = new CalculatedDiscountPromotionCreator();
        }

        /**
         * A discount with an explicit integer value. The constructor accepts any int, including
         * zero or a negative number, with no range check.
         */
        final class Fixed implements Discount {
            public final int value;

            public Fixed(int i) {
                this.value = i;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Fixed)) {
                    return false;
                }
                return this.value == ((Fixed) obj).value;
            }

            public int hashCode() {
                return Integer.hashCode(this.value);
            }

            public String toString() {
                return new StringBuilder("Fixed(value=").append(this.value).append(")").toString();
            }

            public void writeToParcel(Parcel parcel, int i) {
                Intrinsics.checkNotNullParameter(parcel, "dest");
                // The whole state is this one int; for example, Fixed(30) writes just 30.
                parcel.writeInt(this.value);
            }

            public static final Creator<Fixed> CREATOR = new FixedDiscountPromotionCreator();
        }
    }
}

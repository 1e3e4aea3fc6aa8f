/*
 * Models store items as sku-keyed value objects that Android can carry as parcels. Product joins
 * the SkuItem sku accessor to Parcelable, Subscription groups the five period variants, and
 * Purchase implements Product on its own. Each class stores one non-null sku, compares and hashes
 * on it within its own class, and writes only that string to a parcel, which its matching Creator
 * reads back. SubscriptionDurationKt and SubscriptionMonthsKt branch on these exact classes, so a
 * Subscription variant added here reaches their NoWhenBranchMatchedException unless they gain a
 * branch for it.
 */
package com.zenrolio.foundation.applicationmanagement.market;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import billing.SkuItem;


public interface Product extends SkuItem, Parcelable {
    /**
     * Marker for time-limited plans; it adds no methods, and the two conversion helpers in this
     * package switch on its implementations by type.
     */
    public interface Subscription extends Product {
        /**
         * Value object for the annual plan; Monthly, Semiannual, Trimonthly, Weekly and Purchase
         * below follow the same layout member for member.
         */
        public final class Annual implements Subscription {
            /**
             * Android looks up this public static field by name when unparceling, so it must keep
             * the name CREATOR and produce Annual objects.
             */
            public static final Parcelable.Creator<Annual> CREATOR = new AnnualCreator();
            /**
             * Sole state and identity of the object, set once and non-null after construction.
             */
            public final String sku;

            public Annual(String sku) {
                // Rejecting a null sku here keeps hashCode and getSku free of null handling.
                Intrinsics.checkNotNullParameter(sku, "sku");
                this.sku = sku;
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                // Because Annual is final this acts as an exact-class test: an Annual and a
                // Monthly sharing a sku are not equal.
                if (!(obj instanceof Annual)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.sku, ((Annual) obj).sku)) {
                    return false;
                }
                return true;
            }

            public int hashCode() {
                // Hashes only sku, matching equals, so equal objects hash alike; a Monthly with
                // the same sku hashes the same yet is not equal.
                return this.sku.hashCode();
            }

            public String toString() {
                // For sku "x" this produces Annual(sku=x).
                return new StringBuilder("Annual(sku=").append(this.sku).append(")").toString();
            }

            public int describeContents() {
                // Zero reports that the parcel holds no file descriptors.
                return 0;
            }

            public void writeToParcel(Parcel dest, int flags) {
                Intrinsics.checkNotNullParameter(dest, "dest");
                // flags is ignored; the whole parcel layout is this one string, which
                // AnnualCreator.createFromParcel reads back.
                dest.writeString(this.sku);
            }

            /**
             * Fulfils the SkuItem accessor by returning the stored sku.
             */
            @Override
            public String getSku() {
                return this.sku;
            }
        }

        /**
         * Same layout as Annual; it parcels through MonthlyCreator, and toMillis gives it 28 days.
         */
        public final class Monthly implements Subscription {
            public static final Parcelable.Creator<Monthly> CREATOR = new MonthlyCreator();
            public final String sku;

            public Monthly(String sku) {
                Intrinsics.checkNotNullParameter(sku, "sku");
                this.sku = sku;
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                // Exact-class test, as in Annual.
                if (!(obj instanceof Monthly)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.sku, ((Monthly) obj).sku)) {
                    return false;
                }
                return true;
            }

            public int hashCode() {
                return this.sku.hashCode();
            }

            public String toString() {
                return new StringBuilder("Monthly(sku=").append(this.sku).append(")").toString();
            }

            public int describeContents() {
                return 0;
            }

            public void writeToParcel(Parcel dest, int flags) {
                Intrinsics.checkNotNullParameter(dest, "dest");
                // Read back by MonthlyCreator.
                dest.writeString(this.sku);
            }

            @Override
            public String getSku() {
                return this.sku;
            }
        }

        /**
         * Same layout as Annual; its creator is SemiannualCreator and toMonths gives it 6.
         */
        public final class Semiannual implements Subscription {
            public static final Parcelable.Creator<Semiannual> CREATOR = new SemiannualCreator();
            public final String sku;

            public Semiannual(String sku) {
                Intrinsics.checkNotNullParameter(sku, "sku");
                this.sku = sku;
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Semiannual)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.sku, ((Semiannual) obj).sku)) {
                    return false;
                }
                return true;
            }

            public int hashCode() {
                return this.sku.hashCode();
            }

            public String toString() {
                return new StringBuilder("Semiannual(sku=").append(this.sku).append(")").toString();
            }

            public int describeContents() {
                return 0;
            }

            public void writeToParcel(Parcel dest, int flags) {
                Intrinsics.checkNotNullParameter(dest, "dest");
                // Read back by SemiannualCreator.
                dest.writeString(this.sku);
            }

            @Override
            public String getSku() {
                return this.sku;
            }
        }

        /**
         * Same layout as Annual; toMonths gives it 3 and toMillis 84 days.
         */
        public final class Trimonthly implements Subscription {
            public static final Parcelable.Creator<Trimonthly> CREATOR = new TrimonthlyCreator();
            public final String sku;

            public Trimonthly(String sku) {
                Intrinsics.checkNotNullParameter(sku, "sku");
                this.sku = sku;
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Trimonthly)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.sku, ((Trimonthly) obj).sku)) {
                    return false;
                }
                return true;
            }

            public int hashCode() {
                return this.sku.hashCode();
            }

            public String toString() {
                return new StringBuilder("Trimonthly(sku=").append(this.sku).append(")").toString();
            }

            public int describeContents() {
                return 0;
            }

            public void writeToParcel(Parcel dest, int flags) {
                Intrinsics.checkNotNullParameter(dest, "dest");
                // Read back by TrimonthlyCreator.
                dest.writeString(this.sku);
            }

            @Override
            public String getSku() {
                return this.sku;
            }
        }

        /**
         * Same layout as Annual; toMonths maps it to 0 and toMillis to 7 days.
         */
        public final class Weekly implements Subscription {
            public static final Parcelable.Creator<Weekly> CREATOR = new WeeklyCreator();
            public final String sku;

            public Weekly(String sku) {
                Intrinsics.checkNotNullParameter(sku, "sku");
                this.sku = sku;
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Weekly)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.sku, ((Weekly) obj).sku)) {
                    return false;
                }
                return true;
            }

            public int hashCode() {
                return this.sku.hashCode();
            }

            public String toString() {
                return new StringBuilder("Weekly(sku=").append(this.sku).append(")").toString();
            }

            public int describeContents() {
                return 0;
            }

            public void writeToParcel(Parcel dest, int flags) {
                Intrinsics.checkNotNullParameter(dest, "dest");
                // Read back by WeeklyCreator.
                dest.writeString(this.sku);
            }

            @Override
            public String getSku() {
                return this.sku;
            }
        }
    }

    /**
     * One-off product that implements Product directly rather than Subscription, so it cannot be
     * passed to toMillis or toMonths.
     */
    public final class Purchase implements Product {
        /**
         * Needed by Android's unparceling lookup, as with Annual.CREATOR.
         */
        public static final Parcelable.Creator<Purchase> CREATOR = new PurchaseCreator();
        public final String sku;

        public Purchase(String sku) {
            Intrinsics.checkNotNullParameter(sku, "sku");
            this.sku = sku;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Exact-class test: a Purchase never equals a subscription with the same sku.
            if (!(obj instanceof Purchase)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.sku, ((Purchase) obj).sku)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.sku.hashCode();
        }

        public String toString() {
            // For sku "x" this produces Purchase(sku=x).
            return new StringBuilder("Purchase(sku=").append(this.sku).append(")").toString();
        }

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            // Read back by PurchaseCreator.
            dest.writeString(this.sku);
        }

        @Override
        public String getSku() {
            return this.sku;
        }
    }
}

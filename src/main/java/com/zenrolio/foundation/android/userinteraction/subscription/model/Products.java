/*
 * Groups three product slots into one of three parcelable layouts, Discount, Standard and WinBack,
 * each read through getFirst, getSecond and getThird. A slot may hold an EmptyProduct.
 * selectProduct maps a ProductIndex to the matching slot, so that configs can reject a selection
 * pointing at an empty one. Each layout writes its three slots as separate parcelables in slot
 * order, and its CREATOR must read them back in that order.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenrolio.foundation.applicationmanagement.market.Product;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public interface Products extends Parcelable {

    /**
     * Holds its three slots exactly as given: the constructor does no null or emptiness checks,
     * and equality is the inherited identity comparison.
     */
    public static final class Discount implements Products {

        public static final Parcelable.Creator<Discount> CREATOR;

        public final ProductWithDiscount first;
        public final ProductWithDiscount second;
        public final ProductWithDiscount third;

        static {
            new ProductsDiscountCompanion(null);
            // Assigned in the static initializer, so the Creator is in place as soon as the class
            // is loaded, before any parcel is read.
            CREATOR = new DiscountProductsCreator();
        }

        public Discount(ProductWithDiscount first, ProductWithDiscount second, ProductWithDiscount third, DefaultConstructorMarker defaultConstructorMarker) {
            this.first = first;
            this.second = second;
            this.third = third;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public ProductWithDiscount getFirst() {
            return this.first;
        }

        @Override
        public ProductWithDiscount getSecond() {
            return this.second;
        }

        @Override
        public ProductWithDiscount getThird() {
            return this.third;
        }

        public String toString() {
            return "Discount(first=" + this.first + ", second=" + this.second + ", third=" + this.third + ")";
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            // writeParcelable stores each slot's class name before its data, so slots of different
            // concrete types, such as an EmptyProduct beside a real product, come back as the same
            // types.
            dest.writeParcelable(this.first, flags);
            dest.writeParcelable(this.second, flags);
            dest.writeParcelable(this.third, flags);
        }
    }

    /**
     * Same three-slot layout as Discount; only the class tells configs which kind of product set
     * it carries.
     */
    public static final class Standard implements Products {

        public static final Parcelable.Creator<Standard> CREATOR;

        public final ProductWithDiscount first;
        public final ProductWithDiscount second;
        public final ProductWithDiscount third;

        static {
            new ProductsStandardCompanion(null);
            CREATOR = new StandardProductsCreator();
        }

        public Standard(ProductWithDiscount first, ProductWithDiscount second, ProductWithDiscount third, DefaultConstructorMarker defaultConstructorMarker) {
            this.first = first;
            this.second = second;
            this.third = third;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public ProductWithDiscount getFirst() {
            return this.first;
        }

        @Override
        public ProductWithDiscount getSecond() {
            return this.second;
        }

        @Override
        public ProductWithDiscount getThird() {
            return this.third;
        }

        public String toString() {
            ((EmptyProduct) this.first).getClass();
            Product.Purchase purchase = EmptyProduct.purchase;
            ((EmptyProduct) this.second).getClass();
            ((EmptyProduct) this.third).getClass();
            return "Standard(first=" + purchase + ", second=" + purchase + ", third=" + purchase + ")";
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            // Same slot order as in Discount: first, second, third.
            dest.writeParcelable(this.first, flags);
            dest.writeParcelable(this.second, flags);
            dest.writeParcelable(this.third, flags);
        }
    }

    /**
     * Third three-slot layout, accepted only by ProductsConfig.WinBack; its parceling matches the
     * other two.
     */
    public static final class WinBack implements Products {

        public static final Parcelable.Creator<WinBack> CREATOR;

        public final ProductWithDiscount first;
        public final ProductWithDiscount second;
        public final ProductWithDiscount third;

        static {
            new ProductsWinBackCompanion(null);
            CREATOR = new WinBackProductsCreator();
        }

        public WinBack(ProductWithDiscount first, ProductWithDiscount second, ProductWithDiscount third, DefaultConstructorMarker defaultConstructorMarker) {
            this.first = first;
            this.second = second;
            this.third = third;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public ProductWithDiscount getFirst() {
            return this.first;
        }

        @Override
        public ProductWithDiscount getSecond() {
            return this.second;
        }

        @Override
        public ProductWithDiscount getThird() {
            return this.third;
        }

        public String toString() {
            return "WinBack(first=" + this.first + ", second=" + this.second + ", third=" + this.third + ")";
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            // Slot order first, second, third, each written with its class name.
            dest.writeParcelable(this.first, flags);
            dest.writeParcelable(this.second, flags);
            dest.writeParcelable(this.third, flags);
        }
    }

    /**
     * selectProduct reads the slots through these accessors, so the slot an implementation returns
     * here is the one a ProductIndex resolves to.
     */
    ProductWithDiscount getFirst();

    ProductWithDiscount getSecond();

    ProductWithDiscount getThird();

    /**
     * The product in the given slot; every ProductsConfig checks that its selected slot holds no
     * EmptyProduct.
     */
    static ProductWithDiscount selectProduct(Products products, app.subscription.parcel.ProductIndex index) {
        // FIRST and SECOND pick their own slots, and any other index falls through to the third. A
        // null index fails in the switch with a NullPointerException, which the configs avoid by
        // null-checking selectedProduct beforehand.
        switch (index) {
            case FIRST:
                return products.getFirst();
            case SECOND:
                return products.getSecond();
            default:
                return products.getThird();
        }
    }
}

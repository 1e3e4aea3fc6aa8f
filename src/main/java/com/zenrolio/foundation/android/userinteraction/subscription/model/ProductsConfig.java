/*
 * Describes which products a subscription screen offers and which one is preselected, in three
 * parcelable variants matching the Products layouts. Discount and Standard add a plan type,
 * optional trial products and status flags, while WinBack keeps only products, selection and the
 * period flag. Every primary constructor null-checks its required arguments and stores them. It
 * then uses Products.selectProduct to reject a selectedProduct pointing at an EmptyProduct, so no
 * instance exists with an empty selection. Each variant also has a defaults-mask constructor,
 * value-based equals, hashCode and toString, and a writeToParcel whose write order its CREATOR
 * must mirror.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.result.FragmentArgumentDelegate;
import app.subscription.parcel.PlanType;
import app.subscription.parcel.ProductIndex;
import app.subscription.parcel.SubscriptionStatus;
import app.subscription.parcel.TrialProductsProvider;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public interface ProductsConfig extends Parcelable {

    /**
     * Config for Products.Discount; beyond ProductsConfig, the same fields also back its
     * SubscriptionStatus and TrialProductsProvider methods.
     */
    public static final class Discount implements ProductsConfig, SubscriptionStatus, TrialProductsProvider {

        public static final Parcelable.Creator<Discount> CREATOR = new DiscountProductsConfigCreator();

        public final Products.Discount products;
        public final PlanType orientation;
        /**
         * Nullable; when absent, the parcel holds only a 0 flag in its place.
         */
        public final TrialProducts.Discount trialProducts;
        public final ProductIndex selectedProduct;
        public final boolean periodDurationExplicit;
        public final boolean persistOnLoad;
        public final boolean loading;
        public final boolean purchasable;

        // Each set bit of defaultsMask replaces the matching argument with its default value.
        public Discount(Products.Discount products, PlanType planType, TrialProducts.Discount trialProducts, ProductIndex productIndex, boolean periodDurationExplicit, boolean persistOnLoad, boolean loading, boolean purchasable, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
            // Bit 1 (products) is never tested, so products must always be supplied. Example:
            // defaultsMask 12 (4 | 8) replaces the caller's trial products with null and selects
            // ProductIndex.SECOND, while bit 2 alone would pick PlanType.HORIZONTAL. Defaults
            // still pass through the primary constructor's empty-slot check, so defaulting to
            // SECOND throws when the second slot is an EmptyProduct.
            this(products, (defaultsMask & 2) != 0 ? PlanType.HORIZONTAL : planType, (defaultsMask & 4) != 0 ? null : trialProducts, (defaultsMask & 8) != 0 ? ProductIndex.SECOND : productIndex, (defaultsMask & 16) != 0 ? true : periodDurationExplicit, (defaultsMask & 32) != 0 ? false : persistOnLoad, (defaultsMask & 64) != 0 ? false : loading, (defaultsMask & 128) != 0 ? true : purchasable);
        }

        public Discount(Products.Discount products, PlanType orientation, TrialProducts.Discount trialProducts, ProductIndex selectedProduct, boolean periodDurationExplicit, boolean persistOnLoad, boolean loading, boolean purchasable) {
            // trialProducts is not checked because it may be null; the three checked arguments are
            // the ones hashCode and writeToParcel dereference.
            Intrinsics.checkNotNullParameter(products, "products");
            Intrinsics.checkNotNullParameter(orientation, "orientation");
            Intrinsics.checkNotNullParameter(selectedProduct, "selectedProduct");
            this.products = products;
            this.orientation = orientation;
            this.trialProducts = trialProducts;
            this.selectedProduct = selectedProduct;
            this.periodDurationExplicit = periodDurationExplicit;
            this.persistOnLoad = persistOnLoad;
            this.loading = loading;
            this.purchasable = purchasable;
            // Runs only after every field is assigned, because getProducts and getSelectedProduct
            // read them; an EmptyProduct in the chosen slot aborts construction with
            // IllegalArgumentException.
            if (Products.selectProduct(getProducts(), getSelectedProduct()) instanceof EmptyProduct) {
                throw new IllegalArgumentException("selectedProduct should point to a valid product");
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Discount)) {
                return false;
            }
            Discount discount = (Discount) other;
            // orientation and selectedProduct are compared by reference, which suffices for enum
            // constants. products goes through areEqual, and since the Products classes do not
            // override equals, that is an identity test: two configs match only when they share
            // one Products instance.
            return Intrinsics.areEqual(this.products, discount.products) && this.orientation == discount.orientation && Intrinsics.areEqual(this.trialProducts, discount.trialProducts) && this.selectedProduct == discount.selectedProduct && this.periodDurationExplicit == discount.periodDurationExplicit && this.persistOnLoad == discount.persistOnLoad && this.loading == discount.loading && this.purchasable == discount.purchasable;
        }

        @Override
        public ProductIndex getSelectedProduct() {
            return this.selectedProduct;
        }

        @Override
        public boolean getPeriodDurationExplicit() {
            return this.periodDurationExplicit;
        }

        @Override
        public Products getProducts() {
            return this.products;
        }

        @Override
        public boolean isSubscribed() {
            return this.persistOnLoad;
        }

        @Override
        public boolean isLoading() {
            return this.loading;
        }

        @Override
        public boolean isPurchasable() {
            return this.purchasable;
        }

        @Override
        public PlanType getPlanType() {
            return this.orientation;
        }

        /**
         * Returned through the TrialProducts interface; it is null when none was passed or when
         * bit 4 of the defaults mask was set.
         */
        @Override
        public TrialProducts getTrialProducts() {
            return this.trialProducts;
        }

        public int hashCode() {
            // A null trialProducts contributes 0, in line with areEqual treating two nulls as
            // equal; each boolean adds Boolean.hashCode, 1231 for true and 1237 for false, before
            // the next multiply by 31.
            int hashCode = ((this.products.hashCode() * 31) + this.orientation.hashCode()) * 31;
            TrialProducts.Discount trialProducts = this.trialProducts;
            int result = (((hashCode + (trialProducts == null ? 0 : trialProducts.hashCode())) * 31) + this.selectedProduct.hashCode()) * 31;
            result = (result + Boolean.hashCode(this.periodDurationExplicit)) * 31;
            result = (result + Boolean.hashCode(this.persistOnLoad)) * 31;
            result = (result + Boolean.hashCode(this.loading)) * 31;
            return result + Boolean.hashCode(this.purchasable);
        }

        public String toString() {
            return "Discount(products=" + this.products + ", orientation=" + this.orientation + ", trialProducts=" + this.trialProducts + ", selectedProduct=" + this.selectedProduct + ", periodDurationExplicit=" + this.periodDurationExplicit + ", priceSizeFix=" + this.persistOnLoad + ", showForeverPrice=" + this.loading + ", showInstallmentPrice=" + this.purchasable + ")";
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            // Writes the products' contents directly rather than through writeParcelable, so no
            // class name precedes them; the reader has to know the concrete Products type, which
            // this field's declared type fixes.
            this.products.writeToParcel(dest, flags);
            // Enums travel as their constant names, so the reader rebuilds them by name, and
            // renaming a constant changes the string it is matched against.
            dest.writeString(this.orientation.name());
            TrialProducts.Discount trialProducts = this.trialProducts;
            // A leading int, 0 for null and 1 for present, tells the reader whether trial product
            // data follows.
            if (trialProducts == null) {
                dest.writeInt(0);
            } else {
                dest.writeInt(1);
                trialProducts.writeToParcel(dest, flags);
            }
            dest.writeString(this.selectedProduct.name());
            // The four booleans follow as ints, 1 for true and 0 for false, in the order the
            // fields are declared.
            dest.writeInt(this.periodDurationExplicit ? 1 : 0);
            dest.writeInt(this.persistOnLoad ? 1 : 0);
            dest.writeInt(this.loading ? 1 : 0);
            dest.writeInt(this.purchasable ? 1 : 0);
        }
    }

    /**
     * Like Discount but for Products.Standard and TrialProducts.Standard; purchasable has no
     * constructor parameter.
     */
    public static final class Standard implements ProductsConfig, SubscriptionStatus, TrialProductsProvider {

        public static final Parcelable.Creator<Standard> CREATOR = new StandardProductsConfigCreator();

        public final Products.Standard products;
        public final PlanType orientation;
        public final TrialProducts.Standard trialProducts;
        public final ProductIndex selectedProduct;
        public final boolean periodDurationExplicit;
        public final boolean persistOnLoad;
        public final boolean loading;
        public final boolean purchasable;

        // Each set bit of defaultsMask replaces the matching argument with its default value.
        public Standard(Products.Standard products, PlanType planType, TrialProducts.Standard trialProducts, ProductIndex productIndex, boolean periodDurationExplicit, boolean persistOnLoad, boolean loading, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
            // Same bit layout as in Discount from 2 through 64; there is no purchasable argument,
            // so bit 128 is never tested.
            this(products, (defaultsMask & 2) != 0 ? PlanType.HORIZONTAL : planType, (defaultsMask & 4) != 0 ? null : trialProducts, (defaultsMask & 8) != 0 ? ProductIndex.SECOND : productIndex, (defaultsMask & 16) != 0 ? true : periodDurationExplicit, (defaultsMask & 32) != 0 ? false : persistOnLoad, (defaultsMask & 64) != 0 ? false : loading);
        }

        public Standard(Products.Standard products, PlanType orientation, TrialProducts.Standard trialProducts, ProductIndex selectedProduct, boolean periodDurationExplicit, boolean persistOnLoad, boolean loading) {
            Intrinsics.checkNotNullParameter(products, "products");
            Intrinsics.checkNotNullParameter(orientation, "orientation");
            Intrinsics.checkNotNullParameter(selectedProduct, "selectedProduct");
            this.products = products;
            this.orientation = orientation;
            this.trialProducts = trialProducts;
            this.selectedProduct = selectedProduct;
            this.periodDurationExplicit = periodDurationExplicit;
            this.persistOnLoad = persistOnLoad;
            this.loading = loading;
            // Fixed to true. Because every Standard holds the same value, equals, hashCode,
            // toString and writeToParcel leave it out.
            this.purchasable = true;
            // Same empty-slot check as in Discount, run after all fields are set.
            if (Products.selectProduct(getProducts(), getSelectedProduct()) instanceof EmptyProduct) {
                throw new IllegalArgumentException("selectedProduct should point to a valid product");
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Standard)) {
                return false;
            }
            Standard standard = (Standard) other;
            return Intrinsics.areEqual(this.products, standard.products) && this.orientation == standard.orientation && Intrinsics.areEqual(this.trialProducts, standard.trialProducts) && this.selectedProduct == standard.selectedProduct && this.periodDurationExplicit == standard.periodDurationExplicit && this.persistOnLoad == standard.persistOnLoad && this.loading == standard.loading;
        }

        @Override
        public Products getProducts() {
            return this.products;
        }

        @Override
        public boolean isSubscribed() {
            return this.persistOnLoad;
        }

        @Override
        public boolean isLoading() {
            return this.loading;
        }

        @Override
        public boolean isPurchasable() {
            return this.purchasable;
        }

        @Override
        public PlanType getPlanType() {
            return this.orientation;
        }

        @Override
        public TrialProducts getTrialProducts() {
            return this.trialProducts;
        }

        @Override
        public ProductIndex getSelectedProduct() {
            return this.selectedProduct;
        }

        @Override
        public boolean getPeriodDurationExplicit() {
            return this.periodDurationExplicit;
        }

        public int hashCode() {
            int hashCode = ((this.products.hashCode() * 31) + this.orientation.hashCode()) * 31;
            TrialProducts.Standard trialProducts = this.trialProducts;
            int result = (((hashCode + (trialProducts == null ? 0 : trialProducts.hashCode())) * 31) + this.selectedProduct.hashCode()) * 31;
            result = (result + Boolean.hashCode(this.periodDurationExplicit)) * 31;
            result = (result + Boolean.hashCode(this.persistOnLoad)) * 31;
            // Same fold as Discount.hashCode without the purchasable term, matching the fields
            // equals compares.
            return result + Boolean.hashCode(this.loading);
        }

        public String toString() {
            return "Standard(products=" + this.products + ", orientation=" + this.orientation + ", trialProducts=" + this.trialProducts + ", selectedProduct=" + this.selectedProduct + ", periodDurationExplicit=" + this.periodDurationExplicit + ", priceSizeFix=" + this.persistOnLoad + ", showForeverPrice=" + this.loading + ")";
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            // Same layout as Discount.writeToParcel: direct products contents, orientation name,
            // null flag with optional trial data, selection name, then three booleans, with no
            // trailing purchasable flag.
            this.products.writeToParcel(dest, flags);
            dest.writeString(this.orientation.name());
            TrialProducts.Standard trialProducts = this.trialProducts;
            if (trialProducts == null) {
                dest.writeInt(0);
            } else {
                dest.writeInt(1);
                trialProducts.writeToParcel(dest, flags);
            }
            dest.writeString(this.selectedProduct.name());
            dest.writeInt(this.periodDurationExplicit ? 1 : 0);
            dest.writeInt(this.persistOnLoad ? 1 : 0);
            dest.writeInt(this.loading ? 1 : 0);
        }
    }

    /**
     * Minimal config for Products.WinBack with no plan type, trial products or status flags; it
     * implements only ProductsConfig.
     */
    public static final class WinBack implements ProductsConfig {

        public static final Parcelable.Creator<WinBack> CREATOR = new WinBackProductsConfigCreator();

        public final Products.WinBack products;
        public final ProductIndex selectedProduct;
        public final boolean periodDurationExplicit;

        public WinBack(Products.WinBack products, ProductIndex selectedProduct, boolean periodDurationExplicit) {
            Intrinsics.checkNotNullParameter(products, "products");
            Intrinsics.checkNotNullParameter(selectedProduct, "selectedProduct");
            this.products = products;
            this.selectedProduct = selectedProduct;
            this.periodDurationExplicit = periodDurationExplicit;
            // Rejects a selection of an EmptyProduct slot, as the other two variants do.
            if (Products.selectProduct(getProducts(), getSelectedProduct()) instanceof EmptyProduct) {
                throw new IllegalArgumentException("selectedProduct should point to a valid product");
            }
        }

        // Each set bit of defaultsMask replaces the matching argument with its default value.
        public WinBack(Products.WinBack winBack, ProductIndex productIndex, boolean periodDurationExplicit, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
            // Bit 1 (products) is never tested. Example: defaultsMask 6 (2 | 4) selects
            // ProductIndex.SECOND and sets periodDurationExplicit to true, whatever values were
            // passed.
            this(winBack, (defaultsMask & 2) != 0 ? ProductIndex.SECOND : productIndex, (defaultsMask & 4) != 0 ? true : periodDurationExplicit);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof WinBack)) {
                return false;
            }
            WinBack winBack = (WinBack) other;
            return Intrinsics.areEqual(this.products, winBack.products) && this.selectedProduct == winBack.selectedProduct && this.periodDurationExplicit == winBack.periodDurationExplicit;
        }

        @Override
        public Products getProducts() {
            return this.products;
        }

        @Override
        public ProductIndex getSelectedProduct() {
            return this.selectedProduct;
        }

        @Override
        public boolean getPeriodDurationExplicit() {
            return this.periodDurationExplicit;
        }

        public int hashCode() {
            // Example: products hash p, selection hash s and periodDurationExplicit true give (p *
            // 31 + s) * 31 + 1231, cut to 32 bits.
            return (((this.products.hashCode() * 31) + this.selectedProduct.hashCode()) * 31) + Boolean.hashCode(this.periodDurationExplicit);
        }

        public String toString() {
            return "WinBack(products=" + this.products + ", selectedProduct=" + this.selectedProduct + ", periodDurationExplicit=" + this.periodDurationExplicit + ")";
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            // Parcel layout is the products' contents with no class name, then the selection's
            // constant name, then the flag as 1 or 0.
            this.products.writeToParcel(dest, flags);
            dest.writeString(this.selectedProduct.name());
            dest.writeInt(this.periodDurationExplicit ? 1 : 0);
        }
    }

    /**
     * Read by each constructor's empty-slot check through Products.selectProduct, together with
     * getSelectedProduct.
     */
    Products getProducts();

    ProductIndex getSelectedProduct();

    boolean getPeriodDurationExplicit();
}

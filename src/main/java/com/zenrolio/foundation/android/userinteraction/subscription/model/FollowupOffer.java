/*
 * Defines two immutable, parcelable follow-up offers, Discount and ExtendedTrial. Each pairs a
 * non-null subscription product with int ids for a theme style, an image and four texts, and
 * Discount also carries an int discount. Both follow one pattern: a primary constructor stores the
 * values, and a defaults-mask constructor fills the theme and text ids from R resources before
 * delegating to it. Value-based equals, hashCode and toString cover every field. writeToParcel
 * writes the fields in a fixed order that the class's CREATOR must read back, and callers can
 * treat either variant alike through getProduct.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.foundation.applicationmanagement.market.Product;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public interface FollowupOffer extends Parcelable {

    /**
     * Offer variant whose fields are all set once in the constructor; equality, hashing and
     * parceling cover all eight fields, including discount.
     */
    final class Discount implements FollowupOffer {

        /**
         * Rebuilds a Discount from a Parcel; it has to read the product first and then the seven
         * ints in exactly the order writeToParcel writes them.
         */
        public static final Parcelable.Creator<Discount> CREATOR = new FollowupDiscountCreator();

        public final Product.Subscription product;
        public final int style;
        public final int image;
        public final int title;
        public final int description;
        public final int primaryButtonText;
        public final int secondaryButtonText;
        public final int discount;

        public Discount(Product.Subscription product, int style, int image,
                        int title, int description,
                        int primaryButtonText, int secondaryButtonText,
                        int discount) {
            // Throws at once, naming "product", so getProduct, hashCode and writeToParcel can rely
            // on a non-null product; the int fields need no check.
            Intrinsics.checkNotNullParameter(product, "product");
            this.product = product;
            this.style = style;
            this.image = image;
            this.title = title;
            this.description = description;
            this.primaryButtonText = primaryButtonText;
            this.secondaryButtonText = secondaryButtonText;
            this.discount = discount;
        }

        // Each set bit of defaultsMask replaces the matching argument with its default value.
        public Discount(Product.Subscription subscription, int style, int image, int title, int description, int primaryButtonText, int secondaryButtonText, int discount, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
            // Only bits 2, 8, 16, 32 and 64 are tested, so product, image and discount always come
            // from the caller. Example: defaultsMask 10 (8 | 2) swaps in the default theme style
            // and the default title id, and keeps the caller's description and button ids.
            this(subscription, (defaultsMask & 2) != 0 ? R.style.Theme_Subscription_FollowupOffer_Discount : style, image, (defaultsMask & 8) != 0 ? R.string.subscription_followup_discount_title : title, (defaultsMask & 16) != 0 ? R.string.subscription_followup_discount_description_premium : description, (defaultsMask & 32) != 0 ? R.string.subscription_get_premium : primaryButtonText, (defaultsMask & 64) != 0 ? R.string.subscription_followup_secondary_button : secondaryButtonText, discount);
        }

        /**
         * Returns 0 because no file descriptors are written into the parcel.
         */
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
            // product goes through the null-safe Intrinsics.areEqual, which defers to the
            // product's own equals, and every int field is compared by value; instances equal here
            // also agree in hashCode.
            return Intrinsics.areEqual(this.product, discount.product) && this.style == discount.style && this.image == discount.image && this.title == discount.title && this.description == discount.description && this.primaryButtonText == discount.primaryButtonText && this.secondaryButtonText == discount.secondaryButtonText && this.discount == discount.discount;
        }

        public int hashCode() {
            // Folds the fields in declaration order with the multiply-by-31 step, letting int
            // overflow wrap; with product hash h and all seven ints 0 the result is h times 31 to
            // the seventh, cut to 32 bits.
            return (((((((((((((this.product.hashCode() * 31) + this.style) * 31) + this.image) * 31) + this.title) * 31) + this.description) * 31) + this.primaryButtonText) * 31) + this.secondaryButtonText) * 31) + this.discount;
        }

        public String toString() {
            return "Discount(product=" + this.product + ", style=" + this.style + ", image=" + this.image + ", title=" + this.title + ", description=" + this.description + ", primaryButtonText=" + this.primaryButtonText + ", secondaryButtonText=" + this.secondaryButtonText + ", discount=" + this.discount + ")";
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            // writeParcelable records the product's class along with its data, so the matching
            // read can restore the concrete Subscription type.
            dest.writeParcelable(this.product, flags);
            // The ints follow in declaration order; reordering them or adding a field needs the
            // same change in the CREATOR's read sequence.
            dest.writeInt(this.style);
            dest.writeInt(this.image);
            dest.writeInt(this.title);
            dest.writeInt(this.description);
            dest.writeInt(this.primaryButtonText);
            dest.writeInt(this.secondaryButtonText);
            dest.writeInt(this.discount);
        }

        @Override
        public Product.Subscription getProduct() {
            return this.product;
        }
    }

    /**
     * Same shape as Discount without the discount field; its defaults point at the trial theme and
     * trial texts, while the secondary button default is the one Discount uses too.
     */
    final class ExtendedTrial implements FollowupOffer {

        /**
         * Must read the product and then six ints in the order writeToParcel writes them.
         */
        public static final Parcelable.Creator<ExtendedTrial> CREATOR = new FollowupTrialCreator();

        public final Product.Subscription product;
        public final int style;
        public final int image;
        public final int title;
        public final int description;
        public final int primaryButtonText;
        public final int secondaryButtonText;

        public ExtendedTrial(Product.Subscription product, int style, int image,
                        int title, int description,
                        int primaryButtonText, int secondaryButtonText) {
            Intrinsics.checkNotNullParameter(product, "product");
            this.product = product;
            this.style = style;
            this.image = image;
            this.title = title;
            this.description = description;
            this.primaryButtonText = primaryButtonText;
            this.secondaryButtonText = secondaryButtonText;
        }

        // Each set bit of defaultsMask replaces the matching argument with its default value.
        public ExtendedTrial(Product.Subscription subscription, int style, int image, int title, int description, int primaryButtonText, int secondaryButtonText, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
            // As in Discount, bits 1 and 4 are never tested, so product and image always come from
            // the caller.
            this(subscription, (defaultsMask & 2) != 0 ? R.style.Theme_Subscription_FollowupOffer_Trial : style, image, (defaultsMask & 8) != 0 ? R.string.subscription_followup_trial_title_premium : title, (defaultsMask & 16) != 0 ? R.string.subscription_followup_trial_description_premium : description, (defaultsMask & 32) != 0 ? R.string.subscription_followup_trial_primary_button : primaryButtonText, (defaultsMask & 64) != 0 ? R.string.subscription_followup_secondary_button : secondaryButtonText);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ExtendedTrial)) {
                return false;
            }
            ExtendedTrial extendedTrial = (ExtendedTrial) other;
            return Intrinsics.areEqual(this.product, extendedTrial.product) && this.style == extendedTrial.style && this.image == extendedTrial.image && this.title == extendedTrial.title && this.description == extendedTrial.description && this.primaryButtonText == extendedTrial.primaryButtonText && this.secondaryButtonText == extendedTrial.secondaryButtonText;
        }

        public int hashCode() {
            // Same 31-multiplier fold as Discount.hashCode, ending at secondaryButtonText because
            // there is no discount field.
            return (((((((((((this.product.hashCode() * 31) + this.style) * 31) + this.image) * 31) + this.title) * 31) + this.description) * 31) + this.primaryButtonText) * 31) + this.secondaryButtonText;
        }

        public String toString() {
            return "ExtendedTrial(product=" + this.product + ", style=" + this.style + ", image=" + this.image + ", title=" + this.title + ", description=" + this.description + ", primaryButtonText=" + this.primaryButtonText + ", secondaryButtonText=" + this.secondaryButtonText + ")";
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            // Product first, as a parcelable with its class, then the six ints in declaration
            // order.
            dest.writeParcelable(this.product, flags);
            dest.writeInt(this.style);
            dest.writeInt(this.image);
            dest.writeInt(this.title);
            dest.writeInt(this.description);
            dest.writeInt(this.primaryButtonText);
            dest.writeInt(this.secondaryButtonText);
        }

        @Override
        public Product.Subscription getProduct() {
            return this.product;
        }
    }

    /**
     * Common accessor; each variant returns the non-null product it was built with.
     */
    Product.Subscription getProduct();
}

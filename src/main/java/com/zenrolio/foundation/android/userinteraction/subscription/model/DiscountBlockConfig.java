/*
 * Configures a discount block. The interface exposes a discount value and whether the price should
 * be calculated. Advanced adds an end date, a campaign image with its alpha, optional campaign
 * text and the colors for expiry text and background. Advanced is an immutable value carried
 * through Parcels: equals covers all eight fields, and writeToParcel emits them in
 * constructor-argument order.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.Date;



import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public interface DiscountBlockConfig extends Parcelable {
    public static final class Advanced implements DiscountBlockConfig {
        public static final Parcelable.Creator<DiscountBlockConfig.Advanced> CREATOR;
        /**
         * Set to 1f when the mask constructor sees bit 16.
         */
        public final float campaignImageAlpha;
        public final int campaignImageResId;
        /**
         * May be null: hashCode counts a null text as 0, and equals treats two null texts as
         * equal.
         */
        public final CharSequence campaignText;
        public final boolean calculatePrice;
        public final int discount;
        public final Date endDate;
        public final int expiryBackgroundColor;
        public final int expiryTextColor;
        static {
            CREATOR = new AdvancedDiscountBlockConfigCreator();
        }
        public Advanced(int discount, Date endDate, boolean calculatePrice, int campaignImageResId, float campaignImageAlpha, CharSequence campaignText, int expiryTextColor, int expiryBackgroundColor) {
            super();
            this.discount = discount;
            this.endDate = endDate;
            this.calculatePrice = calculatePrice;
            this.campaignImageResId = campaignImageResId;
            this.campaignImageAlpha = campaignImageAlpha;
            this.campaignText = campaignText;
            this.expiryTextColor = expiryTextColor;
            this.expiryBackgroundColor = expiryBackgroundColor;
        }
        public Advanced(int discount, Date endDate, boolean calculatePrice, int campaignImageResId, float campaignImageAlpha, CharSequence campaignText, int expiryTextColor, int expiryBackgroundColor, int mask, DefaultConstructorMarker marker) {
            // Bit 4 of mask forces calculatePrice to false and bit 16 forces campaignImageAlpha to
            // 1f; other bits and the marker are ignored. With mask 20 both defaults apply, so only
            // discount, date, image, text and colors come from the arguments.
            this(discount, endDate, (mask & 4) != 0 ? false : calculatePrice, campaignImageResId, (mask & 16) != 0 ? 1f : campaignImageAlpha, campaignText, expiryTextColor, expiryBackgroundColor);
        }
        @Override
        public int describeContents() {
            return 0;
        }
        @Override
        public boolean equals(Object other) {
            if(this == other) {
                return true;
            }
            if(!(other instanceof Advanced)) {
                return false;
            }
            if(this.discount != ((Advanced)other).discount) {
                return false;
            }
            // Intrinsics.areEqual is null-tolerant and otherwise defers to Date.equals, which
            // compares the millisecond times.
            if(!Intrinsics.areEqual(this.endDate, ((Advanced)other).endDate)) {
                return false;
            }
            if(this.calculatePrice != ((Advanced)other).calculatePrice) {
                return false;
            }
            if(this.campaignImageResId != ((Advanced)other).campaignImageResId) {
                return false;
            }
            // Float.compare treats NaN as equal to itself and separates 0.0f from -0.0f, unlike
            // ==, which keeps equals consistent with Float.hashCode.
            if(Float.compare(this.campaignImageAlpha, ((Advanced)other).campaignImageAlpha) != 0) {
                return false;
            }
            if(!Intrinsics.areEqual(this.campaignText, ((Advanced)other).campaignText)) {
                return false;
            }
            if(this.expiryTextColor != ((Advanced)other).expiryTextColor) {
                return false;
            }
            if(this.expiryBackgroundColor != ((Advanced)other).expiryBackgroundColor) {
                return false;
            }
            return true;
        }
        @Override  // com.zenrolio.foundation.android.userinteraction.subscription.model.DiscountBlockConfig
        public int getDiscount() {
            return this.discount;
        }
        @Override
        public int hashCode() {
            // Builds the hash field by field with multiplier 31, in constructor order from
            // discount through expiryBackgroundColor, so every field that equals compares feeds
            // into the result.
            int hash = Integer.hashCode(this.discount) * 0x1F;
            int withPrice = ((this.endDate.hashCode() + hash) * 0x1F + Boolean.hashCode(this.calculatePrice)) * 0x1F;
            int withImage = (withPrice * 0x1F + this.campaignImageResId);
            int withAlpha = (Float.hashCode(this.campaignImageAlpha) + withImage) * 0x1F;
            CharSequence campaignText = this.campaignText;
            // A null text contributes 0, so a missing campaign text does not throw here.
            int withText = (withAlpha + (campaignText == null ? 0 : campaignText.hashCode())) * 0x1F;
            int withTextColor = (withText * 0x1F + this.expiryTextColor);
            return Integer.hashCode(this.expiryBackgroundColor) + withTextColor;
        }
        @Override  // com.zenrolio.foundation.android.userinteraction.subscription.model.DiscountBlockConfig
        public boolean isCalculatePrice() {
            return this.calculatePrice;
        }
        @Override
        public String toString() {
            return "Advanced(discount=" + this.discount + ", endDate=" + this.endDate + ", calculatePrice=" + this.calculatePrice + ", campaignImageResId=" + this.campaignImageResId + ", campaignImageAlpha=" + this.campaignImageAlpha + ", campaignText=" + this.campaignText + ", expiryTextColor=" + this.expiryTextColor + ", expiryBackgroundColor=" + this.expiryBackgroundColor + ")";
        }
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.discount);
            // The date goes out through Java serialization, so the reader must use
            // readSerializable to get a Date back.
            dest.writeSerializable(this.endDate);
            // Booleans go out as the ints 1 or 0.
            dest.writeInt(this.calculatePrice ? 1 : 0);
            dest.writeInt(this.campaignImageResId);
            dest.writeFloat(this.campaignImageAlpha);
            // TextUtils.writeToParcel keeps the text's parcelable styling spans and accepts null,
            // which writeString would not preserve.
            TextUtils.writeToParcel(this.campaignText, dest, flags);
            dest.writeInt(this.expiryTextColor);
            dest.writeInt(this.expiryBackgroundColor);
        }
    }
    /**
     * Tells users of any DiscountBlockConfig whether the price is to be calculated; Advanced
     * returns its calculatePrice field.
     */
    public abstract boolean isCalculatePrice();
    /**
     * The discount amount shared by all configs; Advanced returns the constructor value unchanged.
     */
    public abstract int getDiscount();
}

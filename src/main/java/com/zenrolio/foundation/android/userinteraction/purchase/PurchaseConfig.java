/*
 * Carries the remove-ads screen's settings through an Intent as a Parcelable. The constructor only
 * stores values. The parcel format is the fixed sequence that writeToParcel writes and CREATOR
 * reads back in the same order. Each nullable field gets a presence int before its value, so null
 * stays distinct from false or from a resource id.
 */
package com.zenrolio.foundation.android.userinteraction.purchase;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenrolio.foundation.applicationmanagement.market.Product;

/**
 * What the remove-ads screen shows and how: the product to buy, the optional extra feature row,
 * the "support us" text (supportSummaryRes names the app in the default text), the placement that
 * opened it, themes, night mode, click feedback and the portrait lock. Nullable flags mean "keep
 * the app's setting". The screen reads the night-mode and feedback flags under two names. imageRes is carried along but the screen does not read it.
 */
public final class PurchaseConfig implements Parcelable {
    public static final Parcelable.Creator<PurchaseConfig> CREATOR = new Parcelable.Creator<PurchaseConfig>() {
        @Override
        public PurchaseConfig createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so these reads consume the parcel in exactly
            // writeToParcel's order. That order is product, supportSummaryRes, four strings, two
            // ints, three nullable flags, imageRes, then orientationLock. Adding or moving a field
            // on one side only shifts every later read.
            return new PurchaseConfig(Product.Purchase.CREATOR.createFromParcel(parcel), parcel.readInt(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt(),
                    readBoolean(parcel), readBoolean(parcel), readBoolean(parcel),
                    parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() != 0);
        }

        @Override
        public PurchaseConfig[] newArray(int size) {
            return new PurchaseConfig[size];
        }
    };

    public final Product product;
    public final int supportSummaryRes;
    public final String firstTitle;
    public final String firstSummary;
    public final String supportSummary;
    public final String placement;
    public final int themeRes;
    public final int noInternetDialogTheme;
    public final Boolean isDarkTheme;
    public final Boolean hapticFeedbackEnabled;
    public final Boolean soundFeedbackEnabled;
    public final Integer imageRes;
    public final boolean orientationLock;

    public PurchaseConfig(Product product, int supportSummaryRes, String firstTitle, String firstSummary,
            String supportSummary, String placement, int themeRes, int noInternetDialogTheme, Boolean isDarkTheme,
            Boolean hapticFeedbackEnabled, Boolean soundFeedbackEnabled, Integer imageRes, boolean orientationLock) {
        this.product = product;
        this.supportSummaryRes = supportSummaryRes;
        this.firstTitle = firstTitle;
        this.firstSummary = firstSummary;
        this.supportSummary = supportSummary;
        this.placement = placement;
        this.themeRes = themeRes;
        this.noInternetDialogTheme = noInternetDialogTheme;
        this.isDarkTheme = isDarkTheme;
        this.hapticFeedbackEnabled = hapticFeedbackEnabled;
        this.soundFeedbackEnabled = soundFeedbackEnabled;
        this.imageRes = imageRes;
        this.orientationLock = orientationLock;
    }











    public final Boolean getNightMode() {
        return isDarkTheme;
    }

    public final Boolean getHapticsEnabled() {
        return hapticFeedbackEnabled;
    }

    public final Boolean getSoundEnabled() {
        return soundFeedbackEnabled;
    }

    /**
     * Reads the presence int first and then the value. [1,0] gives FALSE, [1,1] gives TRUE, and
     * [0] gives null without reading a second int.
     */
    private static Boolean readBoolean(Parcel parcel) {
        return parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
    }

    /**
     * Null takes one int and a value takes two, which is the shape readBoolean expects.
     */
    private static void writeBoolean(Parcel dest, Boolean value) {
        if (value == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(value ? 1 : 0);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The product writes itself first and must not be null here. CREATOR reads it back through
        // Product.Purchase.CREATOR, so that creator and this write must use the same layout.
        product.writeToParcel(dest, flags);
        dest.writeInt(supportSummaryRes);
        dest.writeString(firstTitle);
        dest.writeString(firstSummary);
        dest.writeString(supportSummary);
        dest.writeString(placement);
        dest.writeInt(themeRes);
        dest.writeInt(noInternetDialogTheme);
        writeBoolean(dest, isDarkTheme);
        writeBoolean(dest, hapticFeedbackEnabled);
        writeBoolean(dest, soundFeedbackEnabled);
        // Same presence-then-value scheme as the flags: null writes [0], and a resource id of 42
        // writes [1,42].
        if (imageRes == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(imageRes);
        }
        // This is a primitive, so it is written as a plain 0 or 1 with no presence int. CREATOR
        // treats any nonzero int as true.
        dest.writeInt(orientationLock ? 1 : 0);
    }
}

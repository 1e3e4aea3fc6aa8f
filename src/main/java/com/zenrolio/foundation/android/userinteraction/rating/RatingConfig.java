/*
 * Holds the rating screen's settings as an immutable Parcelable value: store intent, theme and
 * layout choices, feedback toggles, email parameters and algorithm parameters. The constructor
 * rejects null for the store intent, email params and algorithm params, while the other references
 * may be null. equals, hashCode and toString cover all sixteen fields, and writeToParcel flattens
 * them in a fixed order for CREATOR to read back. copyWithDarkTheme derives a variant that also
 * turns on showAlways and fiveStarOnly.
 */
package com.zenrolio.foundation.android.userinteraction.rating;


import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.zenrolio.foundation.android.userinteraction.purchase.PurchaseConfig;

import java.util.List;

import rating.RatingConfigCreator;

public final class RatingConfig implements Parcelable {
    /**
     * Rebuilds instances from parcels written by writeToParcel; the two must agree field by field
     * on order and encoding.
     */
    public static final Parcelable.Creator<RatingConfig> CREATOR = new RatingConfigCreator();
    public final Intent storeIntent;
    public final int styleResId;
    public final PurchaseConfig purchaseInput;
    public final boolean showAlways;
    public final List emailParams;
    public final int minRatingToRedirectToStore;
    public final boolean fiveStarOnly;
    /**
     * These Boolean fields can be null: a null isDarkTheme leaves the rating screen's night mode
     * alone, and the vibration and sound values go to ClickFeedback as they are.
     */
    public final Boolean isDarkTheme;
    public final boolean forcePortraitOrientation;
    public final Boolean isVibrationEnabled;
    public final Boolean isSoundEnabled;
    public final boolean openEmailDirectly;
    public final String persistenceScope;
    public final boolean bottomSheetLayout;
    public final EmpowerRatingAlgorithmParams algorithmParams;
    public final boolean startOnThirdSession;

    public RatingConfig(Intent storeIntent, int styleResId, PurchaseConfig purchaseInput, boolean showAlways,
            List<String> emailParams, int minRatingToRedirectToStore, boolean fiveStarOnly, Boolean isDarkTheme,
            boolean forcePortraitOrientation, Boolean isVibrationEnabled, Boolean isSoundEnabled,
            boolean openEmailDirectly, String persistenceScope, boolean bottomSheetLayout,
            EmpowerRatingAlgorithmParams algorithmParams, boolean startOnThirdSession) {
        // Only these three references are checked; purchaseInput, the nullable Booleans and
        // persistenceScope accept null.
        Intrinsics.checkNotNullParameter(storeIntent, "storeIntent");
        Intrinsics.checkNotNullParameter(emailParams, "emailParams");
        Intrinsics.checkNotNullParameter(algorithmParams, "algorithmParams");
        this.storeIntent = storeIntent;
        this.styleResId = styleResId;
        this.purchaseInput = purchaseInput;
        this.showAlways = showAlways;
        this.emailParams = emailParams;
        this.minRatingToRedirectToStore = minRatingToRedirectToStore;
        this.fiveStarOnly = fiveStarOnly;
        this.isDarkTheme = isDarkTheme;
        this.forcePortraitOrientation = forcePortraitOrientation;
        this.isVibrationEnabled = isVibrationEnabled;
        this.isSoundEnabled = isSoundEnabled;
        this.openEmailDirectly = openEmailDirectly;
        this.persistenceScope = persistenceScope;
        this.bottomSheetLayout = bottomSheetLayout;
        this.algorithmParams = algorithmParams;
        this.startOnThirdSession = startOnThirdSession;
    }

    public final RatingConfig copyWithDarkTheme(Boolean isDarkTheme) {
        return copyWithDarkTheme$default(this, isDarkTheme, 0);
    }

    /**
     * With bit 0x80 of mask set, the copy keeps the existing isDarkTheme; otherwise it takes the
     * argument, and copyWithDarkTheme passes mask 0. Every other field is copied except showAlways
     * and fiveStarOnly, which become true. Example: a config with fiveStarOnly false and
     * isDarkTheme null, copied with true, becomes dark-themed, five-star-only and show-always.
     */
    public static RatingConfig copyWithDarkTheme$default(RatingConfig ratingConfig, Boolean isDarkTheme, int mask) {
        Boolean darkTheme = (mask & 0x80) != 0 ? ratingConfig.isDarkTheme : isDarkTheme;
        Intent storeIntent;
        Intrinsics.checkNotNullParameter(storeIntent = ratingConfig.storeIntent, "storeIntent");
        List emailParams;
        Intrinsics.checkNotNullParameter(emailParams = ratingConfig.emailParams, "emailParams");
        EmpowerRatingAlgorithmParams algorithmParams;
        Intrinsics.checkNotNullParameter(algorithmParams = ratingConfig.algorithmParams, "algorithmParams");
        return new RatingConfig(storeIntent, ratingConfig.styleResId, ratingConfig.purchaseInput, true, emailParams,
                ratingConfig.minRatingToRedirectToStore, true, darkTheme, ratingConfig.forcePortraitOrientation,
                ratingConfig.isVibrationEnabled, ratingConfig.isSoundEnabled, ratingConfig.openEmailDirectly,
                ratingConfig.persistenceScope, ratingConfig.bottomSheetLayout, algorithmParams,
                ratingConfig.startOnThirdSession);
    }

    @Override
    public final int describeContents() {
        // Returns 0 because no special contents such as file descriptors are flagged.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares all sixteen fields; nullable ones go through Intrinsics.areEqual, so two nulls
        // count as equal.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RatingConfig)) {
            return false;
        }
        RatingConfig other = (RatingConfig) obj;
        Intent otherStoreIntent = other.storeIntent;
        if (!Intrinsics.areEqual(this.storeIntent, otherStoreIntent)) {
            return false;
        }
        if (this.styleResId != other.styleResId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.purchaseInput, other.purchaseInput)) {
            return false;
        }
        if (this.showAlways != other.showAlways) {
            return false;
        }
        if (!Intrinsics.areEqual(this.emailParams, other.emailParams)) {
            return false;
        }
        if (this.minRatingToRedirectToStore != other.minRatingToRedirectToStore) {
            return false;
        }
        if (this.fiveStarOnly != other.fiveStarOnly) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isDarkTheme, other.isDarkTheme)) {
            return false;
        }
        if (this.forcePortraitOrientation != other.forcePortraitOrientation) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isVibrationEnabled, other.isVibrationEnabled)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isSoundEnabled, other.isSoundEnabled)) {
            return false;
        }
        if (this.openEmailDirectly != other.openEmailDirectly) {
            return false;
        }
        if (!Intrinsics.areEqual(this.persistenceScope, other.persistenceScope)) {
            return false;
        }
        if (this.bottomSheetLayout != other.bottomSheetLayout) {
            return false;
        }
        if (!Intrinsics.areEqual(this.algorithmParams, other.algorithmParams)) {
            return false;
        }
        return this.startOnThirdSession == other.startOnThirdSession;
    }

    @Override
    public final int hashCode() {
        // Folds every field that equals compares into one value using multiplier 31, with int
        // overflow wrapping silently. Null nullable fields count as 0, so a null isDarkTheme and a
        // null persistenceScope add nothing.
        int hash = storeIntent.hashCode() * 31;
        int afterStyle = (hash * 31 + this.styleResId);
        PurchaseConfig purchaseInput = this.purchaseInput;
        int afterShowAlways = (((afterStyle + (purchaseInput == null ? 0 : purchaseInput.hashCode())) * 31) + Boolean.hashCode(showAlways)) * 31;
        int afterEmailParams = (this.emailParams.hashCode() + afterShowAlways) * 31;
        int afterFiveStarOnly = (((afterEmailParams * 31 + minRatingToRedirectToStore)) + Boolean.hashCode(fiveStarOnly)) * 31;
        Boolean isDarkTheme = this.isDarkTheme;
        int afterForcePortrait = (((afterFiveStarOnly + (isDarkTheme == null ? 0 : isDarkTheme.hashCode())) * 31) + Boolean.hashCode(this.forcePortraitOrientation)) * 31;
        Boolean isVibrationEnabled = this.isVibrationEnabled;
        int afterVibration = (afterForcePortrait + (isVibrationEnabled == null ? 0 : isVibrationEnabled.hashCode())) * 31;
        Boolean isSoundEnabled = this.isSoundEnabled;
        int afterOpenEmail = (((afterVibration + (isSoundEnabled == null ? 0 : isSoundEnabled.hashCode())) * 31) + Boolean.hashCode(openEmailDirectly)) * 31;
        String persistenceScope = this.persistenceScope;
        int afterBottomSheet = (((afterOpenEmail + (persistenceScope != null ? persistenceScope.hashCode() : 0)) * 31) + Boolean.hashCode(bottomSheetLayout)) * 31;
        int afterAlgorithm = (algorithmParams.hashCode() + afterBottomSheet) * 31;
        return Boolean.hashCode(startOnThirdSession) + afterAlgorithm;
    }

    @Override
    public final String toString() {
        // Lists every field in declaration order.
        return "RatingConfig(storeIntent=" + this.storeIntent + ", styleResId=" + this.styleResId + ", purchaseInput="
                + this.purchaseInput + ", showAlways=" + this.showAlways + ", emailParams=" + this.emailParams
                + ", minRatingToRedirectToStore=" + this.minRatingToRedirectToStore + ", fiveStarOnly="
                + this.fiveStarOnly + ", isDarkTheme=" + this.isDarkTheme + ", forcePortraitOrientation="
                + this.forcePortraitOrientation + ", isVibrationEnabled=" + this.isVibrationEnabled
                + ", isSoundEnabled=" + this.isSoundEnabled + ", openEmailDirectly=" + this.openEmailDirectly
                + ", persistenceScope=" + this.persistenceScope + ", bottomSheetLayout=" + this.bottomSheetLayout
                + ", algorithmParams=" + this.algorithmParams + ", startOnThirdSession=" + this.startOnThirdSession
                + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // "dest" is the parameter name reported if the parcel is null.
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // The write order here is the parcel format: adding or reordering a field needs the same
        // change in CREATOR's reader, or every later field is read from the wrong position.
        parcel.writeParcelable(this.storeIntent, flags);
        parcel.writeInt(this.styleResId);
        PurchaseConfig purchaseInput = this.purchaseInput;
        // A nullable object is written as a presence int followed by the value: a null
        // purchaseInput writes 0, otherwise 1 and then its own parcel data.
        if (purchaseInput == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            purchaseInput.writeToParcel(parcel, flags);
        }
        parcel.writeInt(this.showAlways ? 1 : 0);
        parcel.writeStringList(this.emailParams);
        parcel.writeInt(this.minRatingToRedirectToStore);
        parcel.writeInt(this.fiveStarOnly ? 1 : 0);
        Boolean isDarkTheme = this.isDarkTheme;
        // A nullable Boolean takes one or two ints: null writes 0, true writes 1,1 and false
        // writes 1,0, which keeps null distinct from false.
        if (isDarkTheme == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(isDarkTheme ? 1 : 0);
        }
        parcel.writeInt(this.forcePortraitOrientation ? 1 : 0);
        Boolean isVibrationEnabled = this.isVibrationEnabled;
        if (isVibrationEnabled == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(isVibrationEnabled ? 1 : 0);
        }
        Boolean isSoundEnabled = this.isSoundEnabled;
        if (isSoundEnabled == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(isSoundEnabled ? 1 : 0);
        }
        parcel.writeInt(this.openEmailDirectly ? 1 : 0);
        // Parcel.writeString accepts null, so persistenceScope needs no presence flag.
        parcel.writeString(this.persistenceScope);
        parcel.writeInt(this.bottomSheetLayout ? 1 : 0);
        // algorithmParams writes itself inline with no presence flag, relying on the constructor's
        // non-null check.
        this.algorithmParams.writeToParcel(parcel, flags);
        parcel.writeInt(this.startOnThirdSession ? 1 : 0);
    }
}

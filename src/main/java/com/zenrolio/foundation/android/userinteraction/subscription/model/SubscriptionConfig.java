/*
 * Bundles the settings for showing a subscription screen: the subscription type, theme resource
 * ints, placement and analytics strings, optional paywall customization and offering strings, and
 * nullable flags for dark theme, vibration and sound. The constructor rejects a null type,
 * placement or analyticsType; the other reference fields may be null. equals and hashCode cover
 * all twelve fields. writeToParcel serializes the fields in declaration order, so CREATOR can
 * rebuild an equal instance by reading them back in that order.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.model;

import android.os.Parcel;
import android.os.Parcelable;


import kotlin.jvm.internal.Intrinsics;
import subscription.SubscriptionConfigCreator;

public final class SubscriptionConfig implements Parcelable {

    public final SubscriptionType type;

    public final int theme;

    public final String placement;

    public final String paywallCustomization;

    public final String analyticsType;

    public final int noInternetDialogTheme;

    public final int interactionDialogTheme;

    /**
     * Boxed so it can be null as well as true or false. The same holds for vibrationEnabled and
     * soundEnabled, and each of the three is parceled with a presence flag.
     */
    public final Boolean darkTheme;

    public final Boolean vibrationEnabled;

    public final Boolean soundEnabled;

    public final String offering;

    public final boolean forcePortraitOrientation;

    public SubscriptionConfig(SubscriptionType type, int theme, String placement, String paywallCustomization, String analyticsType, int noInternetDialogTheme, int interactionDialogTheme, Boolean darkTheme, Boolean vibrationEnabled, Boolean soundEnabled, String offering, boolean forcePortraitOrientation) {
        // Only these three references are required. A null here throws before any field is
        // assigned.
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(placement, "placement");
        Intrinsics.checkNotNullParameter(analyticsType, "analyticsType");
        this.type = type;
        this.theme = theme;
        this.placement = placement;
        this.paywallCustomization = paywallCustomization;
        this.analyticsType = analyticsType;
        this.noInternetDialogTheme = noInternetDialogTheme;
        this.interactionDialogTheme = interactionDialogTheme;
        this.darkTheme = darkTheme;
        this.vibrationEnabled = vibrationEnabled;
        this.soundEnabled = soundEnabled;
        this.offering = offering;
        this.forcePortraitOrientation = forcePortraitOrientation;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SubscriptionConfig) {
                SubscriptionConfig subscriptionConfig = (SubscriptionConfig) obj;
                // Compares all twelve fields. The nullable ones go through the null-safe areEqual,
                // so two nulls match each other but a null never matches a value.
                return Intrinsics.areEqual(this.type, subscriptionConfig.type) && this.theme == subscriptionConfig.theme && Intrinsics.areEqual(this.placement, subscriptionConfig.placement) && Intrinsics.areEqual(this.paywallCustomization, subscriptionConfig.paywallCustomization) && Intrinsics.areEqual(this.analyticsType, subscriptionConfig.analyticsType) && this.noInternetDialogTheme == subscriptionConfig.noInternetDialogTheme && this.interactionDialogTheme == subscriptionConfig.interactionDialogTheme && Intrinsics.areEqual(this.darkTheme, subscriptionConfig.darkTheme) && Intrinsics.areEqual(this.vibrationEnabled, subscriptionConfig.vibrationEnabled) && Intrinsics.areEqual(this.soundEnabled, subscriptionConfig.soundEnabled) && Intrinsics.areEqual(this.offering, subscriptionConfig.offering) && this.forcePortraitOrientation == subscriptionConfig.forcePortraitOrientation;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier fold over the fields in declaration order. type, placement and
        // analyticsType are hashed directly because the constructor guarantees they are non-null.
        int themeHash = (this.type.hashCode() * 31 + this.theme) * 31;
        int placementHash = (themeHash + this.placement.hashCode()) * 31;
        String customization = this.paywallCustomization;
        // A nullable field adds 0 when null, so a null paywallCustomization and one whose hashCode
        // is 0 hash alike, yet they still differ under equals.
        int dialogsHash = ((((((placementHash + (customization == null ? 0 : customization.hashCode())) * 31) + this.analyticsType.hashCode()) * 31 + this.noInternetDialogTheme) * 31) + this.interactionDialogTheme) * 31;
        Boolean darkTheme = this.darkTheme;
        int darkThemeHash = (dialogsHash + (darkTheme == null ? 0 : darkTheme.hashCode())) * 31;
        Boolean vibrationEnabled = this.vibrationEnabled;
        int vibrationHash = (darkThemeHash + (vibrationEnabled == null ? 0 : vibrationEnabled.hashCode())) * 31;
        Boolean soundEnabled = this.soundEnabled;
        int soundHash = (vibrationHash + (soundEnabled == null ? 0 : soundEnabled.hashCode())) * 31;
        String offering = this.offering;
        // The last field is added without a further multiply, which ends the fold. int overflow
        // wraps silently, which does no harm to a hash.
        return Boolean.hashCode(this.forcePortraitOrientation) + ((soundHash + (offering != null ? offering.hashCode() : 0)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SubscriptionConfig(type=");
        sb.append(this.type);
        sb.append(", theme=");
        sb.append(this.theme);
        sb.append(", placement=");
        sb.append(this.placement);
        sb.append(", paywallCustomization=");
        sb.append(this.paywallCustomization);
        sb.append(", analyticsType=");
        sb.append(this.analyticsType);
        sb.append(", noInternetDialogTheme=");
        sb.append(this.noInternetDialogTheme);
        sb.append(", interactionDialogTheme=");
        sb.append(this.interactionDialogTheme);
        sb.append(", darkTheme=");
        sb.append(this.darkTheme);
        sb.append(", vibrationEnabled=");
        sb.append(this.vibrationEnabled);
        sb.append(", soundEnabled=");
        sb.append(this.soundEnabled);
        sb.append(", offering=");
        sb.append(this.offering);
        sb.append(", forcePortraitOrientation=");
        return sb.append(this.forcePortraitOrientation).append(")").toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // The order of these writes is the wire format. The reader must take type, theme, the
        // three strings, both dialog themes, the three flags, offering and the orientation flag in
        // exactly this sequence.
        parcel.writeParcelable(this.type, flags);
        parcel.writeInt(this.theme);
        parcel.writeString(this.placement);
        // writeString accepts null for the optional strings, so they need no separate presence
        // flag.
        parcel.writeString(this.paywallCustomization);
        parcel.writeString(this.analyticsType);
        parcel.writeInt(this.noInternetDialogTheme);
        parcel.writeInt(this.interactionDialogTheme);
        Boolean darkTheme = this.darkTheme;
        // Nullable Boolean encoding: null writes a single 0; otherwise 1 is written, followed by 1
        // or 0. For example, false writes 1 then 0 and true writes 1 then 1, so a null flag takes
        // one int and a set flag takes two.
        if (darkTheme == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1); parcel.writeInt(darkTheme ? 1 : 0);
        }
        Boolean vibrationEnabled = this.vibrationEnabled;
        if (vibrationEnabled == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1); parcel.writeInt(vibrationEnabled ? 1 : 0);
        }
        Boolean soundEnabled = this.soundEnabled;
        if (soundEnabled == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1); parcel.writeInt(soundEnabled ? 1 : 0);
        }
        parcel.writeString(this.offering);
        // A primitive boolean cannot be null, so it needs no presence flag and goes in as a single
        // 1 or 0.
        parcel.writeInt(this.forcePortraitOrientation ? 1 : 0);
    }

    public static final Parcelable.Creator<SubscriptionConfig> CREATOR = new SubscriptionConfigCreator();
}

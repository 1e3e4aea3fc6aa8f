/*
 * Holds settings for a feedback flow in final fields and carries them between Android components
 * as a Parcelable. The settings are a map from int keys to TitledStage values, a contact email
 * with its parameters, a theme and a rating, an optional PurchaseConfig and several flags, some of
 * them nullable. The masked constructor fills defaults for unset optional arguments before it
 * delegates to the full constructor. equals and hashCode both cover all thirteen fields, so equal
 * configs hash alike. writeToParcel lays the fields out in a fixed order that the CREATOR has to
 * read back in the same order.
 */
package com.zenrolio.foundation.android.userinteraction.feedback;


import android.os.Parcel;
import android.os.Parcelable;

import com.zenrolio.foundation.android.userinteraction.purchase.PurchaseConfig;

import app.feedback2.ConstructorMarker;
import app.feedback2.FeedbackConfigCreator;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FeedbackConfig implements Parcelable {
    /**
     * Android uses this to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<FeedbackConfig> CREATOR;
    public final Map stages;
    public final String appEmail;
    public final int theme;
    /**
     * Nullable, so it has three states: true, false or unset (null); isVibrationEnabled and
     * isSoundEnabled work the same way.
     */
    public final Boolean isDarkTheme;
    public final List emailParams;
    public final int rating;
    public final PurchaseConfig purchaseConfig;
    public final boolean isSingleFeedbackStage;
    public final Boolean isVibrationEnabled;
    public final Boolean isSoundEnabled;
    public final boolean openEmailDirectly;
    public final boolean withBackToAppItem;
    public final boolean forcePortraitOrientation;

    static {
        new ConstructorMarker(null);
        CREATOR = new FeedbackConfigCreator();
    }

    public FeedbackConfig(Map<Integer, ? extends TitledStage> stages, String appEmail, int theme,
            Boolean isDarkTheme, List<String> emailParams, int rating, PurchaseConfig purchaseConfig,
            boolean isSingleFeedbackStage, Boolean isVibrationEnabled, Boolean isSoundEnabled,
            boolean openEmailDirectly, boolean withBackToAppItem, boolean forcePortraitOrientation) {
        this.stages = stages;
        this.appEmail = appEmail;
        this.theme = theme;
        this.isDarkTheme = isDarkTheme;
        this.emailParams = emailParams;
        this.rating = rating;
        this.purchaseConfig = purchaseConfig;
        this.isSingleFeedbackStage = isSingleFeedbackStage;
        this.isVibrationEnabled = isVibrationEnabled;
        this.isSoundEnabled = isSoundEnabled;
        this.openEmailDirectly = openEmailDirectly;
        this.withBackToAppItem = withBackToAppItem;
        this.forcePortraitOrientation = forcePortraitOrientation;
    }

    public FeedbackConfig(Map stages, String appEmail, int theme, Boolean isDarkTheme, List emailParams, int rating,
            PurchaseConfig purchaseConfig, boolean isSingleFeedbackStage, Boolean isVibrationEnabled,
            Boolean isSoundEnabled, boolean openEmailDirectly, boolean withBackToAppItem,
            boolean forcePortraitOrientation, int mask, DefaultConstructorMarker $constructor_marker) {
        // Each mask bit replaces one argument with its default: 0x10 gives an empty emailParams,
        // 0x20 a rating of -1, 0x40 no purchaseConfig, 0x80 and 0x400 false, 0x100 and 0x200 null,
        // and 0x800 and 0x1000 true. E.g. mask 0x1FF0 defaults all nine, while stages, appEmail,
        // theme and isDarkTheme are always taken as given.
        this(stages, appEmail, theme, isDarkTheme, (mask & 0x10) != 0 ? EmptyList.INSTANCE : emailParams,
                (mask & 0x20) != 0 ? -1 : rating, (mask & 0x40) != 0 ? null : purchaseConfig,
                (mask & 0x80) != 0 ? false : isSingleFeedbackStage, (mask & 0x100) != 0 ? null : isVibrationEnabled,
                (mask & 0x200) != 0 ? null : isSoundEnabled, (mask & 0x400) != 0 ? false : openEmailDirectly,
                (mask & 0x800) != 0 ? true : withBackToAppItem, (mask & 0x1000) != 0 ? true : forcePortraitOrientation);
    }

    @Override
    public final String toString() {
        return new StringBuilder("FeedbackConfig(stages=").append(stages).append(", appEmail=").append(appEmail)
                .append(", theme=").append(theme).append(", isDarkTheme=").append(isDarkTheme)
                .append(", emailParams=").append(emailParams).append(", rating=").append(rating)
                .append(", purchaseConfig=").append(purchaseConfig)
                .append(", isSingleFeedbackStage=").append(isSingleFeedbackStage)
                .append(", isVibrationEnabled=").append(isVibrationEnabled)
                .append(", isSoundEnabled=").append(isSoundEnabled).append(", openEmailDirectly=")
                .append(openEmailDirectly).append(", withBackToAppItem=").append(withBackToAppItem)
                .append(", forcePortraitOrientation=").append(forcePortraitOrientation).append(")").toString();
    }

    @Override
    public final int hashCode() {
        // Folds each field in with factor 31, in the order equals checks them; nullable fields add
        // 0 when null, and stages, appEmail and emailParams are dereferenced directly, so they
        // must be non-null here.
        int result = stages.hashCode() * 31;
        int withEmail = ((result + appEmail.hashCode()) * 31);
        int withTheme = (withEmail * 31 + theme);
        Boolean darkTheme = isDarkTheme;
        int withDarkTheme = (withTheme + (darkTheme == null ? 0 : darkTheme.hashCode())) * 31;
        int withParams = (emailParams.hashCode() + withDarkTheme) * 31;
        int withRating = (withParams * 31 + rating);
        PurchaseConfig config = purchaseConfig;
        int withSingleStage = ((withRating + (config == null ? 0 : config.hashCode())) * 31
                + Boolean.hashCode(isSingleFeedbackStage)) * 31;
        Boolean vibration = isVibrationEnabled;
        int withVibration = (withSingleStage + (vibration == null ? 0 : vibration.hashCode())) * 31;
        Boolean sound = isSoundEnabled;
        int withFlags = ((((withVibration + (sound != null ? sound.hashCode() : 0)) * 31 + Boolean.hashCode(openEmailDirectly)) * 31)
                + Boolean.hashCode(withBackToAppItem)) * 31;
        return Boolean.hashCode(forcePortraitOrientation) + withFlags;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FeedbackConfig)) {
            return false;
        }
        FeedbackConfig config = (FeedbackConfig) other;
        Map otherStages = config.stages;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so nullable
        // fields need no null check here.
        if (!Intrinsics.areEqual(stages, otherStages)) {
            return false;
        }
        if (!Intrinsics.areEqual(appEmail, config.appEmail)) {
            return false;
        }
        if (theme != config.theme) {
            return false;
        }
        if (!Intrinsics.areEqual(isDarkTheme, config.isDarkTheme)) {
            return false;
        }
        if (!Intrinsics.areEqual(emailParams, config.emailParams)) {
            return false;
        }
        if (rating != config.rating) {
            return false;
        }
        if (!Intrinsics.areEqual(purchaseConfig, config.purchaseConfig)) {
            return false;
        }
        if (isSingleFeedbackStage != config.isSingleFeedbackStage) {
            return false;
        }
        if (!Intrinsics.areEqual(isVibrationEnabled, config.isVibrationEnabled)) {
            return false;
        }
        if (!Intrinsics.areEqual(isSoundEnabled, config.isSoundEnabled)) {
            return false;
        }
        if (openEmailDirectly != config.openEmailDirectly) {
            return false;
        }
        if (withBackToAppItem != config.withBackToAppItem) {
            return false;
        }
        return forcePortraitOrientation == config.forcePortraitOrientation;
    }

    @Override
    public final int describeContents() {
        // 0 means no contents need special handling, such as file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Map stages = this.stages;
        // The count comes first so a reader knows how many key-value pairs follow. Keys are
        // written as ints, and values go through writeParcelable, which also records each value's
        // class. Each value is cast to Parcelable, so a stage that is not Parcelable throws
        // ClassCastException.
        dest.writeInt(stages.size());
        for (Map.Entry entry : (Set<Map.Entry>) stages.entrySet()) {
            dest.writeInt(((Number) entry.getKey()).intValue());
            dest.writeParcelable((Parcelable) entry.getValue(), flags);
        }
        dest.writeString(appEmail);
        dest.writeInt(theme);
        Boolean darkTheme = isDarkTheme;
        // Nullable Booleans use a presence flag and then the value: null writes 0, true writes 1
        // then 1, and false writes 1 then 0.
        if (darkTheme == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(darkTheme ? 1 : 0);
        }
        // writeStringList stores the list's size followed by each string.
        dest.writeStringList(emailParams);
        dest.writeInt(rating);
        // PurchaseConfig is written inline with its own writeToParcel after a presence flag, so no
        // class name is stored and the reader must know its type.
        PurchaseConfig config = purchaseConfig;
        if (config == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            config.writeToParcel(dest, flags);
        }
        // Plain booleans take a single 0 or 1 int with no presence flag.
        dest.writeInt(isSingleFeedbackStage ? 1 : 0);
        Boolean vibration = isVibrationEnabled;
        if (vibration == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(vibration ? 1 : 0);
        }
        Boolean sound = isSoundEnabled;
        if (sound == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(sound ? 1 : 0);
        }
        dest.writeInt(openEmailDirectly ? 1 : 0);
        dest.writeInt(withBackToAppItem ? 1 : 0);
        // This is the last field written; a new field added here needs a matching read at the same
        // position in the reader.
        dest.writeInt(forcePortraitOrientation ? 1 : 0);
    }
}

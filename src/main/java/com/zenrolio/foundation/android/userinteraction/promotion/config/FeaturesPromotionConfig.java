/*
 * Parcelable value holding everything the promotion screen needs: name resources, the feature
 * list, button text, theme, three optional flags and a version number. equals, hashCode and
 * toString cover all nine fields. writeToParcel flattens them to ints in declaration order,
 * writing nullable values behind a 0/1 presence marker and the feature list as a count followed by
 * each feature's own fields. A second constructor fills defaults for selected arguments from a bit
 * mask.
 */
package com.zenrolio.foundation.android.userinteraction.promotion.config;



import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.audio.editor.music.edit.sound.ringtone.free.R;

import java.util.List;

import promotion.config.FeaturesPromotionConfigCreator;

public final class FeaturesPromotionConfig implements Parcelable {
    public static final Parcelable.Creator<FeaturesPromotionConfig> CREATOR = new FeaturesPromotionConfigCreator();
    public final int appName;
    /**
     * Null means no suffix; it is written to the parcel as a single 0.
     */
    public final Integer appNameSuffix;
    public final List features;
    public final int buttonText;
    public final int theme;
    /**
     * The three nullable flags keep null as a third state meaning unset; the activity only forces
     * night mode when isDarkTheme is not null.
     */
    public final Boolean isDarkTheme;
    public final Boolean isVibrationEnabled;
    public final Boolean isSoundEnabled;
    public final int dialogVersion;

    public FeaturesPromotionConfig(int appName, Integer appNameSuffix, List<Feature> features, int buttonText, int theme, Boolean isDarkTheme, Boolean isVibrationEnabled, Boolean isSoundEnabled, int dialogVersion) {
        this.appName = appName;
        this.appNameSuffix = appNameSuffix;
        this.features = features;
        this.buttonText = buttonText;
        this.theme = theme;
        this.isDarkTheme = isDarkTheme;
        this.isVibrationEnabled = isVibrationEnabled;
        this.isSoundEnabled = isSoundEnabled;
        this.dialogVersion = dialogVersion;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        // Fields are compared in declaration order, returning at the first difference; nullable
        // ones go through Intrinsics.areEqual, which treats two nulls as equal, and features uses
        // the list's own equals, so element order matters.
        if (this == other) return true;
        if (!(other instanceof FeaturesPromotionConfig)) {
            return false;
        } else {
            final int n = ((FeaturesPromotionConfig) other).appName;
            if (this.appName != n) {
                return false;
            }
            if (!Intrinsics.areEqual(this.appNameSuffix, ((FeaturesPromotionConfig) other).appNameSuffix)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.features, ((FeaturesPromotionConfig) other).features)) {
                return false;
            }
            if (this.buttonText != ((FeaturesPromotionConfig) other).buttonText) {
                return false;
            }
            if (this.theme != ((FeaturesPromotionConfig) other).theme) {
                return false;
            }
            if (!Intrinsics.areEqual(this.isDarkTheme, ((FeaturesPromotionConfig) other).isDarkTheme)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.isVibrationEnabled, ((FeaturesPromotionConfig) other).isVibrationEnabled)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.isSoundEnabled, ((FeaturesPromotionConfig) other).isSoundEnabled)) {
                return false;
            }
            return this.dialogVersion == ((FeaturesPromotionConfig) other).dialogVersion;
        }
    }

    @Override
    public final int hashCode() {
        // Nullable fields contribute 0 when null, so equal configs give equal hashes; features is
        // dereferenced without a null check, so a null list throws here.
        final int hashCode = Integer.hashCode(this.appName) * 31;
        final Integer appNameSuffix = this.appNameSuffix;
        final int hashCode1 = (hashCode + (appNameSuffix == null ? 0 : appNameSuffix.hashCode())) * 31;
        final int hashCode2 = (this.features.hashCode() + hashCode1) * 31;
        // Folds each int field into the running hash
        final int b = (hashCode2 * 31 + this.buttonText);
        final int b2 = (b * 31 + this.theme);
        final Boolean isDarkTheme = this.isDarkTheme;
        final int hashCode3 = (b2 + (isDarkTheme == null ? 0 : isDarkTheme.hashCode())) * 31;
        final Boolean isVibrationEnabled = this.isVibrationEnabled;
        final int hashCode4 = (hashCode3 + (isVibrationEnabled == null ? 0 : isVibrationEnabled.hashCode())) * 31;
        final Boolean isSoundEnabled = this.isSoundEnabled;
        final int hashCode5 = (hashCode4 + (isSoundEnabled != null ? isSoundEnabled.hashCode() : 0)) * 31;
        return Integer.hashCode(this.dialogVersion) + hashCode5;
    }

    @Override
    public final String toString() {
        final StringBuilder append = new StringBuilder().append("FeaturesPromotionConfig(appName=");
        append.append(this.appName).append(", ");
        append.append("appNameSuffix=");
        append.append(this.appNameSuffix).append(", ");
        append.append("features=");
        append.append(this.features).append(", ");
        append.append("buttonText=");
        append.append(this.buttonText).append(", ");
        append.append("theme=");
        append.append(this.theme).append(", ");
        append.append("isDarkTheme=");
        append.append(this.isDarkTheme).append(", ");
        append.append("isVibrationEnabled=");
        append.append(this.isVibrationEnabled).append(", ");
        append.append("isSoundEnabled=");
        append.append(this.isSoundEnabled).append(", ");
        append.append("dialogVersion=");
        return append.append(this.dialogVersion).append(")").toString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.appName);
        final Integer appNameSuffix = this.appNameSuffix;
        // Presence marker: a null suffix writes just 0, while a suffix of 5 writes 1 then 5, so
        // the reader must check the marker before reading a value.
        if (appNameSuffix == null) {
            dest.writeInt(0);
        }
        else {
            dest.writeInt(1);
            dest.writeInt((int)appNameSuffix);
        }
        final List features = this.features;
        // Written as the size, then each feature's four ints; a list of two features adds 1 + 8 =
        // 9 ints. A null list throws on size().
        dest.writeInt(features.size());
        for (final Feature feature : (List<Feature>) features) {
            feature.writeToParcel(dest, flags);
        }
        dest.writeInt(this.buttonText);
        dest.writeInt(this.theme);
        final Boolean isDarkTheme = this.isDarkTheme;
        // Each optional flag takes one or two ints: 0 for null, or 1 followed by 1 for true or 0
        // for false. Example: isDarkTheme=false writes 1, 0.
        if (isDarkTheme == null) {
            dest.writeInt(0);
        }
        else {
            dest.writeInt(1);
            dest.writeInt(isDarkTheme ? 1 : 0);
        }
        final Boolean isVibrationEnabled = this.isVibrationEnabled;
        if (isVibrationEnabled == null) {
            dest.writeInt(0);
        }
        else {
            dest.writeInt(1);
            dest.writeInt(isVibrationEnabled ? 1 : 0);
        }
        final Boolean isSoundEnabled = this.isSoundEnabled;
        if (isSoundEnabled == null) {
            dest.writeInt(0);
        }
        else {
            dest.writeInt(1);
            dest.writeInt(isSoundEnabled ? 1 : 0);
        }
        // The version is the last int; readers depend on this exact sequence.
        dest.writeInt(this.dialogVersion);
    }

    /**
     * Default-argument constructor: each set bit in mask replaces one argument. Bit 2 clears
     * appNameSuffix, 8 uses R.string.localization_got_it for buttonText, 0x10 uses
     * R.style.Theme_PromotionFeatures for theme, and 0x20, 0x40 and 0x80 set the three flags to
     * null. appName, features and dialogVersion are always taken as passed. Example: mask 0x18
     * keeps the given suffix and flags but takes the default button text and theme; marker is not
     * read.
     */
    public FeaturesPromotionConfig(int appName, Integer appNameSuffix, List features, int buttonText, int theme, Boolean isDarkTheme, Boolean isVibrationEnabled, Boolean isSoundEnabled,
            int dialogVersion, int mask, DefaultConstructorMarker marker) {
        this(appName, (mask & 2) != 0 ? null : appNameSuffix, features, (mask & 8) != 0 ? R.string.localization_got_it : buttonText,
                (mask & 0x10) != 0 ? R.style.Theme_PromotionFeatures : theme, (mask & 0x20) != 0 ? null : isDarkTheme,
                (mask & 0x40) != 0 ? null : isVibrationEnabled, (mask & 0x80) != 0 ? null : isSoundEnabled, dialogVersion);
    }
}

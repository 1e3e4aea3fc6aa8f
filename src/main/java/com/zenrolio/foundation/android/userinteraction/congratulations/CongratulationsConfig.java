/*
 * A parcelable set of settings for the congratulations screen. It holds resource ids for the
 * title, description, button text and style, a feature list, two plain flags and three nullable
 * flags. Equality and hashing cover all ten fields. writeToParcel writes them in
 * constructor-parameter order and puts a presence marker before each nullable flag, so reading
 * must follow exactly the same order for a round trip to work.
 */
package com.zenrolio.foundation.android.userinteraction.congratulations;


import congratulations.CongratulationsConfigCreator;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;


import java.util.List;

public final class CongratulationsConfig implements Parcelable {
    public static final Parcelable.Creator<CongratulationsConfig> CREATOR = new CongratulationsConfigCreator();
    public final int buttonTextResId;
    public final int descriptionResId;
    public final List<String> featuresList;
    public final boolean isCloseButtonEnabled;
    public final boolean isConfettiEnabled;
    /**
     * Null means no preference: the activity then leaves its night mode unchanged.
     */
    public final Boolean isDarkTheme;
    public final Boolean isSoundEnabled;
    public final Boolean isVibrationEnabled;
    public final int styleResId;
    public final int titleResId;

    public CongratulationsConfig(int titleResId, int descriptionResId, int buttonTextResId, int styleResId, List<String> featuresList, boolean isConfettiEnabled, boolean isCloseButtonEnabled, Boolean isDarkTheme, Boolean isVibrationEnabled, Boolean isSoundEnabled) {
        // A null featuresList throws here. An empty list is allowed and makes the screen show the
        // description text.
        Intrinsics.checkNotNullParameter(featuresList, "featuresList");
        this.titleResId = titleResId;
        this.descriptionResId = descriptionResId;
        this.buttonTextResId = buttonTextResId;
        this.styleResId = styleResId;
        this.featuresList = featuresList;
        this.isConfettiEnabled = isConfettiEnabled;
        this.isCloseButtonEnabled = isCloseButtonEnabled;
        this.isDarkTheme = isDarkTheme;
        this.isVibrationEnabled = isVibrationEnabled;
        this.isSoundEnabled = isSoundEnabled;
    }

    @Override
    public final int describeContents() {
        // Zero, because the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CongratulationsConfig)) {
            return false;
        }
        CongratulationsConfig other = (CongratulationsConfig) obj;
        // Lists are compared by content through their equals, and two null nullable flags count as
        // equal.
        return this.titleResId == other.titleResId && this.descriptionResId == other.descriptionResId && this.buttonTextResId == other.buttonTextResId && this.styleResId == other.styleResId && Intrinsics.areEqual(this.featuresList, other.featuresList) && this.isConfettiEnabled == other.isConfettiEnabled && this.isCloseButtonEnabled == other.isCloseButtonEnabled && Intrinsics.areEqual(this.isDarkTheme, other.isDarkTheme) && Intrinsics.areEqual(this.isVibrationEnabled, other.isVibrationEnabled) && Intrinsics.areEqual(this.isSoundEnabled, other.isSoundEnabled);
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running value by 31 before adding the next field. Worked
        // example: all ids 0, an empty list (hash 1), both plain flags false (1237 each) and all
        // three nullable flags null give 1256895 before the nullable part and 1207876095 at the
        // end.
        int titleHash = Integer.hashCode(this.titleResId) * 31;
        int descriptionHash = (titleHash * 31 + this.descriptionResId);
        int buttonTextHash = (descriptionHash * 31 + this.buttonTextResId);
        int styleHash = (buttonTextHash * 31 + this.styleResId);
        int flagsHash = (((((this.featuresList.hashCode() + styleHash) * 31 + Boolean.hashCode(this.isConfettiEnabled)) * 31) + Boolean.hashCode(this.isCloseButtonEnabled)) * 31);
        Boolean darkTheme = this.isDarkTheme;
        int darkThemeHash = (flagsHash + (darkTheme == null ? 0 : darkTheme.hashCode())) * 31;
        Boolean vibration = this.isVibrationEnabled;
        int vibrationHash = (darkThemeHash + (vibration == null ? 0 : vibration.hashCode())) * 31;
        Boolean sound = this.isSoundEnabled;
        // A null flag adds 0, so null and false hash differently, since false adds 1237.
        return vibrationHash + (sound != null ? sound.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "CongratulationsConfig(titleResId=" + this.titleResId + ", descriptionResId=" + this.descriptionResId
                + ", buttonTextResId=" + this.buttonTextResId + ", styleResId=" + this.styleResId + ", featuresList="
                + this.featuresList + ", isConfettiEnabled=" + this.isConfettiEnabled + ", isCloseButtonEnabled="
                + this.isCloseButtonEnabled + ", isDarkTheme=" + this.isDarkTheme + ", isVibrationEnabled="
                + this.isVibrationEnabled + ", isSoundEnabled=" + this.isSoundEnabled + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeInt(this.titleResId);
        dest.writeInt(this.descriptionResId);
        dest.writeInt(this.buttonTextResId);
        dest.writeInt(this.styleResId);
        dest.writeStringList(this.featuresList);
        // Plain flags are written as an int, 1 or 0.
        dest.writeInt(this.isConfettiEnabled ? 1 : 0);
        dest.writeInt(this.isCloseButtonEnabled ? 1 : 0);
        // Nullable booleans: a 0 marks null, otherwise 1 followed by the value.
        Boolean darkTheme = this.isDarkTheme;
        // Examples: null writes only 0, false writes 1 then 0, and true writes 1 then 1. The
        // reader must check the marker before it reads a second int.
        if (darkTheme == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(darkTheme ? 1 : 0);
        }
        Boolean vibration = this.isVibrationEnabled;
        if (vibration == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(vibration ? 1 : 0);
        }
        Boolean sound = this.isSoundEnabled;
        if (sound == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(sound ? 1 : 0);
        }
    }
}

/*
 * Parcelable configuration for the FAQ screens, with theme resource ids, a nested
 * CongratulationsConfig, feedback and help strings, screen configs, email parameters and display
 * flags. FaqActivity reads its night mode, theme, orientation, vibration and sound settings.
 * Equality and hashing cover all thirteen fields, with nullable Booleans compared and hashed
 * null-safely. writeToParcel lays the fields out in declaration order, marking each nullable
 * Boolean with a presence int, so ZensaVikCreator must read them back in that same order and
 * encoding.
 */
package com.zenrolio.foundation.android.userinteraction.faq.config;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import configs.FaqConfigCompanion;
import zensavik.ZensaVikCreator;

import android.os.Parcel;
import android.os.Parcelable;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.foundation.android.userinteraction.faq.screen.config.ScreenConfig;

import java.util.Iterator;
import java.util.List;

public final class ZensaVik implements Parcelable {

    public static final Parcelable.Creator<ZensaVik> CREATOR;

    public final int themeResId;

    /**
     * Null leaves the activity's night mode as it is; true or false forces dark or light.
     */
    public final Boolean isDarkTheme;

    public final CongratulationsConfig congratulationsConfig;

    public final int purchaseThemeResId;

    public final int subscribeThemeResId;

    public final String feedbackEmail;

    public final String externalHelpUrl;
    public final List screenConfigs;
    public final List emailParams;
    /**
     * May be null, like isSoundEnabled; FaqActivity passes both unchanged to
     * ClickFeedback.configure.
     */
    public final Boolean isVibrationEnabled;
    public final Boolean isSoundEnabled;
    public final boolean showHelpCenter;
    /**
     * When true, FaqActivity requests sensor portrait orientation before creating its views.
     */
    public final boolean forcePortraitOrientation;

    static {
        new FaqConfigCompanion(null);
        CREATOR = new ZensaVikCreator();
        CongratulationsConfig congratulationsConfig = new CongratulationsConfig(R.style.Theme_InteractionDialog,
                R.drawable.faq_congratulations_header);
        EmptyList emptyList = EmptyList.INSTANCE;
        // Default configuration; the instance is not retained
        new ZensaVik(R.style.Theme_Faq, null, congratulationsConfig, R.style.Theme_Purchase, 0, "", "", emptyList, emptyList, null, null, true, true);
    }

    public ZensaVik(int themeResId, Boolean isDarkTheme, CongratulationsConfig congratulationsConfig, int purchaseThemeResId, int subscribeThemeResId, String feedbackEmail, String externalHelpUrl, List<? extends ScreenConfig> screenConfigs, List<String> emailParams, Boolean isVibrationEnabled, Boolean isSoundEnabled, boolean showHelpCenter, boolean forcePortraitOrientation) {
        // The five reference parameters must not be null; the three Boolean wrappers may be.
        Intrinsics.checkNotNullParameter(congratulationsConfig, "congratulationsConfig");
        Intrinsics.checkNotNullParameter(feedbackEmail, "feedbackEmail");
        Intrinsics.checkNotNullParameter(externalHelpUrl, "externalHelpUrl");
        Intrinsics.checkNotNullParameter(screenConfigs, "screenConfigs");
        Intrinsics.checkNotNullParameter(emailParams, "emailParams");
        this.themeResId = themeResId;
        this.isDarkTheme = isDarkTheme;
        this.congratulationsConfig = congratulationsConfig;
        this.purchaseThemeResId = purchaseThemeResId;
        this.subscribeThemeResId = subscribeThemeResId;
        this.feedbackEmail = feedbackEmail;
        this.externalHelpUrl = externalHelpUrl;
        this.screenConfigs = screenConfigs;
        this.emailParams = emailParams;
        this.isVibrationEnabled = isVibrationEnabled;
        this.isSoundEnabled = isSoundEnabled;
        this.showHelpCenter = showHelpCenter;
        this.forcePortraitOrientation = forcePortraitOrientation;
    }

    // Applies default arguments selected by the bits of mask
    public ZensaVik(int themeResId, Boolean isDarkTheme, CongratulationsConfig congratulationsConfig, int purchaseThemeResId, int subscribeThemeResId, String feedbackEmail, String externalHelpUrl, List screenConfigs, List emailParams, Boolean isVibrationEnabled, Boolean isSoundEnabled, boolean showHelpCenter, boolean forcePortraitOrientation, int mask, DefaultConstructorMarker marker) {
        // Only bit 2 is honoured and it nulls isDarkTheme; every other argument is passed through
        // whatever the mask holds.
        this(themeResId, (mask & 2) != 0 ? null : isDarkTheme, congratulationsConfig, purchaseThemeResId, subscribeThemeResId, feedbackEmail, externalHelpUrl, screenConfigs, emailParams, isVibrationEnabled, isSoundEnabled, showHelpCenter, forcePortraitOrientation);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ZensaVik)) {
            return false;
        }
        ZensaVik zensaVik = (ZensaVik) obj;
        // Intrinsics.areEqual treats two nulls as equal, so configs whose optional flags are both
        // unset compare equal.
        return this.themeResId == zensaVik.themeResId && Intrinsics.areEqual(this.isDarkTheme, zensaVik.isDarkTheme) && Intrinsics.areEqual(this.congratulationsConfig, zensaVik.congratulationsConfig) && this.purchaseThemeResId == zensaVik.purchaseThemeResId && this.subscribeThemeResId == zensaVik.subscribeThemeResId && Intrinsics.areEqual(this.feedbackEmail, zensaVik.feedbackEmail) && Intrinsics.areEqual(this.externalHelpUrl, zensaVik.externalHelpUrl) && Intrinsics.areEqual(this.screenConfigs, zensaVik.screenConfigs) && Intrinsics.areEqual(this.emailParams, zensaVik.emailParams) && Intrinsics.areEqual(this.isVibrationEnabled, zensaVik.isVibrationEnabled) && Intrinsics.areEqual(this.isSoundEnabled, zensaVik.isSoundEnabled) && this.showHelpCenter == zensaVik.showHelpCenter && this.forcePortraitOrientation == zensaVik.forcePortraitOrientation;
    }

    public final int hashCode() {
        // Builds the usual 31-multiplier chain in field order, with a null Boolean contributing 0
        // and the last field added without a further multiply; for example themeResId 5 and a null
        // isDarkTheme give 5 * 31 = 155, then 155 * 31 = 4805. Overflow wraps silently, which is
        // harmless for a hash.
        int result = Integer.hashCode(this.themeResId) * 31;
        Boolean bool = this.isDarkTheme;
        result = (result + (bool == null ? 0 : bool.hashCode())) * 31;
        result = (this.congratulationsConfig.hashCode() + result) * 31;
        result = (Integer.hashCode(this.purchaseThemeResId) + result) * 31;
        result = (Integer.hashCode(this.subscribeThemeResId) + result) * 31;
        result = (this.feedbackEmail.hashCode() + result) * 31;
        result = (this.externalHelpUrl.hashCode() + result) * 31;
        result = (this.screenConfigs.hashCode() + result) * 31;
        result = (this.emailParams.hashCode() + result) * 31;
        Boolean bool2 = this.isVibrationEnabled;
        result = (result + (bool2 == null ? 0 : bool2.hashCode())) * 31;
        Boolean bool3 = this.isSoundEnabled;
        result = (result + (bool3 != null ? bool3.hashCode() : 0)) * 31;
        result = (Boolean.hashCode(this.showHelpCenter) + result) * 31;
        return Boolean.hashCode(this.forcePortraitOrientation) + result;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ZensaVik(themeResId=");
        sb.append(this.themeResId);
        sb.append(", isDarkTheme=");
        sb.append(this.isDarkTheme);
        sb.append(", congratulationsConfig=");
        sb.append(this.congratulationsConfig);
        sb.append(", purchaseThemeResId=");
        sb.append(this.purchaseThemeResId);
        sb.append(", subscribeThemeResId=");
        sb.append(this.subscribeThemeResId);
        sb.append(", feedbackEmail=");
        sb.append(this.feedbackEmail);
        sb.append(", externalHelpUrl=");
        sb.append(this.externalHelpUrl);
        sb.append(", screenConfigs=");
        sb.append(this.screenConfigs);
        sb.append(", emailParams=");
        sb.append(this.emailParams);
        sb.append(", isVibrationEnabled=");
        sb.append(this.isVibrationEnabled);
        sb.append(", isSoundEnabled=");
        sb.append(this.isSoundEnabled);
        sb.append(", showHelpCenter=");
        sb.append(this.showHelpCenter);
        sb.append(", forcePortraitOrientation=");
        sb.append(this.forcePortraitOrientation);
        sb.append(")");
        return sb.toString();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeInt(this.themeResId);
        Boolean bool = this.isDarkTheme;
        // A nullable Boolean is written as a presence int followed by its value, so null gives
        // [0], true gives [1, 1] and false gives [1, 0].
        if (bool == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(bool.booleanValue() ? 1 : 0);
        }
        // The nested config is written inline without a class name, so the reader has to rebuild
        // it field by field at this position.
        this.congratulationsConfig.writeToParcel(parcel, flags);
        parcel.writeInt(this.purchaseThemeResId);
        parcel.writeInt(this.subscribeThemeResId);
        parcel.writeString(this.feedbackEmail);
        parcel.writeString(this.externalHelpUrl);
        List list = this.screenConfigs;
        // The count comes first, then each element through writeParcelable; an element that does
        // not implement Parcelable fails the cast with ClassCastException.
        parcel.writeInt(list.size());
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            parcel.writeParcelable((Parcelable) iterator.next(), flags);
        }
        // writeStringList also writes its own count before the strings.
        parcel.writeStringList(this.emailParams);
        Boolean bool2 = this.isVibrationEnabled;
        if (bool2 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(bool2.booleanValue() ? 1 : 0);
        }
        Boolean bool3 = this.isSoundEnabled;
        if (bool3 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(bool3.booleanValue() ? 1 : 0);
        }
        // The non-null booleans are written as plain 1 or 0 with no presence int.
        parcel.writeInt(this.showHelpCenter ? 1 : 0);
        parcel.writeInt(this.forcePortraitOrientation ? 1 : 0);
    }
}

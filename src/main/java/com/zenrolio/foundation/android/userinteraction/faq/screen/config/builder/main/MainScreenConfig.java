/*
 * Carries a list of MainScreenAction items and an isPurchased flag as a Parcelable screen
 * configuration. writeToParcel writes the item count, each item as a tagged Parcelable, and then
 * the flag as an int, and CREATOR is the reader for that order. equals and hashCode combine both
 * fields, so configs with the same actions but a different flag differ.
 */
package com.zenrolio.foundation.android.userinteraction.faq.screen.config.builder.main;

import kotlin.jvm.internal.Intrinsics;

import mainconfig.MainScreenConfigCreator;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenrolio.foundation.android.userinteraction.faq.screen.config.ScreenConfig;
import com.zenrolio.foundation.android.userinteraction.faq.screen.main.MainScreenAction;

import java.util.List;

public final class MainScreenConfig implements ScreenConfig {

    public static final Parcelable.Creator<MainScreenConfig> CREATOR = new MainScreenConfigCreator();

    public final List<? extends MainScreenAction> actionItems;
    public final boolean isPurchased;

    public MainScreenConfig(List<? extends MainScreenAction> actionItems, boolean isPurchased) {
        Intrinsics.checkNotNullParameter(actionItems, "actionItems");
        this.actionItems = actionItems;
        this.isPurchased = isPurchased;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MainScreenConfig)) {
            return false;
        }
        MainScreenConfig mainScreenConfig = (MainScreenConfig) obj;
        // Areequal compares the lists element by element, and the flag must also match.
        return Intrinsics.areEqual(this.actionItems, mainScreenConfig.actionItems) && this.isPurchased == mainScreenConfig.isPurchased;
    }

    public final int hashCode() {
        // The list hash is multiplied by 31 and the flag hash added; an empty list hashes to 1 and
        // Boolean.hashCode(true) is 1231, giving 31 + 1231 = 1262.
        int hash = this.actionItems.hashCode() * 31;
        return Boolean.hashCode(this.isPurchased) + hash;
    }

    public final String toString() {
        return "MainScreenConfig(actionItems=" + this.actionItems + ", isPurchased=" + this.isPurchased + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeInt(actionItems.size());
        for (MainScreenAction actionItem : actionItems) {
            // writeParcelable also stores each item's class name, so different action subtypes can
            // share one list; every item must implement Parcelable or this cast throws.
            dest.writeParcelable((Parcelable) actionItem, flags);
        }
        // The flag comes last, as 1 for true and 0 for false, after all the items.
        dest.writeInt(isPurchased ? 1 : 0);
    }
}

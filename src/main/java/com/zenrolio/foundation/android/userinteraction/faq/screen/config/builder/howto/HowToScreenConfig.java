/*
 * Wraps a list of HowToCategory as a Parcelable screen configuration. writeToParcel writes the
 * category count and then has each category write its own fields into the same parcel with the
 * same flags, and CREATOR is the reader for that stream. Equality, hash and text form come only
 * from the list, which is held by reference, so later changes to the caller's list show through
 * all three.
 */
package com.zenrolio.foundation.android.userinteraction.faq.screen.config.builder.howto;

import kotlin.jvm.internal.Intrinsics;

import app.faq.howto.HowToScreenConfigCreator;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenrolio.foundation.android.userinteraction.faq.screen.config.ScreenConfig;
import com.zenrolio.foundation.android.userinteraction.faq.screen.list.howto.HowToCategory;

import java.util.List;

public final class HowToScreenConfig implements ScreenConfig {

    public static final Parcelable.Creator<HowToScreenConfig> CREATOR = new HowToScreenConfigCreator();

    public final List<HowToCategory> categories;

    public HowToScreenConfig(List<HowToCategory> categories) {
        Intrinsics.checkNotNullParameter(categories, "categories");
        this.categories = categories;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HowToScreenConfig)) {
            return false;
        }
        return Intrinsics.areEqual(categories, ((HowToScreenConfig) obj).categories);
    }

    public final int hashCode() {
        return categories.hashCode();
    }

    public final String toString() {
        return "HowToScreenConfig(categories=" + categories + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The count goes first so the reader knows how many entries follow; the categories write
        // no type tag, so the reader must already know the element type.
        dest.writeInt(categories.size());
        for (HowToCategory category : categories) {
            category.writeToParcel(dest, flags);
        }
    }
}

/*
 * Parcelable value describing one promoted feature by three resource IDs and a premium flag.
 */
package com.zenrolio.foundation.android.userinteraction.promotion.config;

import android.os.Parcel;
import android.os.Parcelable;

import creators.FeatureCreator;

public final class Feature implements Parcelable {
    public static final Parcelable.Creator<Feature> CREATOR = new FeatureCreator();
    public final int titleResId;
    public final int descriptionResId;
    public final int iconResId;
    public final boolean isPremium;

    public Feature(int titleResId, int descriptionResId, int iconResId, boolean isPremium) {
        this.titleResId = titleResId;
        this.descriptionResId = descriptionResId;
        this.iconResId = iconResId;
        this.isPremium = isPremium;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.titleResId);
        dest.writeInt(this.descriptionResId);
        dest.writeInt(this.iconResId);
        dest.writeInt((this.isPremium ? 1 : 0));
    }
}

/*
 * Holds a PlanType orientation for a features section and carries it through Parcels. The mask
 * constructor makes bit 2 select PlanType.VERTICAL in place of the passed orientation. Equality
 * and hashing depend on orientation alone. writeToParcel emits a null Parcelable slot, then the
 * orientation's enum name.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.subscription.parcel.FeaturesConfigCreator;
import app.subscription.parcel.PlanType;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FeaturesConfig implements Parcelable {
    public static final Parcelable.Creator<FeaturesConfig> CREATOR;
    public final PlanType orientation;
    static {
        CREATOR = new FeaturesConfigCreator();
    }
    public FeaturesConfig(Features features, PlanType orientation) {
        super();
        this.orientation = orientation;
    }
    public FeaturesConfig(Features features, PlanType orientation, int mask, DefaultConstructorMarker marker) {
        // For example, mask 2 gives VERTICAL whatever orientation was passed, and mask 0 keeps the
        // passed value.
        this(features, (mask & 2) != 0 ? PlanType.VERTICAL : orientation);
    }
    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof FeaturesConfig)) {
            return false;
        }
        if(!Intrinsics.areEqual((Object) null, (Object) null)) {
            return false;
        }
        if(this.orientation != ((FeaturesConfig)other).orientation) {
            return false;
        }
        return true;
    }
    @Override
    public int hashCode() {
        // A null orientation hashes to 0.
        return this.orientation == null ? 0 : this.orientation.hashCode();
    }
    @Override
    public String toString() {
        return "FeaturesConfig(features=" + null + ", orientation=" + this.orientation + ")";
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(null, flags);
        // name() gives the enum constant's declared name, so a reader can restore it with
        // PlanType.valueOf. Orientation must be non-null here, or name() throws.
        dest.writeString(this.orientation.name());
    }
}

/*
 * Holds a list of integers as a screen configuration and makes it Parcelable. writeToParcel writes
 * the list size and then each value as a plain int, and the static CREATOR is the matching reader.
 * equals, hashCode and toString all depend on the list alone, so two configs with equal lists are
 * interchangeable.
 */
package com.zenrolio.foundation.android.userinteraction.faq.screen.config.builder.feature;

import kotlin.jvm.internal.Intrinsics;

import featureconfig.FeatureScreenConfigCreator;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenrolio.foundation.android.userinteraction.faq.screen.config.ScreenConfig;

import java.util.List;

public final class FeatureScreenConfig implements ScreenConfig {

    /**
     * Android looks up this static field by name when unparcelling, so its reads must follow
     * exactly the layout that writeToParcel produces.
     */
    public static final Parcelable.Creator<FeatureScreenConfig> CREATOR = new FeatureScreenConfigCreator();

    public final List<Integer> featureRequests;

    public FeatureScreenConfig(List<Integer> featureRequests) {
        Intrinsics.checkNotNullParameter(featureRequests, "featureRequests");
        this.featureRequests = featureRequests;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeatureScreenConfig)) {
            return false;
        }
        return Intrinsics.areEqual(featureRequests, ((FeatureScreenConfig) obj).featureRequests);
    }

    public final int hashCode() {
        return featureRequests.hashCode();
    }

    public final String toString() {
        return "FeatureScreenConfig(featureRequests=" + featureRequests + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Layout is the size followed by one int per element, so [3, 7] becomes 2, 3, 7; every
        // element must be non-null because each one is unboxed.
        dest.writeInt(featureRequests.size());
        for (Integer featureRequest : featureRequests) {
            dest.writeInt(featureRequest.intValue());
        }
    }
}

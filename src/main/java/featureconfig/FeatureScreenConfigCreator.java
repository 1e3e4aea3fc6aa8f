/*
 * Parcelable creator that rebuilds a FeatureScreenConfig from a count-prefixed list of int ids,
 * read in their written order.
 */
package featureconfig;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenrolio.foundation.android.userinteraction.faq.screen.config.builder.feature.FeatureScreenConfig;

import java.util.ArrayList;

/**
 * Reads the feature request ids back: their count, then each id.
 */
public final class FeatureScreenConfigCreator implements Parcelable.Creator<FeatureScreenConfig> {
    @Override
    public final FeatureScreenConfig createFromParcel(Parcel parcel) {
        int count = parcel.readInt();
        ArrayList<Integer> featureRequests = new ArrayList<>(count);
        // For example, a count of 2 followed by 7 and 9 gives the list [7, 9]; a count of 0 gives
        // an empty list.
        for (int i = 0; i < count; i++) {
            featureRequests.add(parcel.readInt());
        }
        return new FeatureScreenConfig(featureRequests);
    }

    @Override
    public final FeatureScreenConfig[] newArray(int size) {
        return new FeatureScreenConfig[size];
    }
}

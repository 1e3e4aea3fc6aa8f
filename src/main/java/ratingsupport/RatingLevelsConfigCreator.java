/*
 * Rebuilds a RatingLevelsConfig from six RatingLevel records that sit one after another in the
 * parcel.
 */
package ratingsupport;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenrolio.foundation.android.userinteraction.rating.RatingLevel;
import com.zenrolio.foundation.android.userinteraction.rating.RatingLevelsConfig;

/**
 * Reads the six levels in the order RatingLevelsConfig writes them: default, then 1 through 5.
 */
public final class RatingLevelsConfigCreator implements Parcelable.Creator<RatingLevelsConfig> {
    @Override
    public final RatingLevelsConfig createFromParcel(Parcel parcel) {
        // Java evaluates the arguments left to right, so the first createFromParcel consumes the
        // first level's four ints and becomes the first argument. Reordering the calls would shift
        // every level.
        return new RatingLevelsConfig(RatingLevel.CREATOR.createFromParcel(parcel), RatingLevel.CREATOR.createFromParcel(parcel),
                RatingLevel.CREATOR.createFromParcel(parcel), RatingLevel.CREATOR.createFromParcel(parcel),
                RatingLevel.CREATOR.createFromParcel(parcel), RatingLevel.CREATOR.createFromParcel(parcel));
    }

    @Override
    public final RatingLevelsConfig[] newArray(int size) {
        return new RatingLevelsConfig[size];
    }
}

package ratingsupport;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenrolio.foundation.android.userinteraction.rating.RatingLevel;

/**
 * Reads a level's four ints in the order RatingLevel writes them: image, message, description,
 * button.
 */
public final class RatingLevelCreator implements Parcelable.Creator<RatingLevel> {
    @Override
    public final RatingLevel createFromParcel(Parcel parcel) {
        return new RatingLevel(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt());
    }

    @Override
    public final RatingLevel[] newArray(int size) {
        return new RatingLevel[size];
    }
}

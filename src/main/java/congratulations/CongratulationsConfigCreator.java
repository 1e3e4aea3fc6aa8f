package congratulations;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenrolio.foundation.android.userinteraction.congratulations.CongratulationsConfig;

/**
 * Reads a CongratulationsConfig in its writeToParcel order: four ints, the feature list, two
 * flags, then three nullable Booleans (0 for null, else 1 and the value).
 */
public final class CongratulationsConfigCreator implements Parcelable.Creator<CongratulationsConfig> {
    @Override
    public final CongratulationsConfig createFromParcel(Parcel parcel) {
        return new CongratulationsConfig(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(),
                parcel.createStringArrayList(), parcel.readInt() != 0, parcel.readInt() != 0, readBoolean(parcel),
                readBoolean(parcel), readBoolean(parcel));
    }

    @Override
    public final CongratulationsConfig[] newArray(int size) {
        return new CongratulationsConfig[size];
    }

    private static Boolean readBoolean(Parcel parcel) {
        return parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
    }
}

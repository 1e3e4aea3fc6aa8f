/*
 * A Parcelable creator that rebuilds a promoted Feature from four consecutive ints.
 */
package creators;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenrolio.foundation.android.userinteraction.promotion.config.Feature;

/**
 * Reads a promoted feature back: title, description, icon, premium flag.
 */
public final class FeatureCreator implements Parcelable.Creator<Feature> {
    @Override
    public final Feature createFromParcel(Parcel parcel) {
        // The fourth int is the premium flag: any nonzero value reads as true and 0 as false.
        return new Feature(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt() != 0);
    }

    @Override
    public final Feature[] newArray(int size) {
        return new Feature[size];
    }
}

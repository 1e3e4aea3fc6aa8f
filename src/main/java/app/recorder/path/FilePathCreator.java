/*
 * Rebuilds a FilePath from one string read from a parcel, and makes typed FilePath arrays.
 */
package app.recorder.path;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenrolio.recorder.commons.path.FilePath;

public final class FilePathCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new FilePath(parcel.readString());
    }

    @Override
    public final Object[] newArray(int size) {
        return new FilePath[size];
    }
}

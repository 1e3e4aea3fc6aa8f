/*
 * Parcelable creator that rebuilds a Record by reading, in this order, a long, a Uri, a string, a
 * long, a string, a long and an int. Whatever wrote the parcel must write the same types in the
 * same order, or the values land in the wrong fields.
 */
package audio.recorder;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.zenrolio.recorder.domain.entity.Record;

public final class RecordCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new Record(parcel.readLong(), (Uri) parcel.readParcelable(Record.class.getClassLoader()), parcel.readString(), parcel.readLong(), parcel.readString(), parcel.readLong(), parcel.readInt());
    }

    @Override
    public final Object[] newArray(int size) {
        return new Record[size];
    }
}

/*
 * Rebuilds an EditScreenConfig from a Parcel by reading its five values in a fixed order and
 * passing them to the constructor.
 */
package app.edit;

import android.os.Parcel;
import android.os.Parcelable;

import app.lazy.CallerApp;

import com.zenrolio.recorder.domain.entity.Record;
import com.zenrolio.recorder.feature.edit.EditScreenConfig;

import kotlin.jvm.internal.Intrinsics;

public final class EditScreenConfigCreator implements Parcelable.Creator<EditScreenConfig> {
    @Override
    public final EditScreenConfig createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The reads must follow the order the values were written: two Records, an int, then the
        // names of a SaveOption and a CallerApp. Enum.valueOf throws on a null or unknown name.
        return new EditScreenConfig(
                (Record) parcel.readParcelable(EditScreenConfig.class.getClassLoader()),
                (Record) parcel.readParcelable(EditScreenConfig.class.getClassLoader()),
                parcel.readInt(),
                SaveOption.valueOf(parcel.readString()),
                CallerApp.valueOf(parcel.readString())
        );
    }

    @Override
    public final EditScreenConfig[] newArray(int size) {
        return new EditScreenConfig[size];
    }
}

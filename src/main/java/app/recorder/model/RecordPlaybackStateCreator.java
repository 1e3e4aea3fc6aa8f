/*
 * Rebuilds a RecordPlaybackState from a parcel by reading a player state name and then an int, and
 * supplies typed arrays for the parcel framework.
 */
package app.recorder.model;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenrolio.recorder.core.old.update.domain.entity.RecordPlaybackState;

public final class RecordPlaybackStateCreator implements Parcelable.Creator {
    @Override  // android.os.Parcelable$Creator
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The reads must follow the writer's order, a string then an int. valueOf throws if the
        // string names no PlayerState constant.
        return new RecordPlaybackState(model.PlayerState.valueOf(parcel.readString()), parcel.readInt());
    }

    @Override  // android.os.Parcelable$Creator
    public final Object[] newArray(int size) {
        return new RecordPlaybackState[size];
    }
}

/*
 * Rebuilds a SavedAudioConfig from a Parcel. It reads an EditFunction name, then a count, then
 * that many Parcelable items, and this order must match the order in which the config was written.
 */
package app.saved.audio;

import android.os.Parcel;
import android.os.Parcelable;

import app.listing.EditFunction;

import com.zenrolio.audio.editor.ui.saved.SavedAudioConfig;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class SavedAudioConfigCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // A null name or an unknown name makes valueOf throw.
        EditFunction editFunction = EditFunction.valueOf(parcel.readString());
        int i = parcel.readInt();
        // For a count of 3 the loop reads three items. A negative count makes the ArrayList
        // constructor throw.
        ArrayList arrayList = new ArrayList(i);
        for (int i2 = 0; i2 != i; i2++) {
            arrayList.add(parcel.readParcelable(SavedAudioConfig.class.getClassLoader()));
        }
        return new SavedAudioConfig(editFunction, arrayList);
    }

    @Override
    public final Object[] newArray(int i) {
        return new SavedAudioConfig[i];
    }
}

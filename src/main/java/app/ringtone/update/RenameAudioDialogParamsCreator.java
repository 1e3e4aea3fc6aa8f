/*
 * Rebuilds RenameAudioDialogParams from a Parcel for the Parcelable machinery, and allocates typed
 * arrays of them.
 */
package app.ringtone.update;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenrolio.recorder.commons.path.FilePath;
import com.zenrolio.recorder.commons.ui.widgets.dialog.rename.RenameAudioDialogParams;

import kotlin.jvm.internal.Intrinsics;

public final class RenameAudioDialogParamsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Fields are read strictly in this order: an int, three strings, a FilePath, a string, a
        // Bundle and a string; the writing side must emit the same sequence, or every later field
        // shifts.
        int readInt = parcel.readInt();
        String readString = parcel.readString();
        String readString2 = parcel.readString();
        String readString3 = parcel.readString();
        FilePath filePath = (FilePath) parcel.readParcelable(RenameAudioDialogParams.class.getClassLoader());

        String pathValue;
        // A missing FilePath becomes a null path string rather than an error.
        if (filePath != null) {
            pathValue = filePath.path;
        } else {
            pathValue = null;
        }

        return new RenameAudioDialogParams(
                readInt, readString, readString2, readString3, pathValue,
                parcel.readString(),
                parcel.readBundle(RenameAudioDialogParams.class.getClassLoader()),
                parcel.readString(),
                null
        );
    }

    public final Object[] newArray(int size) {
        return new RenameAudioDialogParams[size];
    }
}

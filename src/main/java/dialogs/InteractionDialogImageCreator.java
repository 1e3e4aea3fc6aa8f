/*
 * A Parcelable creator for InteractionDialogImage, which is written and read back as one int.
 */
package dialogs;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenrolio.foundation.android.userinteraction.dialog.InteractionDialogImage;

/**
 * Rebuilds an image from the single int it writes.
 */
public final class InteractionDialogImageCreator implements Parcelable.Creator<InteractionDialogImage> {
    @Override
    public final InteractionDialogImage createFromParcel(Parcel parcel) {
        // The int read here is passed unchanged as the image's only constructor argument; newArray
        // only allocates an empty array of that length.
        return new InteractionDialogImage(parcel.readInt());
    }

    @Override
    public final InteractionDialogImage[] newArray(int size) {
        return new InteractionDialogImage[size];
    }
}

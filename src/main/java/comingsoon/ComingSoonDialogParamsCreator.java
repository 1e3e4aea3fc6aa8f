/*
 * Android's Parcelable machinery calls this creator to rebuild dialog params, reading the fields
 * strictly in sequence, so any change to the writer's order must be made here too.
 */
package comingsoon;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenrolio.recorder.commons.ui.widgets.dialog.coming.ComingSoonDialogParams;

/**
 * Reads ComingSoonDialogParams in the order writeToParcel writes them; each Integer is a presence
 * flag followed by the value.
 */
public final class ComingSoonDialogParamsCreator implements Parcelable.Creator<ComingSoonDialogParams> {
    @Override
    public ComingSoonDialogParams createFromParcel(Parcel parcel) {
        // A flag of 0 means null and no value follows, so 1 then 42 gives 42; reading a value
        // after a 0 flag would shift every later field.
        Integer titleRes = parcel.readInt() == 0 ? null : parcel.readInt();
        Integer messageRes = parcel.readInt() == 0 ? null : parcel.readInt();
        Integer positiveTextRes = parcel.readInt() == 0 ? null : parcel.readInt();
        // The request key has no flag, because readString itself returns null when null was
        // written.
        String positiveRequestKey = parcel.readString();
        Integer imageLogoRes = parcel.readInt() == 0 ? null : parcel.readInt();
        return new ComingSoonDialogParams(titleRes, messageRes, positiveTextRes, positiveRequestKey, imageLogoRes);
    }

    @Override
    public ComingSoonDialogParams[] newArray(int size) {
        return new ComingSoonDialogParams[size];
    }
}

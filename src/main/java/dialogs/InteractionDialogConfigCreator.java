/*
 * A Parcelable creator for InteractionDialogConfig: createFromParcel reads every field in one
 * fixed sequence and passes them straight to the constructor, so the read order, the write order
 * and the argument order must all agree.
 */
package dialogs;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import app.dialog.DisplayMode;

import com.zenrolio.foundation.android.userinteraction.dialog.InteractionDialogButton;
import com.zenrolio.foundation.android.userinteraction.dialog.InteractionDialogConfig;
import com.zenrolio.foundation.android.userinteraction.dialog.InteractionDialogImage;

/**
 * Reads a config in the order InteractionDialogConfig.writeToParcel writes it: nullable objects
 * and Booleans behind a 0/1 flag, the layout type by name, the data serialized.
 */
public final class InteractionDialogConfigCreator implements Parcelable.Creator<InteractionDialogConfig> {
    @Override
    public final InteractionDialogConfig createFromParcel(Parcel parcel) {
        // Title and message go through the framework's CharSequence creator, which keeps styled
        // text spans.
        CharSequence title = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
        CharSequence message = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
        // The image and both buttons are nullable; after a 0 flag nothing more is read for that
        // object.
        InteractionDialogImage image = parcel.readInt() == 0 ? null : InteractionDialogImage.CREATOR.createFromParcel(parcel);
        InteractionDialogButton positiveButton = parcel.readInt() == 0 ? null : InteractionDialogButton.CREATOR.createFromParcel(parcel);
        InteractionDialogButton negativeButton = parcel.readInt() == 0 ? null : InteractionDialogButton.CREATOR.createFromParcel(parcel);
        boolean cancelable = parcel.readInt() != 0;
        boolean closeOnTouchOutside = parcel.readInt() != 0;
        // These three-state Booleans use the helper below, while the plain booleans around them
        // take one int each.
        Boolean showTitleDivider = readBoolean(parcel);
        Boolean showButtonDivider = readBoolean(parcel);
        Boolean showCloseIcon = readBoolean(parcel);
        boolean fullWidth = parcel.readInt() != 0;
        int styleResId = parcel.readInt();
        // valueOf throws for a name that matches no DisplayMode constant, and for null.
        DisplayMode layoutType = DisplayMode.valueOf(parcel.readString());
        // The data comes back through Java deserialization, so its class must stay Serializable
        // and compatible with what was written.
        DialogData data = (DialogData) parcel.readSerializable();
        // The bundle and the last flag are read inline, after data, in argument order.
        return new InteractionDialogConfig(title, message, image, positiveButton, negativeButton, cancelable,
                closeOnTouchOutside, showTitleDivider, showButtonDivider, showCloseIcon, fullWidth, styleResId,
                layoutType, data, parcel.readBundle(InteractionDialogConfig.class.getClassLoader()), parcel.readInt() != 0, null);
    }

    @Override
    public final InteractionDialogConfig[] newArray(int size) {
        return new InteractionDialogConfig[size];
    }

    private static Boolean readBoolean(Parcel parcel) {
        // For example, 1 then 0 yields FALSE, while a lone 0 yields null and uses up only one int.
        return parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
    }
}

/*
 * Rebuilds a ChooseAudioScreenConfig from a Parcel and creates typed arrays of it for Android's
 * Parcelable machinery.
 */
package app.choose;

import android.os.Parcel;
import android.os.Parcelable;

import app.listing.EditFunction;

import com.zenrolio.audio.editor.ui.choose.ChooseAudioScreenConfig;
import com.zenrolio.audio.editor.ui.choose.selection.ChooseAudioScreenSelectionMode;

import kotlin.jvm.internal.Intrinsics;

public final class ChooseAudioScreenConfigCreator
implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Fields are read in a fixed order: function name, selection mode, result option name,
        // then a string. The writer must use the same order. Enum.valueOf throws on a null or
        // unknown name.
        EditFunction editFunction = EditFunction.valueOf(parcel.readString());
        // Uses the config class's loader so the concrete selection-mode class can be found.
        ChooseAudioScreenSelectionMode parcelable = (ChooseAudioScreenSelectionMode) parcel.readParcelable(ChooseAudioScreenConfig.class.getClassLoader());
        ChooseResultOption resultOption = ChooseResultOption.valueOf(parcel.readString());
        String value = parcel.readString();
        return new ChooseAudioScreenConfig(editFunction, parcelable, resultOption, value);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ChooseAudioScreenConfig[size];
    }
}

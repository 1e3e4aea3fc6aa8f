/*
 * Rebuilds a ChooseDialogParams by reading a parcel in the exact order writeToParcel wrote it. A
 * presence flag of 0 leaves an Integer null, and any other flag is followed by the value. The item
 * texts are read by count, and the choice mode and extras are resolved with the params class's
 * class loader.
 */
package com.zenrolio.recorder.commons.ui.widgets.dialog.choose;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;

public final class ChooseDialogParamsCreator implements Parcelable.Creator {
    public ChooseDialogParams createFromParcel(Parcel parcel) {
        Integer num = null;
        Integer num2 = null;
        Integer num3 = null;
        // A flag of 0 means no value follows, so num stays null and the next read moves to the
        // next field.
        int nullInt = parcel.readInt();
        if (nullInt == 0) {
        } else {
            num = Integer.valueOf(parcel.readInt());
        }
        int nullInt2 = parcel.readInt();
        if (nullInt2 == 0) {
        } else {
            num2 = Integer.valueOf(parcel.readInt());
        }
        String positiveRequestKey = parcel.readString();
        int nullInt3 = parcel.readInt();
        if (nullInt3 == 0) {
        } else {
            num3 = Integer.valueOf(parcel.readInt());
        }
        String negativeButtonText = parcel.readString();
        String requestKey = parcel.readString();
        int size = parcel.readInt();
        ArrayList items = new ArrayList(size);
        // Reads exactly the number of texts given by the count written before them.
        for (int i = 0; i != size; i++) {
            Object text = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
            items.add((CharSequence) text);
        }
        Class paramsClass = ChooseDialogParams.class;
        // The class loader of ChooseDialogParams is used so that the Single or Multiple class
        // named in the parcel can be found.
        ClassLoader classLoader = paramsClass.getClassLoader();
        Object readParcelable = parcel.readParcelable(classLoader);
        ClassLoader classLoader2 = paramsClass.getClassLoader();
        Bundle extras = parcel.readBundle(classLoader2);
        // The parcelable is cast to ChoiceMode, so a parcel holding another type fails with
        // ClassCastException.
        return new ChooseDialogParams(num, num2, positiveRequestKey, num3, negativeButtonText, requestKey, items, (ChooseDialogParams.ChoiceMode) readParcelable, extras);
    }
    public ChooseDialogParams[] newArray(int i) {
        ChooseDialogParams[] arr = new ChooseDialogParams[i];
        return (ChooseDialogParams[]) arr;
    }
}

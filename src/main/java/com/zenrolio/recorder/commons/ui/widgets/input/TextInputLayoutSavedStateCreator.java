package com.zenrolio.recorder.commons.ui.widgets.input;

import O9.h_2;
import O9.m_2;

import android.os.Parcel;
import android.os.Parcelable;

public final class TextInputLayoutSavedStateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        m_2.f(parcel, "source");
        return new TextInputLayout.SavedState(parcel, (h_2) null);
    }

    @Override
    public final Object[] newArray(int size) {
        return new TextInputLayout.SavedState[size];
    }
}

package com.zenrolio.foundation.android.userinteraction.subscription.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenrolio.foundation.android.userinteraction.TextValue;

import app.subscription.parcel.FeatureCreator;

/**
 * One page of the features carousel: a foreground image, a title and a subtitle, a background image
 * and the background of the text area (0 = none). Written in the order FeatureCreator reads.
 */
public final class Feature implements Parcelable {
    public static final Parcelable.Creator<Feature> CREATOR = new FeatureCreator();
    public final int a;
    public final TextValue b;
    public final TextValue c;
    public final int d;
    public final int e;

    public Feature(int foreground, TextValue title, TextValue subtitle, int background, int textBackground) {
        this.a = foreground;
        this.b = title;
        this.c = subtitle;
        this.d = background;
        this.e = textBackground;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.a);
        parcel.writeParcelable(this.b, flags);
        parcel.writeParcelable(this.c, flags);
        parcel.writeInt(this.d);
        parcel.writeInt(this.e);
    }
}

/*
 * Describes an image as a drawable resource ID plus a height and a width Dimension, and carries it
 * through Parcels. The convenience constructors reduce to the three-argument one: a single
 * Dimension serves as both height and width, and an int size becomes a Fixed dimension. Values
 * compare and hash by all three fields, and writeToParcel emits resId, height and width in that
 * order.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.subscription.parcel.AppImageCreator;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AppImage implements Parcelable {
    public static final Parcelable.Creator<AppImage> CREATOR;
    public final Dimension height;
    public final int resId;
    public final Dimension width;
    static {
        CREATOR = new AppImageCreator();
    }
    public AppImage(int resId, Dimension dimension) {
        // Shares one instance for height and width, so AppImage(id, d) equals AppImage(id, d, d).
        this(resId, dimension, dimension);
    }
    public AppImage(int resId, Dimension height, Dimension width) {
        super();
        this.resId = resId;
        this.height = height;
        this.width = width;
    }
    public AppImage(int resId, Dimension height, Dimension width, int mask, DefaultConstructorMarker marker) {
        // Each set mask bit swaps in a default: bit 2 makes height Fixed(74) and bit 4 makes width
        // Fixed(74). For example, mask 6 gives a 74 by 74 image whatever height and width hold.
        // The marker is not read.
        this(resId, (mask & 2) != 0 ? new Dimension.Fixed(74) : height, (mask & 4) != 0 ? new Dimension.Fixed(74) : width);
    }
    public AppImage(int resId, int size) {
        this(resId, new Dimension.Fixed(size));
    }
    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof AppImage)) {
            return false;
        }
        if(this.resId != ((AppImage)other).resId) {
            return false;
        }
        if(!Intrinsics.areEqual(this.height, ((AppImage)other).height)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.width, ((AppImage)other).width)) {
            return false;
        }
        return true;
    }
    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31. For resId 1, height Fixed(2) and width Fixed(3),
        // the hashes are 1, 2 and 3, and the result is 3 + (2 + 1*31)*31 = 1026.
        return this.width.hashCode() + (this.height.hashCode() + Integer.hashCode(this.resId) * 0x1F) * 0x1F;
    }
    @Override
    public String toString() {
        return "AppImage(resId=" + this.resId + ", height=" + this.height + ", width=" + this.width + ")";
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.resId);
        dest.writeParcelable(this.height, flags);
        dest.writeParcelable(this.width, flags);
    }
}

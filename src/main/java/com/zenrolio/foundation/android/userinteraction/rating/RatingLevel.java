/*
 * Holds four Android resource IDs for one rating step (image, message, description and button
 * text) as an immutable value that compares by those IDs and can be written to a Parcel.
 */
package com.zenrolio.foundation.android.userinteraction.rating;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;



import ratingsupport.RatingLevelCreator;

public final class RatingLevel implements Parcelable {
    /**
     * writeToParcel writes imageResId, messageResId, messageDescResId and buttonTextResId in that
     * order, and RatingLevelsConfig writes levels back to back, so reading must follow the same
     * order.
     */
    public static final Parcelable.Creator<RatingLevel> CREATOR = new RatingLevelCreator();
    public final int buttonTextResId;
    public final int imageResId;
    /**
     * RatingLevelsConfig.DEFAULT passes 0 here for its default level.
     */
    public final int messageDescResId;
    public final int messageResId;

    public RatingLevel(int imageResId, int messageResId, int messageDescResId, int buttonTextResId) {
        this.imageResId = imageResId;
        this.messageResId = messageResId;
        this.messageDescResId = messageDescResId;
        this.buttonTextResId = buttonTextResId;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RatingLevel)) {
            return false;
        }
        RatingLevel ratingLevel = (RatingLevel) o;
        int imageResId = ratingLevel.imageResId;
        return this.imageResId == imageResId && this.messageResId == ratingLevel.messageResId && this.messageDescResId == ratingLevel.messageDescResId && this.buttonTextResId == ratingLevel.buttonTextResId;
    }

    public final int getButtonTextResId() {
        return this.buttonTextResId;
    }

    public final int getImageResId() {
        return this.imageResId;
    }

    public final int getMessageResId() {
        return this.messageResId;
    }

    @Override
    public final int hashCode() {
        // Folds the IDs as ((image * 31 + message) * 31 + desc) * 31 + button with int wraparound;
        // all four equal to 1 gives 30784.
        return Integer.hashCode(this.buttonTextResId) + ((this.messageDescResId + ((this.messageResId + Integer.hashCode(this.imageResId) * 31) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "RatingLevel(imageResId=" + this.imageResId + ", messageResId=" + this.messageResId + ", messageDescResId=" + this.messageDescResId + ", buttonTextResId=" + this.buttonTextResId + ')';
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // A null dest throws here before any int is written.
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeInt(this.imageResId);
        dest.writeInt(this.messageResId);
        dest.writeInt(this.messageDescResId);
        dest.writeInt(this.buttonTextResId);
    }
}

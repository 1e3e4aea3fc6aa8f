/*
 * Value type for a user review made of two int fields. It has value-based equality and a parcel
 * form of two ints, text first, then author.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.subscription.parcel.UserReviewCreator;

public final class UserReview implements Parcelable {
    public static final Parcelable.Creator<UserReview> CREATOR = new UserReviewCreator();
    public final int author;
    public final int text;

    /**
     * The parameter order is text then author, the reverse of the field declarations, so callers
     * must pass them in this order.
     */
    public UserReview(int text, int author) {
        this.text = text;
        this.author = author;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserReview)) {
            return false;
        }
        UserReview userReview = (UserReview) obj;
        // Two reviews are equal only when both text and author match.
        if (this.text != userReview.text) {
            return false;
        }
        return this.author == userReview.author;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as 31 times text plus author, so equal reviews share a hash. For
        // example, text 2 and author 3 give 65.
        return (Integer.hashCode(this.text) * 31) + Integer.hashCode(this.author);
    }

    @Override
    public final String toString() {
        return "UserReview(text=" + this.text + ", author=" + this.author + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The write order must match UserReviewCreator's read order.
        parcel.writeInt(this.text);
        parcel.writeInt(this.author);
    }
}

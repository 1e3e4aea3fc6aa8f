/*
 * Models a size that travels in Parcels; Fixed, the one implementation shown, holds a single int.
 * Two Fixed values are equal exactly when their sizes match, and the hash is the size itself, so
 * equality and hashing agree.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.model;

import android.os.Parcel;
import android.os.Parcelable;


public interface Dimension extends Parcelable {
    public static final class Fixed implements Dimension {
        public static final Parcelable.Creator<Dimension.Fixed> CREATOR;
        public final int size;
        static {
            CREATOR = new FixedDimensionCreator();
        }
        public Fixed(int size) {
            super();
            this.size = size;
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
            if(!(other instanceof Fixed)) {
                return false;
            }
            if(this.size != ((Fixed)other).size) {
                return false;
            }
            return true;
        }
        @Override
        public int hashCode() {
            // Integer.hashCode returns the value itself, so Fixed(74) hashes to 74 and equal sizes
            // always hash alike.
            return Integer.hashCode(this.size);
        }
        @Override
        public String toString() {
            return new StringBuilder("Fixed(size=").append(this.size).append(")").toString();
        }
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The single int is the whole state, so the creator must read back exactly one int.
            dest.writeInt(this.size);
        }
    }
}

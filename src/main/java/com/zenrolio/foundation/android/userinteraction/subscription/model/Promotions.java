/*
 * Holds up to three optional promotion slots, first, second and third, as an immutable parcelable
 * value, and any slot may be null. Equality and hashing compare the slots by position with
 * null-safe checks. writeToParcel emits the three slots in order, so CREATOR can read them back in
 * the same sequence.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.subscription.parcel.ConstructorMarker;
import app.subscription.parcel.PromotionsCreator;

public final class Promotions implements Parcelable {

    public final Promotion first;

    public final Promotion second;

    public final Promotion third;

    /**
     * Passes mask 7 (bits 1, 2 and 4 all set) to the defaults constructor, so every slot ends up
     * null.
     */
    public Promotions() {
        this(null, null, null, 7, null);
    }

    static {
        new ConstructorMarker(null);
    }

    public Promotions(Promotion first, Promotion second, Promotion third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    // Each set bit in defaults replaces the matching argument with null
    public Promotions(Promotion first, Promotion second, Promotion third, int defaults, DefaultConstructorMarker marker) {
        // For example, defaults 2 keeps first and third as given but forces second to null. The
        // marker argument is never read.
        this((defaults & 1) != 0 ? null : first, (defaults & 2) != 0 ? null : second,
                (defaults & 4) != 0 ? null : third);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Promotions) {
                Promotions promotions = (Promotions) obj;
                // Slots compare by position, so {Popular, null, null} does not equal {null,
                // Popular, null}.
                return Intrinsics.areEqual(this.first, promotions.first) && Intrinsics.areEqual(this.second, promotions.second) && Intrinsics.areEqual(this.third, promotions.third);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Promotion first = this.first;
        // A null slot contributes 0. For example, first null, second with hash h and third null
        // gives (0*31 + h)*31 + 0 = 31*h, and int overflow simply wraps.
        int firstHash = (first == null ? 0 : first.hashCode()) * 31;
        Promotion second = this.second;
        int secondHash = (firstHash + (second == null ? 0 : second.hashCode())) * 31;
        Promotion third = this.third;
        return secondHash + (third != null ? third.hashCode() : 0);
    }

    public final String toString() {
        return "Promotions(first=" + this.first + ", second=" + this.second + ", third=" + this.third + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // Any slot may be null; writeParcelable writes a null marker for it, so the layout always
        // holds three entries.
        parcel.writeParcelable(this.first, flags);
        parcel.writeParcelable(this.second, flags);
        parcel.writeParcelable(this.third, flags);
    }

    public static final Parcelable.Creator<Promotions> CREATOR = new PromotionsCreator();

    static {
        // Default instance, built and discarded
        new Promotions(null, null, null, 7, null);
    }
}

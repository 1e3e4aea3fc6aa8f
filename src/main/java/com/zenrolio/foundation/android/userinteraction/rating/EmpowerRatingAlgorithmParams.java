package com.zenrolio.foundation.android.userinteraction.rating;

import android.os.Parcel;
import android.os.Parcelable;

import app.rating.EmpowerRatingAlgorithmParamsCreator;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * When the rating screen may come back after the user rated: after a 1-4 star rating once both
 * lowRatingLaunches launches and lowRatingDays days have passed, after 5 stars once
 * fiveStarLaunches launches and fiveStarDays days have passed.
 */
public final class EmpowerRatingAlgorithmParams implements Parcelable {
    public static final Parcelable.Creator<EmpowerRatingAlgorithmParams> CREATOR = new EmpowerRatingAlgorithmParamsCreator();
    private final int lowRatingLaunches;
    private final int lowRatingDays;
    private final int fiveStarLaunches;
    private final int fiveStarDays;

    public EmpowerRatingAlgorithmParams(int lowRatingLaunches, int lowRatingDays, int fiveStarLaunches, int fiveStarDays) {
        this.lowRatingLaunches = lowRatingLaunches;
        this.lowRatingDays = lowRatingDays;
        this.fiveStarLaunches = fiveStarLaunches;
        this.fiveStarDays = fiveStarDays;
    }

    /**
     * Bits 1, 2, 4 and 8 of the mask take the defaults: 5 launches and 3 days after a low rating,
     * 10 launches and 30 days after five stars.
     */
    public EmpowerRatingAlgorithmParams(int lowRatingLaunches, int lowRatingDays, int fiveStarLaunches, int fiveStarDays, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 5 : lowRatingLaunches, (mask & 2) != 0 ? 3 : lowRatingDays, (mask & 4) != 0 ? 10 : fiveStarLaunches, (mask & 8) != 0 ? 30 : fiveStarDays);
    }

    public final int getLowRatingLaunches() {
        return lowRatingLaunches;
    }

    public final int getLowRatingDays() {
        return lowRatingDays;
    }

    public final int getFiveStarLaunches() {
        return fiveStarLaunches;
    }

    public final int getFiveStarDays() {
        return fiveStarDays;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof EmpowerRatingAlgorithmParams)) {
            return false;
        }
        EmpowerRatingAlgorithmParams other = (EmpowerRatingAlgorithmParams) obj;
        return lowRatingLaunches == other.lowRatingLaunches && lowRatingDays == other.lowRatingDays
                && fiveStarLaunches == other.fiveStarLaunches && fiveStarDays == other.fiveStarDays;
    }

    @Override
    public int hashCode() {
        return ((lowRatingLaunches * 31 + lowRatingDays) * 31 + fiveStarLaunches) * 31 + fiveStarDays;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(lowRatingLaunches);
        dest.writeInt(lowRatingDays);
        dest.writeInt(fiveStarLaunches);
        dest.writeInt(fiveStarDays);
    }
}

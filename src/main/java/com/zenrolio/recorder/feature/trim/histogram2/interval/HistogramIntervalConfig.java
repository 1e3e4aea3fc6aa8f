/*
 * Holds one immutable set of histogram interval settings. These are a minimum, a normal and a
 * maximum interval duration in milliseconds, each with its own half value, plus a scale factor and
 * an integer multiplier. Instances compare by value over all eight fields. As a Parcelable, they
 * are written field by field and rebuilt through CREATOR.
 */
package com.zenrolio.recorder.feature.trim.histogram2.interval;


import intervalconfig.Companion;
import intervalconfig.IntervalConfigCreator;

import android.os.Parcel;
import android.os.Parcelable;

public final class HistogramIntervalConfig implements Parcelable {
    /**
     * The half values are stored as given; nothing here derives them from the full durations.
     */
    public final int halfIntervalDurationMs;
    public final float scaleFactor;
    public final int halfMinIntervalDurationMs;
    public final int scaleMultiplier;
    public final int halfMaxIntervalDurationMs;
    public final int intervalDurationMs;
    public final int maxIntervalDurationMs;
    public final int minIntervalDurationMs;
    public static final Companion Companion = new Companion(null);

    public static final Parcelable.Creator<HistogramIntervalConfig> CREATOR = new IntervalConfigCreator();

    /**
     * Every duration is 0, with scale 1.0 and multiplier 1, so DEFAULT equals any config built
     * with those same eight values.
     */
    public static final HistogramIntervalConfig DEFAULT = new HistogramIntervalConfig(0, 0, 0, 0, 0, 0, 1.0f, 1);

    public HistogramIntervalConfig(int minIntervalDurationMs, int halfMinIntervalDurationMs, int intervalDurationMs, int halfIntervalDurationMs, int maxIntervalDurationMs, int halfMaxIntervalDurationMs, float scaleFactor, int scaleMultiplier) {
        this.minIntervalDurationMs = minIntervalDurationMs;
        this.halfMinIntervalDurationMs = halfMinIntervalDurationMs;
        this.intervalDurationMs = intervalDurationMs;
        this.halfIntervalDurationMs = halfIntervalDurationMs;
        this.maxIntervalDurationMs = maxIntervalDurationMs;
        this.halfMaxIntervalDurationMs = halfMaxIntervalDurationMs;
        this.scaleFactor = scaleFactor;
        this.scaleMultiplier = scaleMultiplier;
    }

    @Override
    public final int describeContents() {
        // 0 declares that the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HistogramIntervalConfig)) {
            return false;
        }
        HistogramIntervalConfig intervalParams = (HistogramIntervalConfig) obj;
        // Float.compare counts NaN as equal to NaN and 0.0f as different from -0.0f. This keeps
        // equals consistent with Float.hashCode, which == would not.
        return this.minIntervalDurationMs == intervalParams.minIntervalDurationMs && this.halfMinIntervalDurationMs == intervalParams.halfMinIntervalDurationMs && this.intervalDurationMs == intervalParams.intervalDurationMs && this.halfIntervalDurationMs == intervalParams.halfIntervalDurationMs && this.maxIntervalDurationMs == intervalParams.maxIntervalDurationMs && this.halfMaxIntervalDurationMs == intervalParams.halfMaxIntervalDurationMs && Float.compare(this.scaleFactor, intervalParams.scaleFactor) == 0 && this.scaleMultiplier == intervalParams.scaleMultiplier;
    }

    @Override
    public final int hashCode() {
        // Folds the six durations in constructor order with factor 31, then the scale factor and
        // the multiplier in the same way. Every field takes part, so equal configs hash alike.
        return Integer.hashCode(this.scaleMultiplier) + ((Float.hashCode(this.scaleFactor) + (((((((((((Integer.hashCode(this.minIntervalDurationMs) * 31) + Integer.hashCode(this.halfMinIntervalDurationMs)) * 31) + Integer.hashCode(this.intervalDurationMs)) * 31) + Integer.hashCode(this.halfIntervalDurationMs)) * 31) + Integer.hashCode(this.maxIntervalDurationMs)) * 31) + Integer.hashCode(this.halfMaxIntervalDurationMs)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("HistogramIntervalConfig(minIntervalDurationMs=");
        builder.append(this.minIntervalDurationMs);
        builder.append(", halfMinIntervalDurationMs=");
        builder.append(this.halfMinIntervalDurationMs);
        builder.append(", intervalDurationMs=");
        builder.append(this.intervalDurationMs);
        builder.append(", halfIntervalDurationMs=");
        builder.append(this.halfIntervalDurationMs);
        builder.append(", maxIntervalDurationMs=");
        builder.append(this.maxIntervalDurationMs);
        builder.append(", halfMaxIntervalDurationMs=");
        builder.append(this.halfMaxIntervalDurationMs);
        builder.append(", scaleFactor=");
        builder.append(this.scaleFactor);
        builder.append(", scaleMultiplier=");
        return builder.append(this.scaleMultiplier).append(")").toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Writes six ints, a float, then an int, in constructor order. A Parcel carries no field
        // names, so the creator must read them back in exactly this order.
        parcel.writeInt(this.minIntervalDurationMs);
        parcel.writeInt(this.halfMinIntervalDurationMs);
        parcel.writeInt(this.intervalDurationMs);
        parcel.writeInt(this.halfIntervalDurationMs);
        parcel.writeInt(this.maxIntervalDurationMs);
        parcel.writeInt(this.halfMaxIntervalDurationMs);
        parcel.writeFloat(this.scaleFactor);
        parcel.writeInt(this.scaleMultiplier);
    }
}

package intervalconfig;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenrolio.recorder.feature.trim.histogram2.interval.HistogramIntervalConfig;

/**
 * Reads a HistogramIntervalConfig in the order writeToParcel writes it: six ints, a float, an int.
 */
public final class IntervalConfigCreator implements Parcelable.Creator<HistogramIntervalConfig> {
    @Override
    public final HistogramIntervalConfig createFromParcel(Parcel parcel) {
        return new HistogramIntervalConfig(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(),
                parcel.readInt(), parcel.readInt(), parcel.readFloat(), parcel.readInt());
    }

    @Override
    public final HistogramIntervalConfig[] newArray(int size) {
        return new HistogramIntervalConfig[size];
    }
}

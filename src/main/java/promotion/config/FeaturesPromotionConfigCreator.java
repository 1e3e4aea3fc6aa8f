/*
 * Rebuilds a FeaturesPromotionConfig from a Parcel by reading fields in a fixed order that must
 * match the order in which they were written. Nullable values are stored as a presence int
 * followed by the value when present. Booleans are stored as ints, where any non-zero value means
 * true. The feature list is stored as a count followed by that many Feature entries.
 */
package promotion.config;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenrolio.foundation.android.userinteraction.promotion.config.Feature;
import com.zenrolio.foundation.android.userinteraction.promotion.config.FeaturesPromotionConfig;

import java.util.ArrayList;
import java.util.List;

public final class FeaturesPromotionConfigCreator implements Parcelable.Creator {

    @Override
    public Object[] newArray(int size) {
        // Returns a typed array so callers can cast the result to FeaturesPromotionConfig[].
        return new FeaturesPromotionConfig[size];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        int appName = parcel.readInt();
        Integer appNameSuffix = null;
        // Presence flag: 0 means null and no value follows, while 1 followed by 42 gives 42.
        if (parcel.readInt() != 0) {
            appNameSuffix = parcel.readInt();
        }

        int size = parcel.readInt();
        // A negative count makes the ArrayList constructor throw IllegalArgumentException.
        List features = new ArrayList(size);

        // Reads one Feature per entry, each taking its own fields from the same parcel position
        // onward.
        for(int i = 0; i != size; ++i) {
            features.add(Feature.CREATOR.createFromParcel(parcel));
        }

        int theme = parcel.readInt();
        int vibrateOnAction = parcel.readInt();
        Boolean playSoundOnAction = null;
        // Flag 1 then 0 gives false, flag 1 then 5 gives true, and flag 0 gives null with nothing
        // more read.
        if (parcel.readInt() != 0) {
            int version = parcel.readInt();
            playSoundOnAction = version != 0;
        } else {
            playSoundOnAction = null;
        }

        Boolean nightMode =  null;
        if (parcel.readInt() != 0) {
            int nightModeValue = parcel.readInt();
            nightMode = nightModeValue != 0;
        }

        Boolean soundFeatureEnabled =  null;
        if (parcel.readInt() != 0) {
            int soundFeatureValue = parcel.readInt();
            soundFeatureEnabled = soundFeatureValue != 0;
        }

        // Read last, so any mismatch earlier in the read order shifts this value too.
        int lastIntValue = parcel.readInt();
        return new FeaturesPromotionConfig(
                appName,appNameSuffix,features,theme,vibrateOnAction,playSoundOnAction,nightMode, soundFeatureEnabled, lastIntValue);
    }
}

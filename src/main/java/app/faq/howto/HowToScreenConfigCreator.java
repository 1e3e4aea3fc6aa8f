/*
 * Rebuilds a HowToScreenConfig from a Parcel by reading an int count and then that many
 * HowToCategory items through HowToCategory.CREATOR, so reads must follow the order the matching
 * writer used; newArray supplies typed HowToScreenConfig arrays.
 */
package app.faq.howto;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenrolio.foundation.android.userinteraction.faq.screen.config.builder.howto.HowToScreenConfig;
import com.zenrolio.foundation.android.userinteraction.faq.screen.list.howto.HowToCategory;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class HowToScreenConfigCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(final Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        final int count = parcel.readInt();
        // A count of 0 gives an empty list, and a negative count makes the ArrayList constructor
        // throw.
        final ArrayList list = new ArrayList(count);
        int n = 0;
        while (n != count) {
            list.add(HowToCategory.CREATOR.createFromParcel(parcel));
            ++n;
        }
        return new HowToScreenConfig(list);
    }
    
    @Override
    public Object[] newArray(final int size) {
        return new HowToScreenConfig[size];
    }
}

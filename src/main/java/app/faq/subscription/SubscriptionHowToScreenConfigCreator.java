/*
 * Rebuilds a SubscriptionHowToScreenConfig from a parcel holding a count-prefixed list of
 * problems, and makes typed arrays for it.
 */
package app.faq.subscription;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenrolio.foundation.android.userinteraction.faq.screen.config.builder.subscription.SubscriptionHowToScreenConfig;
import com.zenrolio.foundation.android.userinteraction.faq.screen.list.subscription.SubscriptionHowToProblem;

import java.util.ArrayList;

public final class SubscriptionHowToScreenConfigCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The leading int is the problem count, and the loop reads exactly that many entries in
        // order, so the layout must match how the parcel was written; a count of zero gives an
        // empty list.
        int size = parcel.readInt();
        ArrayList arrayList = new ArrayList(size);
        for (int i = 0; i != size; i++) {
            arrayList.add(SubscriptionHowToProblem.CREATOR.createFromParcel(parcel));
        }
        return new SubscriptionHowToScreenConfig(arrayList);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SubscriptionHowToScreenConfig[size];
    }
}

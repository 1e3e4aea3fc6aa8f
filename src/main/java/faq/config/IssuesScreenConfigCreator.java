/*
 * Parcelable creator that rebuilds an IssuesScreenConfig from a Parcel: it reads a count, then
 * that many IssueCategory entries through IssueCategory's own creator, in the order they were
 * written.
 */
package faq.config;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenrolio.foundation.android.userinteraction.faq.screen.config.builder.issues.IssuesScreenConfig;
import com.zenrolio.foundation.android.userinteraction.faq.screen.list.issues.IssueCategory;

import java.util.ArrayList;

public final class IssuesScreenConfigCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        int size = parcel.readInt();
        ArrayList arrayList = new ArrayList(size);
        // A count of 0 gives an empty list; a negative count makes the ArrayList constructor throw
        // before the loop is reached.
        for (int i = 0; i != size; i++) {
            arrayList.add(IssueCategory.CREATOR.createFromParcel(parcel));
        }
        return new IssuesScreenConfig(arrayList);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new IssuesScreenConfig[size];
    }
}

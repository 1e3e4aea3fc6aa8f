/*
 * Rebuilds an IssueStage from a Parcel by reading an int and then a TextValue parcelable, in the
 * order they were written. The TextValue is loaded with IssueStage's class loader. newArray
 * allocates an empty array of the given size.
 */
package app.feedback2;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenrolio.foundation.android.userinteraction.TextValue;
import com.zenrolio.foundation.android.userinteraction.feedback.IssueStage;

public final class IssueStageCreator implements Parcelable.Creator<IssueStage> {
    @Override
    public final IssueStage createFromParcel(Parcel parcel) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new IssueStage(parcel.readInt(), (TextValue) parcel.readParcelable(IssueStage.class.getClassLoader()));
    }

    @Override
    public final IssueStage[] newArray(int size) {
        return new IssueStage[size];
    }
}

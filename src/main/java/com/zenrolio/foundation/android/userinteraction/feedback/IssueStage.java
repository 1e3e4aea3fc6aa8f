/*
 * Feedback stage holding a title resource and an optional TextValue message. FeedbackFragment
 * shows the message above a text field.
 */
package com.zenrolio.foundation.android.userinteraction.feedback;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenrolio.foundation.android.userinteraction.TextValue;

import app.feedback2.IssueStageCreator;

public final class IssueStage extends TitledStage {
    public static final Parcelable.Creator<IssueStage> CREATOR = new IssueStageCreator();
    public final TextValue message;
    public final int titleRes;

    public IssueStage(int titleRes, TextValue message) {
        super(titleRes, null);
        this.titleRes = titleRes;
        this.message = message;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeInt(this.titleRes);
        // The order is title int, then message. A null message is written as a null parcelable,
        // and FeedbackFragment treats that as no message.
        dest.writeParcelable(this.message, flags);
    }
}

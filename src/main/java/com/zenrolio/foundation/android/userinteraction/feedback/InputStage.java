/*
 * Feedback stage holding only a title resource. FeedbackFragment shows it as a plain text-entry
 * step with no message.
 */
package com.zenrolio.foundation.android.userinteraction.feedback;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import app.feedback2.InputStageCreator;

public final class InputStage extends TitledStage {
    public static final Parcelable.Creator<com.zenrolio.foundation.android.userinteraction.feedback.InputStage> CREATOR = new InputStageCreator();
    public final int titleRes;

    public InputStage(int titleRes) {
        super(titleRes, null);
        this.titleRes = titleRes;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The parcel holds one int, the title resource, and InputStageCreator has to read it in
        // this same order.
        dest.writeInt(this.titleRes);
    }
}

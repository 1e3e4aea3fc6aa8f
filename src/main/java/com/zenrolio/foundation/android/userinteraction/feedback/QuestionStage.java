/*
 * Feedback stage listing the string resource ids that FeedbackFragment shows as selectable issues
 * under a title. It has value equality over the title and the list, and a matching hashCode. It is
 * parcelled as the title, the list size, then each id.
 */
package com.zenrolio.foundation.android.userinteraction.feedback;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import app.feedback2.QuestionStageCreator;

import java.util.List;

public final class QuestionStage extends TitledStage {
    public static final Parcelable.Creator<com.zenrolio.foundation.android.userinteraction.feedback.QuestionStage> CREATOR = new QuestionStageCreator();
    public final int titleRes;
    /**
     * Positions in this list are the indices FeedbackFragment saves as "selected_issue" and
     * replays on recreation.
     */
    public final List<Integer> questionTextItems;

    public QuestionStage(int titleRes, List<Integer> questionTextItemsRes) {
        super(titleRes, null);
        // Only the list is null-checked, because the title is a primitive int.
        Intrinsics.checkNotNullParameter(questionTextItemsRes, "questionTextItemsRes");
        this.titleRes = titleRes;
        this.questionTextItems = questionTextItemsRes;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Two stages are equal when their titles match and their lists are equal element by element in
     * the same order.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof com.zenrolio.foundation.android.userinteraction.feedback.QuestionStage)) {
            return false;
        }
        com.zenrolio.foundation.android.userinteraction.feedback.QuestionStage questionStage = (com.zenrolio.foundation.android.userinteraction.feedback.QuestionStage) other;
        if (this.titleRes != questionStage.titleRes) {
            return false;
        }
        return Intrinsics.areEqual(this.questionTextItems, questionStage.questionTextItems);
    }

    @Override
    public final int hashCode() {
        // Computed as 31 × title hash + list hash; for example, title 5 and a list hash of 7 give
        // 155 + 7 = 162.
        return this.questionTextItems.hashCode() + (Integer.hashCode(this.titleRes) * 31);
    }

    @Override
    public final String toString() {
        // The printed labels stageTitleRes and questionTextItemsRes differ from the field names.
        return "QuestionStage(stageTitleRes=" + this.titleRes + ", questionTextItemsRes=" + this.questionTextItems + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeInt(this.titleRes);
        List<Integer> list = this.questionTextItems;
        // The size goes first so a reader knows how many ints follow; title 10 with list [3, 4] is
        // written as 10, 2, 3, 4.
        dest.writeInt(list.size());
        for (Number number : list) {
            dest.writeInt(number.intValue());
        }
    }
}

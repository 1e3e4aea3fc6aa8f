/*
 * Rebuilds a QuestionStage from a Parcel, reading the question id, an answer count and that many
 * answer ints in that order. The writer must use the same order.
 */
package app.feedback2;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenrolio.foundation.android.userinteraction.feedback.QuestionStage;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class QuestionStageCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        int question = parcel.readInt();
        int count = parcel.readInt();
        ArrayList<Integer> answers = new ArrayList<>(count);
        for (int i = 0; i != count; i++) {
            answers.add(Integer.valueOf(parcel.readInt()));
        }
        return new QuestionStage(question, answers);
    }

    @Override
    public final Object[] newArray(int size) {
        return new QuestionStage[size];
    }
}

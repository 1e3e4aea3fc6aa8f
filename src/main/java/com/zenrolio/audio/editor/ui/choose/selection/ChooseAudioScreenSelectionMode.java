/*
 * Defines the two Parcelable selection modes a choose-audio screen can be given: one shared,
 * stateless SingleChoice object, and a MultipleChoice value that holds a minimum and a maximum
 * selected count. Each mode writes itself to a parcel, and its Creator in this package reads the
 * same fields back in the same order, so the writer and its reader must change together.
 * MultipleChoice acts as a value type, comparing, hashing and printing by both counts.
 */
package com.zenrolio.audio.editor.ui.choose.selection;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;


public interface ChooseAudioScreenSelectionMode extends Parcelable {
    /**
     * Has no fields; callers share INSTANCE, and SingleChoiceCreator returns that same object, so
     * identity comparison still holds after a parcel round trip.
     */
    final class SingleChoice implements ChooseAudioScreenSelectionMode {
        public static final ChooseAudioScreenSelectionMode.SingleChoice INSTANCE = new ChooseAudioScreenSelectionMode.SingleChoice();
        public static final Parcelable.Creator<ChooseAudioScreenSelectionMode.SingleChoice> CREATOR = new SingleChoiceCreator();

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            // Marker value; the single instance carries no state.
            dest.writeInt(1);
        }
    }

    final class MultipleChoice implements ChooseAudioScreenSelectionMode {
        public static final Parcelable.Creator<ChooseAudioScreenSelectionMode.MultipleChoice> CREATOR = new MultipleChoiceCreator();
        public final int minSelectedCount;
        public final int maxSelectedCount;

        /**
         * Passes mask 3 so both defaults apply, making MultipleChoice() equal to MultipleChoice(2,
         * -1).
         */
        public MultipleChoice() {
            this(0, 0, 3, null);
        }

        /**
         * Stores the counts as given, with no check that ties the minimum to the maximum or
         * rejects negatives.
         */
        public MultipleChoice(int minSelectedCount, int maxSelectedCount) {
            this.minSelectedCount = minSelectedCount;
            this.maxSelectedCount = maxSelectedCount;
        }

        // Bit 0 of defaultsMask selects the default minimum (2), bit 1 the default maximum (-1).
        public MultipleChoice(int minSelectedCount, int maxSelectedCount, int defaultsMask, DefaultConstructorMarker marker) {
            this((defaultsMask & 1) != 0 ? 2 : minSelectedCount, (defaultsMask & 2) != 0 ? -1 : maxSelectedCount);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ChooseAudioScreenSelectionMode.MultipleChoice)) {
                return false;
            }
            ChooseAudioScreenSelectionMode.MultipleChoice choice = (ChooseAudioScreenSelectionMode.MultipleChoice) o;
            int otherMinSelectedCount = choice.minSelectedCount;
            if (this.minSelectedCount != otherMinSelectedCount) {
                return false;
            }
            return maxSelectedCount == choice.maxSelectedCount;
        }

        @Override
        public final int hashCode() {
            // Computes 31 * min + max; for (2, -1) that is 62 - 1 = 61, so it agrees with equals,
            // which compares the same two fields.
            int result = Integer.hashCode(minSelectedCount) * 31;
            return Integer.hashCode(maxSelectedCount) + result;
        }

        @Override
        public final String toString() {
            return new StringBuilder("MultipleChoice(minSelectedCount=").append(minSelectedCount).append(", maxSelectedCount=")
                    .append(maxSelectedCount).append(")").toString();
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            // The minimum goes before the maximum because MultipleChoiceCreator reads two ints in
            // that order straight into the constructor.
            dest.writeInt(minSelectedCount);
            dest.writeInt(maxSelectedCount);
        }
    }
}

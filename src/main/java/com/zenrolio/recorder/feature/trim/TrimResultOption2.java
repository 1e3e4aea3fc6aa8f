/*
 * Models the result choices for a trim screen as three Parcelable options: a fieldless
 * RenameAndSaveAsNewFile singleton, a ReturnResult carrying a closeScreen flag, and a
 * SaveAsNewFileOrReplaceOriginal carrying the original Record. Each option's writeToParcel is
 * paired with a separate Creator class, so the type and order of values written must match what
 * that creator reads. equals and hashCode follow each option's fields, so options compare by value
 * after being unparcelled.
 */
package com.zenrolio.recorder.feature.trim;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenrolio.recorder.domain.entity.Record;

public interface TrimResultOption2 extends Parcelable {

    /**
     * Has no fields, so every instance equals every other; even a second instance still matches
     * INSTANCE.
     */
    final class RenameAndSaveAsNewFile implements TrimResultOption2 {
        /**
         * The creator returns this object, so unparcelling normally yields this same instance.
         */
        public static final TrimResultOption2.RenameAndSaveAsNewFile INSTANCE = new TrimResultOption2.RenameAndSaveAsNewFile();
        public static final Parcelable.Creator<TrimResultOption2.RenameAndSaveAsNewFile> CREATOR = new RenameAndSaveAsNewFileCreator();

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TrimResultOption2.RenameAndSaveAsNewFile)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A constant hash is consistent with equals because all instances are equal.
            return -1003801259;
        }

        @Override
        public final String toString() {
            return "RenameAndSaveAsNewFile";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            // Writes a placeholder 1 so the parcel has a body; RenameAndSaveAsNewFileCreator reads
            // it and discards it.
            dest.writeInt(1);
        }
    }

    final class ReturnResult implements TrimResultOption2 {
        public static final Parcelable.Creator<TrimResultOption2.ReturnResult> CREATOR = new ReturnResultCreator();
        /**
         * Written to the parcel as an int, 1 for true and 0 for false.
         */
        public final boolean closeScreen;

        public ReturnResult(boolean closeScreen) {
            this.closeScreen = closeScreen;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TrimResultOption2.ReturnResult)) {
                return false;
            }
            TrimResultOption2.ReturnResult result = (TrimResultOption2.ReturnResult) other;
            // Two results are equal exactly when their closeScreen flags match.
            return closeScreen == result.closeScreen;
        }

        @Override
        public final int hashCode() {
            return Boolean.hashCode(closeScreen);
        }

        @Override
        public final String toString() {
            return "ReturnResult(closeScreen=" + closeScreen + ")";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            dest.writeInt(closeScreen ? 1 : 0);
        }
    }

    final class SaveAsNewFileOrReplaceOriginal implements TrimResultOption2 {
        public static final Parcelable.Creator<TrimResultOption2.SaveAsNewFileOrReplaceOriginal> CREATOR = new SaveAsNewFileOrReplaceOriginalCreator();
        /**
         * Never null: the constructor rejects null, and writeToParcel stores it as a nested
         * Parcelable.
         */
        public final Record originalAudio;

        public SaveAsNewFileOrReplaceOriginal(Record originalAudio) {
            Intrinsics.checkNotNullParameter(originalAudio, "originalAudio");
            this.originalAudio = originalAudio;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TrimResultOption2.SaveAsNewFileOrReplaceOriginal)) {
                return false;
            }
            TrimResultOption2.SaveAsNewFileOrReplaceOriginal original = (TrimResultOption2.SaveAsNewFileOrReplaceOriginal) other;
            // Equality rests on Record.equals through areEqual.
            if (!Intrinsics.areEqual(originalAudio, original.originalAudio)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return originalAudio.hashCode();
        }

        @Override
        public final String toString() {
            return "SaveAsNewFileOrReplaceOriginal(originalAudio=" + originalAudio + ")";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            // The flags are passed through to the Record's own writeToParcel.
            dest.writeParcelable(originalAudio, flags);
        }
    }
}

/*
 * Describes the list's selection state as one of two parcelable value types. Active carries the
 * total item count and the selected count; Inactive carries only the total. Each type compares and
 * hashes by its fields and writes its ints to a parcel in the order its creator reads them back,
 * so the field order in writeToParcel and in the creator must change together.
 */
package com.zenrolio.audio.editor.ui.main.studio.selection;


import android.os.Parcel;
import android.os.Parcelable;

public interface ListSelectionMode extends Parcelable {

    public final class Active implements ListSelectionMode {
        /**
         * Android finds a Parcelable's creator through this static CREATOR field; without it the
         * type cannot be read back from a parcel.
         */
        public static final Parcelable.Creator<ListSelectionMode.Active> CREATOR = new ActiveCreator();
        public final int totalCount;
        public final int selectedCount;

        public Active(int totalCount, int selectedCount) {
            this.totalCount = totalCount;
            this.selectedCount = selectedCount;
        }

        public final int getSelectedCount() {
            return selectedCount;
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
            // An Inactive is never equal to an Active, even when both have the same totalCount.
            if (!(other instanceof ListSelectionMode.Active)) {
                return false;
            }
            ListSelectionMode.Active active = (ListSelectionMode.Active) other;
            int otherTotal = active.totalCount;
            if (this.totalCount != otherTotal) {
                return false;
            }
            return selectedCount == active.selectedCount;
        }

        @Override
        public final int hashCode() {
            // Integer.hashCode returns the value itself, so Active(5, 2) hashes to 5 * 31 + 2 =
            // 157.
            int hash = Integer.hashCode(totalCount) * 31;
            return Integer.hashCode(selectedCount) + hash;
        }

        @Override
        public final String toString() {
            return new StringBuilder("Active(totalCount=").append(totalCount).append(", selectedCount=").append(selectedCount).append(")").toString();
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            // ActiveCreator reads totalCount first and selectedCount second; swapping these writes
            // would swap the two counts on restore.
            dest.writeInt(totalCount);
            dest.writeInt(selectedCount);
        }
    }

    public final class Inactive implements ListSelectionMode {
        /**
         * Reads back through InactiveCreator, which expects exactly the one int written below.
         */
        public static final Parcelable.Creator<ListSelectionMode.Inactive> CREATOR = new InactiveCreator();
        public final int totalCount;

        public Inactive(int totalCount) {
            this.totalCount = totalCount;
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
            if (!(other instanceof ListSelectionMode.Inactive)) {
                return false;
            }
            ListSelectionMode.Inactive inactive = (ListSelectionMode.Inactive) other;
            return totalCount == inactive.totalCount;
        }

        @Override
        public final int hashCode() {
            // Equals the total itself, so Inactive(7) hashes to 7.
            return Integer.hashCode(totalCount);
        }

        @Override
        public final String toString() {
            return new StringBuilder("Inactive(totalCount=").append(totalCount).append(")").toString();
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(totalCount);
        }
    }
}

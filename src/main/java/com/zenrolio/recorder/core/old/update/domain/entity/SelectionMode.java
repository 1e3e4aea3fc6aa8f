/*
 * Parcelable selection state with two forms. Active carries a selected flag and a selected number.
 * Inactive is used through a single shared INACTIVE instance whose flag is false. Each subclass
 * writes its own parcel layout and pairs with a creator that reads back exactly that layout, so a
 * writer and its creator must change together.
 */
package com.zenrolio.recorder.core.old.update.domain.entity;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class SelectionMode implements Parcelable {
    public final boolean isSelected;

    public /* synthetic */ SelectionMode(boolean isSelected, int selectedNumber, int mask, DefaultConstructorMarker marker) {
        // Mask bit 2 replaces selectedNumber with -1; the base class keeps no number either way.
        this(isSelected, (mask & 2) != 0 ? -1 : selectedNumber, null);
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Only the flag is stored here; the selectedNumber argument is accepted and dropped.
     */
    public /* synthetic */ SelectionMode(boolean isSelected, int selectedNumber, DefaultConstructorMarker marker) {
        this.isSelected = isSelected;
    }

    public static final class Active extends SelectionMode {

        /**
         * Hides the base class field; the constructor sets both to the same value, and the
         * isSelected() override returns this one.
         */
        public final boolean isSelected;

        public final int selectedNumber;

        public /* synthetic */ Active(boolean isSelected, int selectedNumber, int mask, DefaultConstructorMarker marker) {
            // Mask bit 2 defaults selectedNumber to -1.
            this(isSelected, (mask & 2) != 0 ? -1 : selectedNumber);
        }

        @Override
        public final boolean isSelected() {
            return this.isSelected;
        }

        @Override // android.os.Parcelable
        public final int describeContents() {
            return 0;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Active)) {
                return false;
            }
            Active active = (Active) obj;
            return this.isSelected == active.isSelected && this.selectedNumber == active.selectedNumber;
        }

        public final int hashCode() {
            // Example: isSelected true gives Boolean hash 1231, times 31 is 38161, and
            // selectedNumber 2 brings the total to 38163.
            return Integer.hashCode(this.selectedNumber) + (Boolean.hashCode(this.isSelected) * 31);
        }

        public final String toString() {
            int number = this.selectedNumber;
            return "Active(isSelected=" + this.isSelected + ", selectedNumber=" + number + ")";
        }

        @Override // android.os.Parcelable
        public final void writeToParcel(Parcel parcel, int flags) {
            // The boolean goes out as 1 or 0 ahead of the number, matching the read order in
            // ActiveSelectionModeCreator.
            parcel.writeInt(this.isSelected ? 1 : 0);
            parcel.writeInt(this.selectedNumber);
        }

        public static final Parcelable.Creator<Active> CREATOR = new ActiveSelectionModeCreator();

        public Active(boolean isSelected, int selectedNumber) {
            super(isSelected, selectedNumber, null);
            this.isSelected = isSelected;
            this.selectedNumber = selectedNumber;
        }
    }

    /**
     * Equality is not overridden, so instances compare by identity; parceling returns INACTIVE,
     * which keeps comparisons against it working.
     */
    public static final class Inactive extends SelectionMode {

        /**
         * Mask 2 turns the number into -1, which the base class discards, so only the false flag
         * matters.
         */
        public static final Inactive INACTIVE = new Inactive(false, 0, 2, null);

        public Inactive(boolean isSelected, int selectedNumber, int mask, DefaultConstructorMarker marker) {
            super(isSelected, selectedNumber, mask, marker);
        }

        @Override // android.os.Parcelable
        public final int describeContents() {
            return 0;
        }

        @Override // android.os.Parcelable
        public final void writeToParcel(Parcel parcel, int flags) {
            // Writes one placeholder int that InactiveSelectionModeCreator reads and discards,
            // which keeps read and write aligned.
            parcel.writeInt(1);
        }

        public static final Parcelable.Creator<Inactive> CREATOR = new InactiveSelectionModeCreator();
    }
}

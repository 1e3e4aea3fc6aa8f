/*
 * Holds one choice for a selectable list: a non-null title and description plus selected and
 * indicator-visible flags, all fixed at construction. writeToParcel writes title, description,
 * then each flag as 1 or 0, and CREATOR must read the fields back in that same order.
 */
package com.zenrolio.recorder.commons.ui.widgets.dialog.selectable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import selection.SelectableOptionCreator;

public final class SelectableOption implements Parcelable {
    public final String title;
    public final String description;
    public final boolean isSelected;
    public final boolean indicatorVisible;
    /**
     * Android looks up this static field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<SelectableOption> CREATOR = new SelectableOptionCreator();

    public SelectableOption(String title, String description, boolean isSelected, boolean indicatorVisible) {
        // Both strings are checked here, so a null title or description throws before any field is
        // set.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        this.title = title;
        this.description = description;
        this.isSelected = isSelected;
        this.indicatorVisible = indicatorVisible;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.title);
        parcel.writeString(this.description);
        // Booleans travel as ints: true becomes 1, false 0.
        parcel.writeInt(this.isSelected ? 1 : 0);
        parcel.writeInt(this.indicatorVisible ? 1 : 0);
    }

    // Default-argument constructor: bits in mask select which arguments fall back to their defaults.
    public SelectableOption(String title, String description, boolean isSelected, boolean indicatorVisible, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Title is never defaulted because bit 1 is not tested. Example: mask 6 keeps title and
        // indicatorVisible, sets description to "" and isSelected to false.
        this(title, (mask & 2) != 0 ? "" : description, (mask & 4) != 0 ? false : isSelected, (mask & 8) != 0 ? false : indicatorVisible);
    }
}

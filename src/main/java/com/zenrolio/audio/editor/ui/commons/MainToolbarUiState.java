/*
 * Defines four immutable Parcelable value classes for the toolbar's states: Logo, Searching,
 * Selection and Title. Each class writes its fields to a Parcel in a fixed order and pairs with a
 * Creator class that reads them back in that same order, so a change to one side must be matched
 * on the other. Content-based equals, hashCode and toString let consumers compare states by value,
 * so two states with the same fields are equal. Booleans cross the Parcel as the ints 1 or 0.
 */
package com.zenrolio.audio.editor.ui.commons;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public interface MainToolbarUiState extends Parcelable {

    public static final class Logo implements MainToolbarUiState {

        public static final Parcelable.Creator<Logo> CREATOR = new LogoCreator();
        public final boolean isSearchIconVisible;

        /**
         * Delegates to the mask constructor with bit 0 set, so the flag defaults to false.
         */
        public Logo() {
            this(false, 1, null);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Logo)) {
                return false;
            }
            return this.isSearchIconVisible == ((Logo) obj).isSearchIconVisible;
        }

        @Override
        public final int hashCode() {
            // Equal flags give equal hashes, which keeps hashCode consistent with equals.
            return Boolean.hashCode(this.isSearchIconVisible);
        }

        @Override
        public final String toString() {
            return "Logo(isSearchIconVisible=" + this.isSearchIconVisible + ")";
        }

        @Override
        public final void writeToParcel(Parcel dest, int i) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            // Written as 1 or 0; LogoCreator treats any nonzero int as true.
            dest.writeInt(this.isSearchIconVisible ? 1 : 0);
        }

        public Logo(boolean isSearchIconVisible) {
            this.isSearchIconVisible = isSearchIconVisible;
        }

        // Default-argument constructor: bit 0 of the mask means the flag was omitted and defaults to false.
        public Logo(boolean z, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this((mask & 1) != 0 ? false : z);
        }
    }

    public static final class Searching implements MainToolbarUiState {

        public static final Parcelable.Creator<Searching> CREATOR = new SearchingCreator();

        public final String query;

        /**
         * A null query fails this check, which also happens when SearchingCreator gets a null from
         * Parcel.readString.
         */
        public Searching(String query) {
            Intrinsics.checkNotNullParameter(query, "query");
            this.query = query;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Compares query text by content, so two Searching states holding "a" are equal even
            // when the strings are different objects.
            return (obj instanceof Searching) && Intrinsics.areEqual(this.query, ((Searching) obj).query);
        }

        @Override
        public final int hashCode() {
            return this.query.hashCode();
        }

        @Override
        public final String toString() {
            return new StringBuilder("Searching(query=").append(this.query).append(")").toString();
        }

        @Override
        public final void writeToParcel(Parcel dest, int i) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            // A single string is the whole payload; SearchingCreator reads it back with
            // readString.
            dest.writeString(this.query);
        }
    }

    public static final class Selection implements MainToolbarUiState {

        public static final Parcelable.Creator<Selection> CREATOR = new SelectionCreator();
        public final int selectedCount;
        public final boolean allSelected;

        /**
         * Neither value is checked, so any int count, including zero or a negative one, is
         * accepted and parcelled as given.
         */
        public Selection(int selectedCount, boolean allSelected) {
            this.selectedCount = selectedCount;
            this.allSelected = allSelected;
        }

        public final boolean isAllSelected() {
            return this.allSelected;
        }

        public final int getSelectedCount() {
            return this.selectedCount;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Selection)) {
                return false;
            }
            Selection selection = (Selection) obj;
            return this.selectedCount == selection.selectedCount && this.allSelected == selection.allSelected;
        }

        @Override
        public final int hashCode() {
            // Computes 31 * hash(selectedCount) + hash(allSelected); for example, count 2 with
            // allSelected false gives 62 + 1237 = 1299.
            return Boolean.hashCode(this.allSelected) + (Integer.hashCode(this.selectedCount) * 31);
        }

        @Override
        public final String toString() {
            return "Selection(selectedCount=" + this.selectedCount + ", allSelected=" + this.allSelected + ")";
        }

        @Override
        public final void writeToParcel(Parcel dest, int i) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            // Count first, then the flag as 1 or 0, matching the two readInt calls in
            // SelectionCreator.
            dest.writeInt(this.selectedCount);
            dest.writeInt(this.allSelected ? 1 : 0);
        }
    }

    public static final class Title implements MainToolbarUiState {

        public static final Parcelable.Creator<Title> CREATOR = new TitleCreator();
        /**
         * Stored and parcelled as a plain int with no validation.
         */
        public final int titleTextRes;
        public final boolean searchIconVisible;

        public Title(int titleTextRes, boolean searchIconVisible) {
            this.titleTextRes = titleTextRes;
            this.searchIconVisible = searchIconVisible;
        }

        public final int getTitleTextRes() {
            return this.titleTextRes;
        }

        public final boolean isSearchIconVisible() {
            return this.searchIconVisible;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Title)) {
                return false;
            }
            Title title = (Title) obj;
            return this.titleTextRes == title.titleTextRes && this.searchIconVisible == title.searchIconVisible;
        }

        @Override
        public final int hashCode() {
            // Same scheme as Selection: for example, titleTextRes 5 with the icon visible gives
            // 155 + 1231 = 1386.
            return Boolean.hashCode(this.searchIconVisible) + (Integer.hashCode(this.titleTextRes) * 31);
        }

        @Override
        public final String toString() {
            return "Title(titleTextRes=" + this.titleTextRes + ", isSearchIconVisible=" + this.searchIconVisible + ")";
        }

        @Override
        public final void writeToParcel(Parcel dest, int i) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            // titleTextRes first, then the flag, matching the read order in TitleCreator.
            dest.writeInt(this.titleTextRes);
            dest.writeInt(this.searchIconVisible ? 1 : 0);
        }
    }
}

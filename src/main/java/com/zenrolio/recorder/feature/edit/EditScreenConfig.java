/*
 * Parcelable bundle of what the edit screen is opened with: the original record, its copy, a start
 * position, a save option and the calling app. All four object fields are checked for null at
 * construction, and equality, hashing and the text form cover all five fields. writeToParcel nests
 * both records as Parcelables and stores the two enums by constant name.
 */
package com.zenrolio.recorder.feature.edit;

import app.lazy.CallerApp;

import kotlin.jvm.internal.Intrinsics;

import app.edit.EditScreenConfigCreator;
import app.edit.SaveOption;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenrolio.recorder.domain.entity.Record;

public final class EditScreenConfig implements Parcelable {
    public static final Parcelable.Creator<EditScreenConfig> CREATOR = new EditScreenConfigCreator();
    public final Record oldRecord;
    public final Record copiedRecord;
    public final int startPosition;
    public final SaveOption saveOption;
    public final CallerApp callerApp;

    public EditScreenConfig(Record oldRecord, Record copiedRecord, int startPosition, SaveOption saveOption, CallerApp callerApp) {
        Intrinsics.checkNotNullParameter(oldRecord, "oldRecord");
        Intrinsics.checkNotNullParameter(copiedRecord, "copiedRecord");
        Intrinsics.checkNotNullParameter(saveOption, "saveOption");
        Intrinsics.checkNotNullParameter(callerApp, "callerApp");
        this.oldRecord = oldRecord;
        this.copiedRecord = copiedRecord;
        this.startPosition = startPosition;
        this.saveOption = saveOption;
        this.callerApp = callerApp;
    }

    public final CallerApp getCallerApp() {
        return this.callerApp;
    }

    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof EditScreenConfig) {
            // Uses Record equality, so records that differ only in id or size still count as the
            // same.
            if (!Intrinsics.areEqual(this.oldRecord, ((EditScreenConfig) other).oldRecord)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.copiedRecord, ((EditScreenConfig) other).copiedRecord)) {
                return false;
            }
            if (this.startPosition != ((EditScreenConfig) other).startPosition) {
                return false;
            }
            // Enums compare by identity, which is exact for enum constants.
            if (this.saveOption != ((EditScreenConfig) other).saveOption) {
                return false;
            }
            return this.callerApp == ((EditScreenConfig) other).callerApp;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = this.oldRecord.hashCode();
        result = 31 * result + this.copiedRecord.hashCode();
        result = (31 * result + this.startPosition) * 31;
        result = 31 * (result + this.saveOption.hashCode());
        result = result + this.callerApp.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "EditScreenConfig(oldRecord=" + this.oldRecord + ", copiedRecord=" + this.copiedRecord + ", startPosition=" + this.startPosition + ", saveOption=" + this.saveOption + ", callerApp=" + this.callerApp + ")";
    }

    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The order oldRecord, copiedRecord, startPosition, saveOption, callerApp is the parcel
        // layout and must stay in step with the reading side.
        dest.writeParcelable(this.oldRecord, flags);
        dest.writeParcelable(this.copiedRecord, flags);
        dest.writeInt(this.startPosition);
        // Stored by constant name, so renaming a SaveOption or CallerApp constant changes the
        // stored form, and parcels written earlier would carry the old name.
        dest.writeString(this.saveOption.name());
        dest.writeString(this.callerApp.name());
    }
}

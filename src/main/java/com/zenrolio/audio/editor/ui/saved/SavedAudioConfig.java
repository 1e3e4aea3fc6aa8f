/*
 * Immutable parcelable value for the saved-audio screen: an EditFunction plus a list of Record
 * entries. It is written to a Parcel as the enum name, then the list size, then each record.
 * equals, hashCode and toString cover both fields, in the manner of a Kotlin data class.
 */
package com.zenrolio.audio.editor.ui.saved;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenrolio.recorder.domain.entity.Record;

import java.util.Iterator;
import java.util.List;

import app.listing.EditFunction;

import app.saved.audio.SavedAudioConfigCreator;

public final class SavedAudioConfig implements Parcelable {
    /**
     * The creator builds instances back from parcels. It has to read the name, the count and the
     * records in the same order writeToParcel writes them.
     */
    public static final Parcelable.Creator<SavedAudioConfig> CREATOR = new SavedAudioConfigCreator();
    public final List audios;
    public final EditFunction editFunction;

    /** Any collection of records (a list built in Kotlin). */
    public SavedAudioConfig(EditFunction editFunction, java.util.Collection audios) {
        // Copies the collection into a new ArrayList, so later changes to the caller's collection
        // do not reach this config.
        this(editFunction, (List<Record>) new java.util.ArrayList(audios));
    }

    /**
     * Keeps the list as given, without copying it. A null argument throws from
     * checkNotNullParameter before any field is set.
     */
    public SavedAudioConfig(EditFunction editFunction, List<Record> audios) {
        Intrinsics.checkNotNullParameter(editFunction, "editFunction");
        Intrinsics.checkNotNullParameter(audios, "audios");
        this.editFunction = editFunction;
        this.audios = audios;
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
        if (!(obj instanceof SavedAudioConfig)) {
            return false;
        }
        SavedAudioConfig savedAudioConfig = (SavedAudioConfig) obj;
        // EditFunction is an enum, since writeToParcel calls name(), so identity comparison is
        // enough here.
        if (this.editFunction != savedAudioConfig.editFunction) {
            return false;
        }
        if (!Intrinsics.areEqual(this.audios, savedAudioConfig.audios)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: an editFunction hash of 5 and an audios hash of 7 give 5 * 31 + 7 = 162.
        return this.audios.hashCode() + (this.editFunction.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SavedAudioConfig(editFunction=" + this.editFunction + ", audios=" + this.audios + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.editFunction.name());
        List list = this.audios;
        parcel.writeInt(list.size());
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // Each element is cast to Parcelable. An element that is not Parcelable throws
            // ClassCastException partway through, after the count has already been written.
            parcel.writeParcelable((Parcelable) it.next(), i);
        }
    }

    public SavedAudioConfig(EditFunction editFunction, List list, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // When bit 2 of i is set, the caller left out audios and E_2.a is used in its place.
        // (E_2.a is kotlin's EmptyList.INSTANCE.)
        this(editFunction, (i & 2) != 0 ? EmptyList.INSTANCE : list);
    }
}

/*
 * Immutable audio-file record that can travel inside an Android Parcel. Equality and hashing look
 * only at the uri, the name.extension file name, the duration and the last-modified time, so two
 * records with different id or size still compare equal. copy builds a changed record from an
 * existing one by way of a bit mask. EMPTY is a shared placeholder instance built once in the
 * static initializer.
 */
package com.zenrolio.recorder.domain.entity;

import audio.recorder.RecordCreator;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class Record implements Parcelable {
    /**
     * Creator registered for unparcelling; the field order in writeToParcel is the layout it has
     * to match.
     */
    public static final Parcelable.Creator<Record> CREATOR = new RecordCreator();
    public static final Record EMPTY;
    public final long id;
    public final Uri uri;
    public final String name;
    public final long size;
    public final String extension;
    public final long lastModified;
    public final int duration;

    static {
        Uri uri = Uri.parse("");
        Intrinsics.checkNotNullExpressionValue(uri, "parse(this)");
        // Placeholder with zero numbers and empty strings. Because equality ignores id and size,
        // any record with the same uri, file name, zero duration and zero lastModified equals
        // EMPTY.
        EMPTY = new Record(0L, uri, "", 0L, "", 0L, 0);
    }

    public Record(long id, Uri uri, String name, long size,
                            String extension, long lastModified, int duration) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(extension, "extension");
        this.id = id;
        this.uri = uri;
        this.name = name;
        this.size = size;
        this.extension = extension;
        this.lastModified = lastModified;
        this.duration = duration;
    }

    // Each set bit in mask takes that value from the given record instead of the argument.
    public static Record copy(Record record, long id, Uri uri, String name, long size,
                            String extension, long lastModified, int duration, int mask) {
        // Worked example: mask 0x7E sets the bits from 2 through 0x40, so every field except id
        // comes from record and only the id argument is used. Mask 0 takes every argument as
        // given.
        long newId = (mask & 1) != 0 ? record.id : id;
        Uri newUri = (mask & 2) != 0 ? record.uri : uri;
        String newName = (mask & 4) != 0 ? record.name : name;
        long newSize = (mask & 8) != 0 ? record.size : size;
        String newExtension = (mask & 0x10) != 0 ? record.extension : extension;
        long newLastModified = (mask & 0x20) != 0 ? record.lastModified : lastModified;
        int newDuration = (mask & 0x40) != 0 ? record.duration : duration;
        return new Record(newId, newUri, newName, newSize, newExtension, newLastModified, newDuration);
    }

    public final String getFileName() {
        // Joins name and extension with a dot, so name "memo" and extension "mp3" give "memo.mp3".
        // equals, hashCode and toString all use this joined name rather than the two fields.
        return this.name + "." + this.extension;
    }

    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof Record) {
            Record record = (Record)other;
            // Two records match only if uri, file name, duration and lastModified all match; id
            // and size are ignored, and hashCode uses the same four values.
            boolean result = !Intrinsics.areEqual(this.uri, ((Record)other).uri) || !Intrinsics.areEqual(this.getFileName(), record.getFileName()) || this.duration != record.duration || this.lastModified != record.lastModified ? false : true;
            return result;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = 31 * this.uri.hashCode() + this.getFileName().hashCode();
        result = 31 * result + this.duration;
        // Folds the 64-bit time into 32 bits by XOR of its two halves, so (1L<<32)|5 gives 1^5 =
        // 4.
        result = 31 * result + (int)(this.lastModified ^ this.lastModified >>> 32);
        return result;
    }

    @Override
    public String toString() {
        return "Record(name=" + this.getFileName() + ", duration=" + this.duration + ", size=" + this.size + ", lastModified=" + this.lastModified + "})";
    }

    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The write order id, uri, name, size, extension, lastModified, duration is the parcel
        // layout. Reordering or adding a field must be matched on the reading side.
        dest.writeLong(this.id);
        dest.writeParcelable(this.uri, flags);
        dest.writeString(this.name);
        dest.writeLong(this.size);
        dest.writeString(this.extension);
        dest.writeLong(this.lastModified);
        dest.writeInt(this.duration);
    }
}

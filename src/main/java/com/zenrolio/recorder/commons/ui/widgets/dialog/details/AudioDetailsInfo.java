/*
 * Parcelable description of what the details dialog shows, in three final nested variants: a
 * folder, a single file, and a multiple selection that carries only a total size. Each variant has
 * value equality over all its fields and its own Creator class. The folder and single-file
 * variants write their path wrapped in a FilePath parcelable, which their creators unwrap again,
 * and they print the path through FilePath.toDisplayString in toString. The base constructor only
 * takes a DefaultConstructorMarker, and each variant passes null to it.
 */
package com.zenrolio.recorder.commons.ui.widgets.dialog.details;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenrolio.recorder.commons.path.FilePath;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class AudioDetailsInfo implements Parcelable {

    /**
     * Folder variant: name, absolute path, size and last-modified time in milliseconds.
     */
    public static final class FolderDetailsInfo extends AudioDetailsInfo {

        public static final Parcelable.Creator<FolderDetailsInfo> CREATOR = new FolderDetailsInfoCreator();
        public final String absolutePath;
        public final String folderName;
        public final long lastModifiedMillis;
        public final long size;

        /**
         * Null name or path throws at once, which is why equals and hashCode need no null checks;
         * note the argument order differs from the field declaration order.
         */
        public FolderDetailsInfo(String folderName, String absolutePath, long size, long lastModifiedMillis, DefaultConstructorMarker defaultConstructorMarker) {
            super(null);
            Intrinsics.checkNotNullParameter(folderName, "folderName");
            Intrinsics.checkNotNullParameter(absolutePath, "absolutePath");
            this.folderName = folderName;
            this.absolutePath = absolutePath;
            this.size = size;
            this.lastModifiedMillis = lastModifiedMillis;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FolderDetailsInfo)) {
                return false;
            }
            FolderDetailsInfo folderDetailsInfo = (FolderDetailsInfo) other;
            // All four fields must match, so the same folder with a different size or timestamp
            // counts as a different value.
            if (!Intrinsics.areEqual(this.folderName, folderDetailsInfo.folderName) || !Intrinsics.areEqual(this.absolutePath, folderDetailsInfo.absolutePath) || this.size != folderDetailsInfo.size || this.lastModifiedMillis != folderDetailsInfo.lastModifiedMillis) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Calls hashCode directly on the strings, which is only possible because the
            // constructor rejects null for both.
            int hash = (this.folderName.hashCode() * 31) + this.absolutePath.hashCode();
            return (((hash * 31) + Long.hashCode(this.size)) * 31) + Long.hashCode(this.lastModifiedMillis);
        }

        public String toString() {
            String folderName = this.folderName;
            // The path is passed through FilePath.toDisplayString rather than printed raw.
            String absolutePath = FilePath.toDisplayString(this.absolutePath);
            return "FolderDetailsInfo(folderName=" + folderName + ", absolutePath=" + absolutePath + ", size=" + this.size + ", lastModifiedMillis=" + this.lastModifiedMillis + ")";
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            dest.writeString(this.folderName);
            // Parcel layout is name, path wrapped in FilePath, size, then last modified;
            // FolderDetailsInfoCreator reads it back in this order.
            dest.writeParcelable(new FilePath(this.absolutePath), flags);
            dest.writeLong(this.size);
            dest.writeLong(this.lastModifiedMillis);
        }
    }

    /**
     * Single-file variant: file name, parent folder path, quality and format strings, size and
     * last-modified time.
     */
    public static final class SingleDetailsInfo extends AudioDetailsInfo {

        public static final Parcelable.Creator<SingleDetailsInfo> CREATOR = new SingleDetailsInfoCreator();
        public final String format;
        public final long lastModifiedMillis;
        public final String name;
        public final String parentAbsolutePath;
        public final String quality;
        public final long size;

        /**
         * All four strings are checked for null, so a parcel with a missing string fails here
         * instead of producing a partial value.
         */
        public SingleDetailsInfo(String name, String parentAbsolutePath, String quality, String format, long size, long lastModifiedMillis, DefaultConstructorMarker defaultConstructorMarker) {
            super(null);
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(parentAbsolutePath, "parentAbsolutePath");
            Intrinsics.checkNotNullParameter(quality, "quality");
            Intrinsics.checkNotNullParameter(format, "format");
            this.name = name;
            this.parentAbsolutePath = parentAbsolutePath;
            this.quality = quality;
            this.format = format;
            this.size = size;
            this.lastModifiedMillis = lastModifiedMillis;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SingleDetailsInfo)) {
                return false;
            }
            SingleDetailsInfo singleDetailsInfo = (SingleDetailsInfo) other;
            if (!Intrinsics.areEqual(this.name, singleDetailsInfo.name) || !Intrinsics.areEqual(this.parentAbsolutePath, singleDetailsInfo.parentAbsolutePath) || !Intrinsics.areEqual(this.quality, singleDetailsInfo.quality) || !Intrinsics.areEqual(this.format, singleDetailsInfo.format) || this.size != singleDetailsInfo.size || this.lastModifiedMillis != singleDetailsInfo.lastModifiedMillis) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            int hash = (this.name.hashCode() * 31) + this.parentAbsolutePath.hashCode();
            // Fields are folded in constructor order, each step multiplying by 31, with the two
            // longs hashed by Long.hashCode.
            return (((((((hash * 31) + this.quality.hashCode()) * 31) + this.format.hashCode()) * 31) + Long.hashCode(this.size)) * 31) + Long.hashCode(this.lastModifiedMillis);
        }

        public String toString() {
            String name = this.name;
            String parentAbsolutePath = FilePath.toDisplayString(this.parentAbsolutePath);
            return "SingleDetailsInfo(name=" + name + ", parentAbsolutePath=" + parentAbsolutePath + ", quality=" + this.quality + ", format=" + this.format + ", size=" + this.size + ", lastModifiedMillis=" + this.lastModifiedMillis + ")";
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            dest.writeString(this.name);
            // Layout is name, FilePath, quality, format, size, last modified;
            // SingleDetailsInfoCreator depends on this exact sequence.
            dest.writeParcelable(new FilePath(this.parentAbsolutePath), flags);
            dest.writeString(this.quality);
            dest.writeString(this.format);
            dest.writeLong(this.size);
            dest.writeLong(this.lastModifiedMillis);
        }
    }

    /**
     * Multiple-selection variant that keeps only the combined size, with no names or paths.
     */
    public static final class MultipleDetailsInfo extends AudioDetailsInfo {

        public static final Parcelable.Creator<MultipleDetailsInfo> CREATOR = new MultipleDetailsInfoCreator();
        public final long size;

        public MultipleDetailsInfo(long size) {
            super(null);
            this.size = size;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MultipleDetailsInfo)) {
                return false;
            }
            if (this.size != ((MultipleDetailsInfo) other).size) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return Long.hashCode(this.size);
        }

        public String toString() {
            return "MultipleDetailsInfo(size=" + this.size + ")";
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            // A single long is the whole parcel payload for this variant.
            dest.writeLong(this.size);
        }
    }

    public AudioDetailsInfo(DefaultConstructorMarker defaultConstructorMarker) {
    }
}

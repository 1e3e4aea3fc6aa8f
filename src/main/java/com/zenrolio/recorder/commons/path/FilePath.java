/*
 * Wraps a path string as a Parcelable value whose equality, hash and parcel form all come from
 * that one string. Static helpers trim one trailing separator, test a prefix and build the
 * toString text.
 */
package com.zenrolio.recorder.commons.path;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import app.recorder.path.FilePathCreator;
import app.recorder.path.PathUtils;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;

public final class FilePath implements Parcelable {

    public final String path;
    public static final PathUtils Companion = new PathUtils(null);

    public static final Parcelable.Creator<FilePath> CREATOR = new FilePathCreator();

    public FilePath(String str) {
        this.path = str;
    }

    // Drops a single trailing path separator, if present.
    public static final String removeTrailingSeparator(String s) {
        // Only one separator is removed. On a system whose separator is '/', "a/b/" becomes "a/b",
        // but "a/b//" becomes "a/b/".
        if (StringsKt.endsWith(s, File.separatorChar, false)) {
            // The string ends with a character here, so its length is at least 1 and i is never
            // negative.
            int i = s.length() - 1;
            s = StringsKt.take(s, i < 0 ? 0 : i);
        }
        return s;
    }

    public static boolean startsWith(String s, String filePath) {
        // The false argument keeps the comparison case-sensitive, so "/Data" does not start with
        // "/data".
        return StringsKt.startsWith(s, filePath, false);
    }

    public static String toDisplayString(String str) {
        return "FilePath(value=" + str + ")";
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof FilePath) && Intrinsics.areEqual(this.path, ((FilePath) obj).path);
    }

    @Override
    public final int hashCode() {
        return this.path.hashCode();
    }

    @Override
    public final String toString() {
        return toDisplayString(this.path);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Only the path string is written, so the parcel holds exactly one string per FilePath.
        parcel.writeString(this.path);
    }
}

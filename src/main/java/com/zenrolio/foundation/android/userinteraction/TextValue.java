/*
 * A parcelable description of text in one of four forms: a string resource id, a format resource
 * with serializable arguments, a literal CharSequence, or nothing. Each form pairs with its own
 * Creator class, which reads fields in the exact order its writeToParcel writes them, so the two
 * sides must change together. TextValueUtils.resolve turns any form into display text using a
 * Context.
 */
package com.zenrolio.foundation.android.userinteraction;

import kotlin.jvm.internal.Intrinsics;


import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.io.Serializable;

public interface TextValue extends Parcelable {

    final class Res implements TextValue {

        /**
         * Parcelable requires a public static CREATOR field on each concrete class; Parcel finds
         * it when reading a value back.
         */
        public static final Creator<Res> CREATOR = new ResCreator();
        public final int resId;

        @Override
        public final int describeContents() {
            return 0;
        }

        public Res(int resId) {
            this.resId = resId;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof Res)) {
                return false;
            }

            Res res = (Res) other;
            // Equality and hashCode depend only on resId.
            return resId == res.resId;
        }

        @Override
        public int hashCode() {
            return Integer.hashCode(resId);
        }

        @Override
        public String toString() {
            return new StringBuilder("Res(resId=").append(resId).append(")").toString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            // Writes exactly one int, which is all that ResCreator reads back.
            dest.writeInt(resId);
        }
    }

    final class Formatted<T extends Serializable> implements TextValue {

        public static final Creator<Formatted<?>> CREATOR = new FormattedCreator();
        public final int formatResId;
        /**
         * The constructor keeps the caller's array itself rather than a copy, so later changes to
         * that array show through.
         */
        public final Serializable[] args;

        @Override
        public final int describeContents() {
            return 0;
        }

        public Formatted(int formatResId, T... args) {
            Intrinsics.checkNotNullParameter(args, "args");
            this.formatResId = formatResId;
            this.args = args;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            // The layout is the id, then the count, then each argument. For example, Formatted(id,
            // "a", 3) writes id, 2, "a", and then an Integer 3.
            dest.writeInt(formatResId);

            int size = args.length;
            dest.writeInt(size);
            for (int i = 0; i != size; i++) {
                dest.writeSerializable(args[i]);
            }
        }
    }

    final class Raw implements TextValue {

        public static final Creator<Raw> CREATOR = new RawCreator();
        public final CharSequence text;

        @Override
        public final int describeContents() {
            return 0;
        }

        public Raw(CharSequence text) {
            // A null text is rejected at construction, so hashCode and writeToParcel can rely on
            // text being present.
            Intrinsics.checkNotNullParameter(text, "text");
            this.text = text;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof Raw)) {
                return false;
            }

            Raw raw = (Raw) other;
            // Comparison delegates to text.equals. Two Strings with the same characters match,
            // while other CharSequence types follow their own equals.
            if (!Intrinsics.areEqual(text, raw.text)) {
                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            return text.hashCode();
        }

        @Override
        public String toString() {
            return "Raw(text=" + text + ")";
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            // TextUtils writes the characters together with any parcelable spans, which RawCreator
            // reads back.
            TextUtils.writeToParcel(text, dest, flags);
        }
    }

    final class Empty implements TextValue {

        /**
         * The single shared instance that EmptyCreator returns for every unparcelled Empty.
         */
        public static final Empty INSTANCE = new Empty();

        public static final Creator<Empty> CREATOR = new EmptyCreator();

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            // Any Empty equals any other Empty, which keeps equals consistent with the constant
            // hashCode below.
            if (!(other instanceof Empty)) {
                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            return 1242785583;
        }

        @Override
        public String toString() {
            return "Empty";
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            // Writes a placeholder int so the parcel is not empty; EmptyCreator reads it and
            // discards it.
            dest.writeInt(1);
        }
    }

}

/*
 * Models one selected audio item as a Parcelable tagged by where it was picked: MyStudio,
 * FileBrowser or ChooseAudio. Each of the three holds a single non-null Uri exposed through
 * getUri, writes only that Uri to a parcel, and is read back by its matching Creator in this
 * package. Equality and hashing depend on both the concrete class and the Uri, so the same Uri
 * picked from two sources gives two unequal items. SelectionStore keeps these items in its queue
 * and counts them by class.
 */
package com.zenrolio.audio.editor.ui.choose.selection;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public interface ChooseAudioSelectionModel extends Parcelable {
    /**
     * SelectionStore uses this accessor to search and list selections whatever their source.
     */
    Uri getUri();

    final class MyStudio implements ChooseAudioSelectionModel {
        public static final Parcelable.Creator<ChooseAudioSelectionModel.MyStudio> CREATOR = new MyStudioCreator();
        public final Uri uri;

        public MyStudio(Uri uri) {
            // A null Uri throws here at construction, which lets hashCode call uri.hashCode
            // without a null check.
            Intrinsics.checkNotNullParameter(uri, "uri");
            this.uri = uri;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ChooseAudioSelectionModel.MyStudio)) {
                return false;
            }
            ChooseAudioSelectionModel.MyStudio studio = (ChooseAudioSelectionModel.MyStudio) o;
            // The instanceof test above already turns away FileBrowser and ChooseAudio, so items
            // with the same Uri but a different source never compare equal.
            if (!Intrinsics.areEqual(uri, studio.uri)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return uri.hashCode();
        }

        @Override
        public final Uri getUri() {
            return uri;
        }

        @Override
        public final String toString() {
            return "MyStudio(uri=" + uri + ")";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            // Only the Uri goes into the parcel, so MyStudioCreator must read back exactly one
            // Parcelable; the class is known from which CREATOR reads it.
            dest.writeParcelable(uri, flags);
        }
    }

    /**
     * Has the same shape as MyStudio; only the class differs, and SelectionStore.getCounts relies
     * on that to count file-browser picks on their own.
     */
    final class FileBrowser implements ChooseAudioSelectionModel {
        public static final Parcelable.Creator<ChooseAudioSelectionModel.FileBrowser> CREATOR = new FileBrowserCreator();
        public final Uri uri;

        public FileBrowser(Uri uri) {
            Intrinsics.checkNotNullParameter(uri, "uri");
            this.uri = uri;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ChooseAudioSelectionModel.FileBrowser)) {
                return false;
            }
            ChooseAudioSelectionModel.FileBrowser browser = (ChooseAudioSelectionModel.FileBrowser) o;
            if (!Intrinsics.areEqual(uri, browser.uri)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return uri.hashCode();
        }

        @Override
        public final Uri getUri() {
            return uri;
        }

        @Override
        public final String toString() {
            return "FileBrowser(uri=" + uri + ")";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            dest.writeParcelable(uri, flags);
        }
    }

    /**
     * SelectionStore.getCounts tallies only FileBrowser and MyStudio, so items of this class add
     * to neither count.
     */
    final class ChooseAudio implements ChooseAudioSelectionModel {
        public static final Parcelable.Creator<ChooseAudioSelectionModel.ChooseAudio> CREATOR = new ChooseAudioCreator();
        public final Uri uri;

        public ChooseAudio(Uri uri) {
            Intrinsics.checkNotNullParameter(uri, "uri");
            this.uri = uri;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ChooseAudioSelectionModel.ChooseAudio)) {
                return false;
            }
            ChooseAudioSelectionModel.ChooseAudio audio = (ChooseAudioSelectionModel.ChooseAudio) o;
            if (!Intrinsics.areEqual(uri, audio.uri)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return uri.hashCode();
        }

        @Override
        public final Uri getUri() {
            return uri;
        }

        @Override
        public final String toString() {
            return "ChooseAudio(uri=" + uri + ")";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            // Pairs with ChooseAudioCreator, which reads this Uri back using this class's class
            // loader.
            dest.writeParcelable(uri, flags);
        }
    }
}

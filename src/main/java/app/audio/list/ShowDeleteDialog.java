/*
 * Studio event asking for a delete confirmation for a list of audio URIs. Two events are equal
 * when their URI lists are equal. The hash is the list's hash, so the list must not be null when
 * hashing.
 */
package app.audio.list;

import android.net.Uri;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ShowDeleteDialog implements StudioEvent {

    public final ArrayList uris;

    public ShowDeleteDialog(ArrayList<Uri> uris) {
        this.uris = uris;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShowDeleteDialog)) {
            return false;
        }
        ShowDeleteDialog other = (ShowDeleteDialog) o;
        // Intrinsics.areEqual accepts null on either side, unlike hashCode.
        if (!Intrinsics.areEqual(this.uris, other.uris)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.uris.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ShowDeleteDialog(uris=");
        sb.append(this.uris);
        sb.append(")");
        return sb.toString();
    }
}

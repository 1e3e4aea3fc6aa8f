/*
 * Studio event asking which sound type an audio URI should be set as, given a list of choices. Two
 * events are equal only when both the choice list and the URI are equal.
 */
package app.audio.list;

import android.net.Uri;

import audio.recorder.SoundType;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ShowSetAsDialog implements StudioEvent {

    public final List items;

    public final Uri audioUri;

    public ShowSetAsDialog(List<? extends SoundType> items, Uri audioUri) {
        this.items = items;
        this.audioUri = audioUri;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShowSetAsDialog)) {
            return false;
        }
        ShowSetAsDialog other = (ShowSetAsDialog) o;
        List otherItems = other.items;
        // Lists compare element by element, so two separately built lists with the same sound
        // types match.
        if (!Intrinsics.areEqual(this.items, otherItems)) {
            return false;
        }
        Uri otherUri = other.audioUri;
        if (!Intrinsics.areEqual(this.audioUri, otherUri)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines as 31 times the items hash plus the URI hash; for example, hashes 2 and 5 give
        // 67. Both fields must be non-null.
        return this.audioUri.hashCode() + ((this.items.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ShowSetAsDialog(items=");
        sb.append(this.items);
        sb.append(", audioUri=");
        sb.append(this.audioUri);
        sb.append(")");
        return sb.toString();
    }
}

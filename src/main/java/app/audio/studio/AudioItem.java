/*
 * Row model for one recording in the studio list, pairing raw file metadata (uri, name, extension,
 * timestamp, duration, size) with ready-made display strings and two reassignable UI states,
 * selection mode and playback state. AudioItemMapper builds instances from a Record.
 * AudioItemDiffCallback compares them through isSameRecord and the two UI states rather than
 * through full equals. copy derives a new item in which only the uri, name or selection mode may
 * differ.
 */
package app.audio.studio;

import android.net.Uri;

import com.zenrolio.recorder.core.old.update.domain.entity.RecordPlaybackState;
import com.zenrolio.recorder.core.old.update.domain.entity.SelectionMode;


import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AudioItem implements StudioItem {

    public final Uri fileUri;
    public final String name;
    public final String extension;
    public final long lastModified;
    public final int duration;
    public final long size;
    public final String formattedLastModified;
    public final String formattedDuration;
    /**
     * These two fields are not final and may be reassigned after construction. equals and hashCode
     * read them, so reassigning them changes how the item compares and hashes.
     */
    public SelectionMode selectionMode;
    public RecordPlaybackState playbackState;

    public AudioItem(Uri fileUri, String name, String extension, long lastModified, int duration, long size, String formattedLastModified, String formattedDuration, SelectionMode selectionMode, RecordPlaybackState playbackState) {
        Intrinsics.checkNotNullParameter(fileUri, "fileUri");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(extension, "extension");
        Intrinsics.checkNotNullParameter(formattedLastModified, "formattedLastModified");
        Intrinsics.checkNotNullParameter(formattedDuration, "formattedDuration");
        Intrinsics.checkNotNullParameter(selectionMode, "selectionMode");
        Intrinsics.checkNotNullParameter(playbackState, "playbackState");
        this.fileUri = fileUri;
        this.name = name;
        this.extension = extension;
        this.lastModified = lastModified;
        this.duration = duration;
        this.size = size;
        this.formattedLastModified = formattedLastModified;
        this.formattedDuration = formattedDuration;
        this.selectionMode = selectionMode;
        this.playbackState = playbackState;
    }

    /**
     * Each set bit in mask makes the matching argument be ignored in favour of the source's value:
     * bit 1 for fileUri, bit 2 for name, bit 256 for selectionMode. For example, mask 3 with a new
     * selectionMode keeps the uri and name and changes only the selection. Every other field,
     * including playbackState, always comes from audioItem.
     */
    public static AudioItem copy(AudioItem audioItem, Uri fileUri, String name, SelectionMode selectionMode, int mask) {
        if ((mask & 1) != 0) {
            fileUri = audioItem.fileUri;
        }
        if ((mask & 2) != 0) {
            name = audioItem.name;
        }
        final String extension = audioItem.extension;
        final long lastModified = audioItem.lastModified;
        final int duration = audioItem.duration;
        final long size = audioItem.size;
        final String formattedLastModified = audioItem.formattedLastModified;
        final String formattedDuration = audioItem.formattedDuration;
        if ((mask & 256) != 0) {
            selectionMode = audioItem.selectionMode;
        }
        final RecordPlaybackState playbackState = audioItem.playbackState;
        // The checks run after the mask merge, so a null argument throws only when its bit is
        // clear and the argument is actually used.
        Intrinsics.checkNotNullParameter(fileUri, "fileUri");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(extension, "extension");
        Intrinsics.checkNotNullParameter(formattedLastModified, "formattedLastModified");
        Intrinsics.checkNotNullParameter(formattedDuration, "formattedDuration");
        Intrinsics.checkNotNullParameter(selectionMode, "selectionMode");
        Intrinsics.checkNotNullParameter(playbackState, "playbackState");
        return new AudioItem(fileUri, name, extension, lastModified, duration, size, formattedLastModified, formattedDuration, selectionMode, playbackState);
    }

    public final boolean isSameRecord(final AudioItem audioItem) {
        // Only uri, modification time and duration decide whether this is the same record. A
        // differing name, size, formatted string or UI state does not affect the result.
        return Intrinsics.areEqual(fileUri, audioItem.fileUri) && lastModified == audioItem.lastModified && duration == audioItem.duration;
    }

    public final String displayName() {
        // Joins the name and extension with a dot, so "memo" and "m4a" give "memo.m4a".
        return name + '.' + extension;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AudioItem)) {
            return false;
        }
        final AudioItem audioItem = (AudioItem) o;
        if (!Intrinsics.areEqual(fileUri, audioItem.fileUri)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, audioItem.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(extension, audioItem.extension)) {
            return false;
        }
        if (lastModified != audioItem.lastModified) {
            return false;
        }
        if (duration != audioItem.duration) {
            return false;
        }
        if (size != audioItem.size) {
            return false;
        }
        if (!Intrinsics.areEqual(formattedLastModified, audioItem.formattedLastModified)) {
            return false;
        }
        if (!Intrinsics.areEqual(formattedDuration, audioItem.formattedDuration)) {
            return false;
        }
        if (!Intrinsics.areEqual(selectionMode, audioItem.selectionMode)) {
            return false;
        }
        if (!Intrinsics.areEqual(playbackState, audioItem.playbackState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int fileUriHash = fileUri.hashCode() * 31;
        int nameHash = (fileUriHash + name.hashCode()) * 31;
        long lastModified = this.lastModified;
        int extensionHash = ((nameHash + extension.hashCode()) * 31 + Long.hashCode(lastModified)) * 31;
        long size = this.size;
        int sizeHash = ((extensionHash + duration) * 31 + Long.hashCode(size)) * 31;
        int formattedLastModifiedHash = (sizeHash + formattedLastModified.hashCode()) * 31;
        return playbackState.hashCode() + ((selectionMode.hashCode() + (formattedLastModifiedHash + formattedDuration.hashCode()) * 31) * 31);
    }

    @Override
    public final String toString() {
        Uri fileUri = this.fileUri;
        String name = this.name;
        String extension = this.extension;
        long lastModified = this.lastModified;
        int duration = this.duration;
        long size = this.size;
        String formattedLastModified = this.formattedLastModified;
        String formattedDuration = this.formattedDuration;
        SelectionMode selectionMode = this.selectionMode;
        RecordPlaybackState playbackState = this.playbackState;
        StringBuilder sb = new StringBuilder("AudioItem(fileUri=");
        sb.append(fileUri);
        sb.append(", name=");
        sb.append(name);
        sb.append(", extension=");
        sb.append(extension);
        sb.append(", lastModified=");
        sb.append(lastModified);
        sb.append(", duration=");
        sb.append(duration);
        sb.append(", size=");
        sb.append(size);
        sb.append(", formattedLastModified=");
        sb.append(formattedLastModified);
        sb.append(", formattedDuration=");
        sb.append(formattedDuration);
        sb.append(", selectionMode=");
        sb.append(selectionMode);
        sb.append(", playbackState=");
        sb.append(playbackState);
        sb.append(")");
        return sb.toString();
    }

    // Constructor with defaults: bit 0x100 selects the default selection mode, bit 0x200 the default playback state
    public AudioItem(Uri fileUri, String name, String extension, long lastModified, int duration, long size, String formattedLastModified, String formattedDuration, SelectionMode selectionMode, RecordPlaybackState playbackState, int mask, DefaultConstructorMarker marker) {
        // With mask 0x300 both passed states are replaced, so callers may pass null for them. With
        // mask 0 a null state fails the primary constructor's checks.
        this(fileUri, name, extension, lastModified, duration, size, formattedLastModified, formattedDuration,
                (mask & 256) != 0 ? SelectionMode.Inactive.INACTIVE : selectionMode,
                (mask & 512) != 0 ? RecordPlaybackState.IDLE : playbackState);
    }
}

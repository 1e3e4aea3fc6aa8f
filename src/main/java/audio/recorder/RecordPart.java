/*
 * Immutable description of one span of an audio file: the file, its start and end positions, and
 * the AudioInfo of its audio. Equality and hashing cover all four fields, and the file and the
 * audio info are compared through their own equals.
 */
package audio.recorder;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class RecordPart {
    public final AudioInfo audioInfo;
    public final File audioFile;
    public final int endPosition;
    public final int startPosition;

    /**
     * File and audio info are null-checked; both positions are stored as given, with no check that
     * end is not below start.
     */
    public RecordPart(File file, int startPosition, int endPosition, AudioInfo audioInfo) {
        Intrinsics.checkNotNullParameter(file, "audioFile");
        Intrinsics.checkNotNullParameter(audioInfo, "audioInfo");
        this.audioFile = file;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.audioInfo = audioInfo;
    }

    // Bit 4 of mask makes the end position default to the start position.
    public RecordPart(File file, int startPosition, int endPosition, AudioInfo audioInfo, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // E.g. start 120 with bit 4 set gives an empty span from 120 to 120, whatever end was
        // passed.
        this(file, startPosition, (mask & 4) != 0 ? startPosition : endPosition, audioInfo);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecordPart)) {
            return false;
        }
        RecordPart recordPart = (RecordPart) obj;
        return Intrinsics.areEqual(this.audioFile, recordPart.audioFile) && this.startPosition == recordPart.startPosition && this.endPosition == recordPart.endPosition && Intrinsics.areEqual(this.audioInfo, recordPart.audioInfo);
    }

    public final int hashCode() {
        // File, start and end are folded with multiplier 31, and the audio info hash is then added
        // unscaled, e.g. audioInfo hash a plus 31 times the fold of the other three fields.
        return this.audioInfo.hashCode() + ((((this.audioFile.hashCode() * 31) + Integer.hashCode(this.startPosition)) * 31) + Integer.hashCode(this.endPosition)) * 31;
    }

    public final String toString() {
        return "RecordPart(audioFile=" + this.audioFile + ", startPosition=" + this.startPosition + ", endPosition=" + this.endPosition + ", audioInfo=" + this.audioInfo + ")";
    }
}

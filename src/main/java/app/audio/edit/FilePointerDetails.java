/*
 * Immutable pair of a file position and a time value. The MP3 splice uses it so that the tail
 * frame lookup can start from the head lookup's result. Equality compares position exactly and
 * time with Float.compare.
 */
package app.audio.edit;

public final class FilePointerDetails {
    public final long position;
    public final float time;

    public FilePointerDetails(long position, float time) {
        this.position = position;
        this.time = time;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FilePointerDetails)) {
            return false;
        }
        FilePointerDetails filePointerDetails = (FilePointerDetails) obj;
        return this.position == filePointerDetails.position && Float.compare(this.time, filePointerDetails.time) == 0;
    }

    @Override
    public final int hashCode() {
        // Built from the same two fields that equals checks, so equal instances always hash alike.
        return Float.hashCode(this.time) + (Long.hashCode(this.position) * 31);
    }

    @Override
    public final String toString() {
        return "FilePointerDetails(position=" + this.position + ", time=" + this.time + ")";
    }
}

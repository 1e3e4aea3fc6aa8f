/*
 * Recording event carrying an int position. Equality, hash and text form depend only on that
 * position, so events with the same position are equal.
 */
package app.recorder.edit;


public final class OverwriteStarted implements RecordEvent {
    public final int position;

    public OverwriteStarted(int i) {
        this.position = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OverwriteStarted)) {
            return false;
        }
        return this.position == ((OverwriteStarted) obj).position;
    }

    public final int hashCode() {
        return Integer.hashCode(this.position);
    }

    public final String toString() {
        return "OverwriteStarted(position=" + this.position + ")";
    }
}

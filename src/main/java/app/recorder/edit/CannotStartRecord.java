/*
 * Recording event reporting that a recording could not start, carrying one flag about the
 * microphone. Equality, hash and text form all come from that flag alone, so two instances built
 * with the same flag are equal.
 */
package app.recorder.edit;

public final class CannotStartRecord implements RecordEvent {
    public final boolean isMicrophoneBusy;

    public CannotStartRecord(boolean z) {
        this.isMicrophoneBusy = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CannotStartRecord)) {
            return false;
        }
        return this.isMicrophoneBusy == ((CannotStartRecord) obj).isMicrophoneBusy;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.isMicrophoneBusy);
    }

    public final String toString() {
        return "CannotStartRecord(isMicrophoneBusy=" + this.isMicrophoneBusy + ")";
    }
}

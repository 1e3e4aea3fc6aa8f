/*
 * ImportState reporting a completed import: it holds the non-null result uri and whether the
 * import was started from the app. Two instances are equal only when both fields match.
 */
package audio.recorder;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;

public final class ImportFinishedState implements ImportState {
    public final boolean wasImportStartedFromApp;
    public final Uri uri;

    /**
     * Only uri is null-checked; the flag is a primitive and cannot be null.
     */
    public ImportFinishedState(Uri uri, boolean wasImportStartedFromApp) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        this.uri = uri;
        this.wasImportStartedFromApp = wasImportStartedFromApp;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImportFinishedState)) {
            return false;
        }
        ImportFinishedState importFinishedState = (ImportFinishedState) obj;
        return Intrinsics.areEqual(this.uri, importFinishedState.uri) && this.wasImportStartedFromApp == importFinishedState.wasImportStartedFromApp;
    }

    public final int hashCode() {
        // Boolean.hashCode(true) is 1231 and Boolean.hashCode(false) is 1237, so a uri hash of h
        // with the flag true gives h * 31 + 1231.
        return Boolean.hashCode(this.wasImportStartedFromApp) + (this.uri.hashCode() * 31);
    }

    public final String toString() {
        return "Finished(uri=" + this.uri + ", wasImportStartedFromApp=" + this.wasImportStartedFromApp + ")";
    }
}

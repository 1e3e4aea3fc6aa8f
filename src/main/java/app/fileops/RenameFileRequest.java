/*
 * Request to rename one file to a new name, carrying the IntentSender that asks the user to
 * confirm. A confirmed request becomes a RenameFileAction with the same file and name.
 */
package app.fileops;

import android.content.IntentSender;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class RenameFileRequest implements FileOperationRequest {
    public final File file;
    public final String newFilename;
    public final IntentSender intentSender;

    public RenameFileRequest(final File file, final String newFilename, final IntentSender intentSender) {
        // All three arguments must be non-null, and the checks run in order, so a null file is
        // reported before a null name.
        Intrinsics.checkNotNullParameter((Object)file, "file");
        Intrinsics.checkNotNullParameter((Object)newFilename, "newFilename");
        Intrinsics.checkNotNullParameter((Object)intentSender, "intentSender");
        this.file = file;
        this.newFilename = newFilename;
        this.intentSender = intentSender;
    }

    @Override
    public IntentSender getIntentSender() {
        return this.intentSender;
    }

    public final File getFile() {
        return this.file;
    }

    public final String getNewFilename() {
        return this.newFilename;
    }

    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RenameFileRequest)) {
            return false;
        }
        final RenameFileRequest renameFileRequest = (RenameFileRequest)o;
        // All three fields must match, so identical renames launched through different senders are
        // unequal.
        return Intrinsics.areEqual((Object)this.file, (Object)renameFileRequest.file) && Intrinsics.areEqual((Object)this.newFilename, (Object)renameFileRequest.newFilename) && Intrinsics.areEqual((Object)this.intentSender, (Object)renameFileRequest.intentSender);
    }

    @Override
    public int hashCode() {
        // Two rounds of the 31 multiplier: file hash 1, name hash 2 and sender hash 3 give
        // (1*31+2)*31+3 = 1026.
        return (this.file.hashCode() * 31 + this.newFilename.hashCode()) * 31 + this.intentSender.hashCode();
    }

    @Override
    public String toString() {
        return "RenameFile(file=" + this.file + ", newFilename=" + this.newFilename + ", intentSender=" + this.intentSender + ")";
    }
}

/*
 * Request to delete several files, paired with the IntentSender that asks the user to confirm. The
 * contract turns a confirmed request into a DeleteFilesAction with the same list and drops the
 * sender.
 */
package app.fileops;

import android.content.IntentSender;

import java.io.File;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteFilesRequest implements FileOperationRequest {
    public final List<File> files;
    public final IntentSender intentSender;

    public DeleteFilesRequest(final List<? extends File> list, final IntentSender intentSender) {
        // Both arguments must be non-null; a null one throws before any field is set.
        Intrinsics.checkNotNullParameter((Object)list, "files");
        Intrinsics.checkNotNullParameter((Object)intentSender, "intentSender");
        this.files = (List<File>)list;
        this.intentSender = intentSender;
    }

    @Override
    public IntentSender getIntentSender() {
        return this.intentSender;
    }

    public final List getFiles() {
        return this.files;
    }

    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DeleteFilesRequest)) {
            return false;
        }
        final DeleteFilesRequest deleteFilesRequest = (DeleteFilesRequest)o;
        // Two requests are equal only when both the file list and the IntentSender match, so the
        // same files with a different sender count as different requests.
        return Intrinsics.areEqual((Object)this.files, (Object)deleteFilesRequest.files) && Intrinsics.areEqual((Object)this.intentSender, (Object)deleteFilesRequest.intentSender);
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier mix of the two field hashes; for example, list hash 2 and sender
        // hash 5 give 2*31+5 = 67.
        return this.files.hashCode() * 31 + this.intentSender.hashCode();
    }

    @Override
    public String toString() {
        return "DeleteFiles(files=" + this.files + ", intentSender=" + this.intentSender + ")";
    }
}

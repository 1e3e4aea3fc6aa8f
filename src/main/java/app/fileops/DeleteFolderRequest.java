/*
 * Request to delete a folder by path string, paired with the IntentSender that asks the user to
 * confirm. Once confirmed, the contract maps it to a DeleteFolderAction with the same path.
 */
package app.fileops;

import android.content.IntentSender;

import com.zenrolio.recorder.commons.path.FilePath;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteFolderRequest implements FileOperationRequest {
    public final String path;
    public final IntentSender intentSender;

    public DeleteFolderRequest(
        final String path,
        final IntentSender intentSender,
        final DefaultConstructorMarker marker
    ) {
        // Both path and intentSender must be non-null; the trailing marker is ignored and may be
        // null.
        Intrinsics.checkNotNullParameter((Object)path, "path");
        Intrinsics.checkNotNullParameter((Object)intentSender, "intentSender");
        this.path = path;
        this.intentSender = intentSender;
    }

    @Override
    public IntentSender getIntentSender() {
        return this.intentSender;
    }

    public final String getPath() {
        return this.path;
    }

    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DeleteFolderRequest)) {
            return false;
        }
        final DeleteFolderRequest deleteFolderRequest = (DeleteFolderRequest)o;
        // Equal only when the path strings and the senders both match; the FilePath wrapper used
        // in toString plays no part.
        return Intrinsics.areEqual((Object)this.path, (Object)deleteFolderRequest.path) && Intrinsics.areEqual((Object)this.intentSender, (Object)deleteFolderRequest.intentSender);
    }

    @Override
    public int hashCode() {
        // Path hash times 31 plus sender hash, consistent with equals.
        return this.path.hashCode() * 31 + this.intentSender.hashCode();
    }

    @Override
    public String toString() {
        return "DeleteFolder(path=" + new FilePath(this.path) + ", intentSender=" + this.intentSender + ")";
    }
}

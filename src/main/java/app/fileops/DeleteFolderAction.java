/*
 * Result value for a confirmed folder delete, holding the folder path string taken from the
 * matching request.
 */
package app.fileops;

import com.zenrolio.recorder.commons.path.FilePath;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteFolderAction implements ContractResult {
    public final String path;

    /**
     * The marker argument is ignored, and callers pass null, as the contract does.
     */
    public DeleteFolderAction(final String path, final DefaultConstructorMarker marker) {
        Intrinsics.checkNotNullParameter((Object)path, "path");
        this.path = path;
    }

    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DeleteFolderAction)) {
            return false;
        }
        final String str = this.path;
        return Intrinsics.areEqual((Object)str, (Object)((DeleteFolderAction)o).path);
    }

    @Override
    public int hashCode() {
        return this.path.hashCode();
    }

    @Override
    public String toString() {
        // Only the text form wraps the path in FilePath; equality and hashing use the raw string.
        return "DeleteFolder(path=" + new FilePath(this.path) + ")";
    }
}

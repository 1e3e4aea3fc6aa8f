/*
 * Result value for a confirmed multi-file delete. It carries the files from the matching request,
 * and equality and hashing depend on the list alone.
 */
package app.fileops;

import java.io.File;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteFilesAction implements ContractResult {
    public final List<File> files;

    public DeleteFilesAction(final List<? extends File> list) {
        Intrinsics.checkNotNullParameter((Object)list, "files");
        // Stores the caller's list itself rather than a copy, so later changes to that list alter
        // equals and hashCode.
        this.files = (List<File>)list;
    }

    public final List getFiles() {
        return this.files;
    }

    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DeleteFilesAction)) {
            return false;
        }
        final DeleteFilesAction deleteFilesAction = (DeleteFilesAction)o;
        return Intrinsics.areEqual((Object)this.files, (Object)deleteFilesAction.files);
    }

    @Override
    public int hashCode() {
        // Equal lists give equal hashes, which keeps hashing consistent with equals.
        return this.files.hashCode();
    }

    @Override
    public String toString() {
        return "DeleteFiles(files=" + this.files + ")";
    }
}

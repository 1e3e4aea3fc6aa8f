/*
 * Result value for a confirmed rename, holding the file and the new name copied from the matching
 * request but not its IntentSender.
 */
package app.fileops;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class RenameFileAction implements ContractResult {
    public final File file;
    public final String newFilename;

    public RenameFileAction(final File file, final String newFilename) {
        // Both values must be non-null; a null one throws before any field is assigned.
        Intrinsics.checkNotNullParameter((Object)file, "file");
        Intrinsics.checkNotNullParameter((Object)newFilename, "newFilename");
        this.file = file;
        this.newFilename = newFilename;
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
        if (!(o instanceof RenameFileAction)) {
            return false;
        }
        final RenameFileAction renameFileAction = (RenameFileAction)o;
        // Equal only when both the file and the new name match.
        return Intrinsics.areEqual((Object)this.file, (Object)renameFileAction.file) && Intrinsics.areEqual((Object)this.newFilename, (Object)renameFileAction.newFilename);
    }

    @Override
    public int hashCode() {
        // File hash times 31 plus name hash, so equal pairs hash alike.
        return this.file.hashCode() * 31 + this.newFilename.hashCode();
    }

    @Override
    public String toString() {
        return "RenameFile(file=" + this.file + ", newFilename=" + this.newFilename + ")";
    }
}

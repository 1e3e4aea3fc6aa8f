/*
 * Immutable event holding a name and an extension, equal to another only when both strings match;
 * it has the same shape as RenameDialogCommand but implements TrimViewEvent.
 */
package app.flow2;

import kotlin.jvm.internal.Intrinsics;

public final class RenameDialogEvent implements TrimViewEvent {
    public final String extension;
    public final String name;

    public RenameDialogEvent(String name, String extension) {
        // A null name or extension is rejected at construction.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(extension, "extension");
        this.name = name;
        this.extension = extension;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RenameDialogEvent)) {
            return false;
        }
        RenameDialogEvent renameDialogEvent = (RenameDialogEvent) obj;
        if (!Intrinsics.areEqual(this.name, renameDialogEvent.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.extension, renameDialogEvent.extension)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The name is weighted by 31 before the extension's hash is added, so "a" and "b" give
        // 3105.
        return this.extension.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public String toString() {
        // It shares the ShowRenameDialog label with RenameDialogCommand, so only the field names
        // tell the two apart in output.
        StringBuilder sb = new StringBuilder("ShowRenameDialog(name=");
        sb.append(this.name);
        sb.append(", extension=");
        return sb.append(this.extension).append(")").toString();
    }
}

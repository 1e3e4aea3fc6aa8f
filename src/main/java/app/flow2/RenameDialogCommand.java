/*
 * Immutable command that carries an audio name and an extension as two separate strings; two
 * commands are equal only when both strings match, checked name first and then extension.
 */
package app.flow2;

import kotlin.jvm.internal.Intrinsics;

public final class RenameDialogCommand implements TrimViewCommand {
    public final String audioExtension;
    public final String audioName;

    public RenameDialogCommand(String audioName, String audioExtension) {
        // Both values are required, and a null fails here before any field is set.
        Intrinsics.checkNotNullParameter(audioName, "audioName");
        Intrinsics.checkNotNullParameter(audioExtension, "audioExtension");
        this.audioName = audioName;
        this.audioExtension = audioExtension;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RenameDialogCommand)) {
            return false;
        }
        RenameDialogCommand renameDialogCommand = (RenameDialogCommand) obj;
        if (!Intrinsics.areEqual(this.audioName, renameDialogCommand.audioName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.audioExtension, renameDialogCommand.audioExtension)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The name hash is multiplied by 31 and the extension hash added: name "a" (97) and
        // extension "b" (98) give 97*31+98 = 3105, while swapping the two strings gives 3135.
        return this.audioExtension.hashCode() + (this.audioName.hashCode() * 31);
    }

    @Override
    public String toString() {
        // The printed label is ShowRenameDialog, not the class name.
        StringBuilder sb = new StringBuilder("ShowRenameDialog(audioName=");
        sb.append(this.audioName);
        sb.append(", audioExtension=");
        return sb.append(this.audioExtension).append(")").toString();
    }
}

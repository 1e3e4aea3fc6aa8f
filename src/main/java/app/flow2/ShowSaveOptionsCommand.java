/*
 * Command carrying the chosen Direction for the save options; it equals another only when the mode
 * is the same.
 */
package app.flow2;

import audio.recorder.Direction;
import kotlin.jvm.internal.Intrinsics;

public final class ShowSaveOptionsCommand implements TrimViewCommand {
    public final Direction mode;

    public ShowSaveOptionsCommand(Direction direction) {
        // A null mode is refused here.
        Intrinsics.checkNotNullParameter(direction, "mode");
        this.mode = direction;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowSaveOptionsCommand)) {
            return false;
        }
        // A reference comparison is enough because Direction is an enum, and each constant has a
        // single instance.
        if (this.mode != ((ShowSaveOptionsCommand) obj).mode) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.mode.hashCode();
    }

    @Override
    public String toString() {
        return "ShowSaveOptions(mode=" + this.mode + ")";
    }
}

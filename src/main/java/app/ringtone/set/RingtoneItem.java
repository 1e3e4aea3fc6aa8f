/*
 * Holds one ringtone row: a sound type and the chosen file name, both non-null. Equality and
 * hashing use both fields.
 */
package app.ringtone.set;

import audio.recorder.SoundType;

import kotlin.jvm.internal.Intrinsics;

public final class RingtoneItem {
    public final SoundType type;
    public final String fileName;

    public RingtoneItem(SoundType toolbarStateManager, String str) {
        // Both arguments are checked, so neither field is ever null. The adapter and the diff
        // callback depend on this.
        Intrinsics.checkNotNullParameter(toolbarStateManager, "type");
        Intrinsics.checkNotNullParameter(str, "fileName");
        this.type = toolbarStateManager;
        this.fileName = str;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RingtoneItem)) {
            return false;
        }
        RingtoneItem ringtoneItem = (RingtoneItem) obj;
        if (this.type != ringtoneItem.type) {
            return false;
        }
        // The type is compared by reference first, then the names by value.
        return Intrinsics.areEqual(this.fileName, ringtoneItem.fileName);
    }

    @Override
    public int hashCode() {
        // Computed as fileName.hashCode() + 31 * type.hashCode(). Equal items therefore hash
        // equally, and the same name under two types usually hashes differently.
        return this.fileName.hashCode() + this.type.hashCode() * 31;
    }

    @Override
    public String toString() {
        SoundType toolbarStateManager = this.type;
        String str = this.fileName;
        return "RingtoneItem(type=" + toolbarStateManager + ", fileName=" + str + ")";
    }
}

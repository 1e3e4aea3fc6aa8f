package app.merge.ui;

/**
 * Whether the merge screen can still save: the folder of the merged working file must be
 * writable (a cleared cache after process death leaves nothing to save).
 */
public final class StorageAvailability {
    public final boolean writable;

    public StorageAvailability(boolean writable) {
        this.writable = writable;
    }

    public final boolean canWriteAudio() {
        return this.writable;
    }
}

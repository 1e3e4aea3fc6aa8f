package app.actions;

/** Stops the running import and drops the queued ones (ImportAudioAbort). */
public interface ImportAudioAbortAction {
    void abort();
}

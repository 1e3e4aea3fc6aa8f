package app.recorder.edit;

/**
 * State of the merge of the recorded part into the audio: idle, started, completed, failed or
 * cancelled.
 */
public interface MergeResult {
}

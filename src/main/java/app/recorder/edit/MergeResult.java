package app.recorder.edit;

/**
 * State of the merge of the recorded part into the audio: idle, started, completed, failed or
 * cancelled.
 */
public interface MergeResult {
    /** No take is running (MergeStarted). */
    MergeResult Idle = app.recorder.edit.MergeStarted.INSTANCE;
    /** A take is being recorded (MergeIdle). */
    MergeResult Recording = app.recorder.edit.MergeIdle.INSTANCE;
    /** The state name the rerecord recorder uses for a running take (RecordingState.MergeIdle). */
    MergeResult MergeIdle = app.recorder.edit.MergeIdle.INSTANCE;
}

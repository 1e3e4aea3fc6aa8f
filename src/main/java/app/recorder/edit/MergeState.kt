package app.recorder.edit

/**
 * The recorder's state as the rerecord screen reads it (AbstractSoundRecorder.state): Idle is
 * MergeStarted (no take running), Recording is MergeIdle (the amplitude loop runs while it lasts).
 */
typealias MergeState = MergeResult

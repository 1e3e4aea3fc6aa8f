package app.recorder.edit

/** The rerecord recorder's name for its events (RecordingEvent.StartedEvent, PausedEvent, StoppedEvent). */
typealias RecordingEvent = RecordEvent

/** The rerecord recorder's name for its state (RecordingState.MergeIdle: a take is running). */
typealias RecordingState = MergeResult

package controllers;

import app.audio.AppDispatchers;
import app.recording.RecordFactory;

/**
 * Saves the outcome of an edit as a record, through the record factory, on the given dispatchers.
 */
public final class RecordingController extends app.edit.CompleteRecordEdit {
    public final RecordFactory recordFactory;
    public final AppDispatchers dispatchers;

    public RecordingController(RecordFactory recordFactory, AppDispatchers dispatchers) {
        super(recordFactory, dispatchers);
        this.recordFactory = recordFactory;
        this.dispatchers = dispatchers;
    }
}

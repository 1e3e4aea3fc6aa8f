package app.actions;

import audio.recorder.ImportAudioConfig;

/** Starts, or queues, one audio import (ImportAudioAction). */
public interface ImportAudioImportAction {
    void start(ImportAudioConfig config);
}

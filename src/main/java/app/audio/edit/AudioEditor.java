/*
 * Suspending contract that merges one record part into another and writes the result to a given
 * file.
 */
package app.audio.edit;

import audio.recorder.RecordPart;

import java.io.File;

import kotlin.coroutines.Continuation;

public interface AudioEditor {
    Object edit(RecordPart recordPart, RecordPart recordPart2, File file, Continuation continuation);
}

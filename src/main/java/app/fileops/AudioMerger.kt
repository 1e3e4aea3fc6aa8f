package app.fileops

import app.result.Result
import audio.recorder.RecordPart

/**
 * Joins two parts of a recording into one file (RecordPartsMerger); Ok holds the merged part.
 */
interface AudioMerger {
    suspend fun mergeParts(oldPart: RecordPart, newPart: RecordPart): Result
}

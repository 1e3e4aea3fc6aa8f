package app.recorder.edit

import app.mp3.stream.Logger2
import audio.recorder.RecordPart
import com.zenrolio.recorder.core.old.audio.EmptyStackException

/**
 * The parts recorded in one session, oldest first. Each part covers startPosition..endPosition
 * milliseconds of the audio being edited.
 */
class RecordPartsTracker(private val logger: Logger2) {

    @JvmField
    val parts: MutableList<RecordPart> = mutableListOf()

    fun addPart(part: RecordPart) {
        parts.add(part)
    }

    /** Removes and returns the oldest part; throws EmptyStackException when there is none. */
    fun takeFirstPart(): RecordPart = parts.removeFirstOrNull() ?: throw EmptyStackException()

    /** Removes and returns the newest part; throws EmptyStackException when there is none. */
    fun takeLastPart(): RecordPart = parts.removeLastOrNull() ?: throw EmptyStackException()

    fun clear() {
        logger.log("RecordPartsTracker.clear - ${parts.size} parts")
        parts.clear()
    }

    /** The end of the audio the parts cover, in ms: the largest endPosition, 0 without parts. */
    fun totalDuration(): Int = parts.maxOfOrNull { it.endPosition } ?: 0

    /** The length of the recording the parts make up, in ms. */
    fun duration(): Int = totalDuration()

    /** Takes the first part off (after a merge, the only one). */
    fun take(): RecordPart = takeFirstPart()

    fun takeFirst(): RecordPart = takeFirstPart()

    /** Puts a taken part back in front, when saving it failed. */
    fun restore(part: RecordPart) {
        parts.add(0, part)
    }
}

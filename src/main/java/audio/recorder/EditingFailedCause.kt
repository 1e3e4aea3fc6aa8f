package audio.recorder

/** Editing the audio failed. */
object EditingFailedCause : ErrorCause {
    override fun toString(): String = "EditingFailedCause"
}

package audio.recorder

/** The recorder could not start. */
object RecorderError : ErrorCause {
    override fun toString(): String = "RecorderError"
}

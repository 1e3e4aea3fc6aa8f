package audio.recorder

/** The file is not a valid audio. */
object InvalidFileCause : ErrorCause {
    override fun toString(): String = "InvalidFileCause"
}

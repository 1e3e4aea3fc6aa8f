package audio.recorder

/** The source file could not be opened. */
object FileAccessError : ErrorCause {
    override fun toString(): String = "FileAccessError"
}

package audio.recorder

/** The file is not a valid audio. */
object InvalidFileError : ErrorCause {
    override fun toString(): String = "InvalidFileError"
}

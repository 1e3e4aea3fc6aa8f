package audio.recorder

/** The destination directory could not be created. */
object DirectoryCreationError : ErrorCause {
    override fun toString(): String = "DirectoryCreationError"
}

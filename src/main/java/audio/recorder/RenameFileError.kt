package audio.recorder

/** The new name is not valid or taken. */
object RenameFileError : ErrorCause {
    override fun toString(): String = "RenameFileError"
}

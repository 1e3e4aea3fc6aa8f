package audio.recorder

/** Renaming the file failed. */
object RenameError : ErrorCause {
    override fun toString(): String = "RenameError"
}

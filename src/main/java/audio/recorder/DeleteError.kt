package audio.recorder

/** Deleting the file failed. */
object DeleteError : ErrorCause {
    override fun toString(): String = "DeleteError"
}

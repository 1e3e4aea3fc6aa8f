package audio.recorder

/** Copying the file failed. */
object CopyError : ErrorCause {
    override fun toString(): String = "CopyError"
}

package audio.recorder

/** Copying the picked file failed. */
object FileCopyError : ErrorCause {
    override fun toString(): String = "FileCopyError"
}

package audio.recorder

/** Copying through the MediaStore failed. */
object CopyFailed : ErrorCause {
    override fun toString(): String = "CopyFailed"
}

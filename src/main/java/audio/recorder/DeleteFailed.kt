package audio.recorder

/** Deleting through the MediaStore failed. */
object DeleteFailed : ErrorCause {
    override fun toString(): String = "DeleteFailed"
}

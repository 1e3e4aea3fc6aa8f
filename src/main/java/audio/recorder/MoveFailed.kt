package audio.recorder

/** Moving through the MediaStore failed. */
object MoveFailed : ErrorCause {
    override fun toString(): String = "MoveFailed"
}

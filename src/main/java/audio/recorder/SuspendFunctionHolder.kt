package audio.recorder

/** Updating the MediaStore entry failed. */
object SuspendFunctionHolder : ErrorCause {
    override fun toString(): String = "SuspendFunctionHolder"
}

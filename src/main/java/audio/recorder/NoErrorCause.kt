package audio.recorder

/** The failure gave no cause. */
object NoErrorCause : ErrorCause {
    override fun toString(): String = "NoErrorCause"
}

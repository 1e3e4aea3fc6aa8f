package audio.recorder

/** The storage has not enough free space for the operation. */
object NotEnoughSpaceCause : ErrorCause {
    override fun toString(): String = "NotEnoughSpace"
}

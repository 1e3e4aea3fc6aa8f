package audio.recorder

/** Changing the speed failed. */
object SpeedErrorCause : ErrorCause {
    override fun toString(): String = "SpeedErrorCause"
}

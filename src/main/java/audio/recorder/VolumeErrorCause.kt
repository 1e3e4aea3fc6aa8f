package audio.recorder

/** Changing the volume failed. */
object VolumeErrorCause : ErrorCause {
    override fun toString(): String = "VolumeErrorCause"
}

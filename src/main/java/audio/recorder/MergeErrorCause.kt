package audio.recorder

/** Merging audios failed. */
object MergeErrorCause : ErrorCause {
    override fun toString(): String = "MergeErrorCause"
}

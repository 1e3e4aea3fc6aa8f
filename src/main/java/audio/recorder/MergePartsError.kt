package audio.recorder

/** Merging the recorded parts failed. */
object MergePartsError : ErrorCause {
    override fun toString(): String = "MergePartsError"
}

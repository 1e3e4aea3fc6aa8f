package audio.recorder

/** Importing the record failed. */
object ImportRecordError : ErrorCause {
    override fun toString(): String = "ImportRecordError"
}

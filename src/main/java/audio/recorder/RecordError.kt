package audio.recorder

/** Deleting records failed. */
enum class RecordError : ErrorCause {
    UNKNOWN
}

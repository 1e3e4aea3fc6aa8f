package audio.recorder

/** Causes shared by the editing jobs. */
sealed class BaseErrorCause : ErrorCause {
    /** The temp directory could not be created. */
    object CreateDirectory : BaseErrorCause()
}

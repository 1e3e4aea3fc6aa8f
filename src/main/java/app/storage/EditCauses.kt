package app.storage

import audio.recorder.ErrorCause

/** An edit (ffmpeg run) of a record failed. */
object EditFailedCause : ErrorCause {
    override fun toString(): String = "EditFailed"
}

/** A working file's folder could not be created. */
object FileAccessErrorCause : ErrorCause {
    override fun toString(): String = "FileAccessError"
}

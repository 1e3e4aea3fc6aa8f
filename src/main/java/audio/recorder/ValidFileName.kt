package audio.recorder

/** The file name is valid and free in the destination folder. */
object ValidFileName

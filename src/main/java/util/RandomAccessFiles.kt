package util

import java.io.RandomAccessFile

/**
 * Moves the file pointer [count] bytes on and returns [count]; returns -1 and leaves the pointer
 * where it was when fewer than [count] bytes remain (Mp3Editor's frame walk).
 */
fun skipBytes(file: RandomAccessFile, count: Long): Long {
    val target = file.filePointer + count
    if (target > file.length()) return -1L
    file.seek(target)
    return count
}

/** Moves the file pointer [count] bytes on, stopping at the end of the file. */
fun skipFully(file: RandomAccessFile, count: Long) {
    file.seek(minOf(file.filePointer + count, file.length()))
}

/*
 * Merges two recorded MP3 parts into a result file and supplies the frame-level helpers for that
 * work. edit runs the merge block on the injected dispatcher through mergeRecordsCoroutine, then
 * logs any failure and returns false. locateFrame walks frame headers from a start offset and sums
 * their durations until it reaches a target time, then returns the byte position it reached.
 * copyRange appends a byte range of one file to another. Both helpers rethrow errors with the file
 * pointer and length attached, and findNextFrameSync moves the reading position to the next frame
 * sync when a header does not parse.
 */
package app.audio.edit

import app.audio.AppDispatchers
import app.mp3.stream.Logger2 as Logger
import app.result.getOrDefault
import app.result.onFailure
import audio.mp3.header.MpegFrameHeader
import audio.mp3.header.MpegFrameHeaderParser
import audio.mp3.header.XingFrameWriter
import app.audio.edit.XingFrameWriter as MergeRecordsBlock
import audio.recorder.RecordPart
import com.zenrolio.recorder.audio.processing.mp3.EditMp3Exception
import com.zenrolio.recorder.audio.processing.mp3.UnsupportedMp3FormatException
import util.skipBytes
import util.skipFully
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import kotlinx.coroutines.withContext

internal class Mp3Editor(
    private val dispatchers: AppDispatchers,
    private val mpegFrameHeaderParser: MpegFrameHeaderParser,
    val xingFrameWriter: XingFrameWriter,
    private val logger: Logger,
) : AudioEditor {

    /**
     * Returns true only when the merge block completes; any error the block throws is logged and
     * yields false instead of propagating.
     */
    override suspend fun edit(
        part1: RecordPart,
        part2: RecordPart,
        resultFile: File,
    ): Boolean = withContext(dispatchers.dispatcher) {
        mergeRecordsCoroutine {
            (MergeRecordsBlock(
                part1,
                part2,
                this@Mp3Editor,
                resultFile, null,
            ) as suspend () -> Unit).invoke()
        }
    }.onFailure { error ->
        logger.error(message = "Mp3Editor.mergeRecords - failed", error = error)
    }.getOrDefault(false)

    /**
     * Starting at minFilePointer, adds each valid frame's duration to approximateDurationMs until
     * skipDurationMs is reached. Returns the pointer after the last counted frame and the total
     * time.
     */
    fun locateFrame(
        file: File,
        skipDurationMs: Int,
        approximateDurationMs: Float,
        minFilePointer: Long,
    ): FilePointerDetails {
        // The file is opened read-only, and use closes it on every exit, including the rethrow
        // from onFailure below.
        RandomAccessFile(file, "r").use { randomAccessFile ->
            val result = runCatching<FilePointerDetails> {
                randomAccessFile.seek(minFilePointer)
                var currentHeader: MpegFrameHeader?
                val header = ByteArray(4)
                var offsetDuration = approximateDurationMs
                // The total starts at the duration already counted before minFilePointer. For
                // example, starting from 0 toward 100 ms with frames of about 26 ms, four frames
                // are counted (about 104 ms) and the pointer ends after the fourth.
                while (offsetDuration < skipDurationMs) {
                    currentHeader = null
                    var offsetFilePointer = -1L
                    // Reads four bytes and stops if they parse as a header; otherwise it steps one
                    // byte past the start and findNextFrameSync moves to the next candidate.
                    // currentHeader stays null at end of file or when no sync remains.
                    do {
                        offsetFilePointer = randomAccessFile.filePointer
                        if (randomAccessFile.read(header) == -1) {
                            break
                        }
                        currentHeader = mpegFrameHeaderParser.parseOrNull(header)
                        if (currentHeader != null) {
                            break
                        }
                        randomAccessFile.seek(offsetFilePointer + 1)
                    } while (findNextFrameSync(randomAccessFile))
                    // With no further header, the loop stops and reports the position and total so
                    // far, which may be below skipDurationMs.
                    if (currentHeader == null) {
                        break
                    }
                    val frameSize = currentHeader.frameSize
                    val filePointer = randomAccessFile.filePointer
                    // The four header bytes are already read, so frameSize - 4 remain. When
                    // skipBytes reports -1, the frame is counted without checking what follows it.
                    if (skipBytes(randomAccessFile, frameSize - 4L) == -1L) {
                        randomAccessFile.seek(filePointer)
                        offsetDuration += currentHeader.durationMs
                        skipBytes(randomAccessFile, frameSize - 4L)
                        continue
                    }
                    // The frame is only accepted if another valid header (or the end of file) follows it
                    val nextHeader = ByteArray(4)
                    val read = randomAccessFile.read(nextHeader)
                    randomAccessFile.seek(filePointer)
                    // Fewer than four following bytes means end of file, so the frame is accepted.
                    // Four unparseable bytes reject the header: the search restarts one byte after
                    // it, and no duration is added.
                    if (read >= nextHeader.size && mpegFrameHeaderParser.parseOrNull(nextHeader) == null) {
                        randomAccessFile.seek(offsetFilePointer + 1)
                        if (findNextFrameSync(randomAccessFile)) {
                            continue
                        }
                        break
                    }
                    offsetDuration += currentHeader.durationMs

                    skipBytes(randomAccessFile, frameSize - 4L)
                }
                FilePointerDetails(
                    randomAccessFile.filePointer,
                    offsetDuration,
                )
            }.onFailure { error ->
                with(randomAccessFile) {
                    val diagnostics = "filePointer = $filePointer, file length = ${length()}"
                    // Throwing here means getOrThrow below runs only on success. An
                    // UnsupportedMp3FormatException keeps its message with pointer and length
                    // appended; any other error becomes an EditMp3Exception carrying only those
                    // diagnostics.
                    throw when (error) {
                        is UnsupportedMp3FormatException -> UnsupportedMp3FormatException("${error.message}, $diagnostics")
                        else -> EditMp3Exception(diagnostics)
                    }
                }
            }
            return result.getOrThrow()
        }
    }

    companion object {
        fun copyRange(editor: Mp3Editor, sourceFile: File, startPointer: Long, endPointer: Long, destinationFile: File
        ) {
            RandomAccessFile(sourceFile, "r").use { randomAccessFile ->
                val result = runCatching {
                    randomAccessFile.seek(startPointer)
                    val maxChunkSize = 1024000
                    var bytesToCopy = (endPointer - startPointer).toInt()

                    // In rws mode every write also syncs content and metadata to storage, and
                    // seeking to the length appends instead of overwriting.
                    RandomAccessFile(destinationFile, "rws").use { destRandomAccessFile ->
                        destRandomAccessFile.seek(destRandomAccessFile.length())
                        val copyBuffer = ByteArray(maxChunkSize)
                        // Copies in chunks of at most 1,024,000 bytes. For a 1,500,000-byte range,
                        // the first pass writes 1,024,000 bytes and the second read is capped at
                        // the remaining 476,000.
                        while (bytesToCopy > 0) {
                            var count = randomAccessFile.read(copyBuffer)
                            if (count > bytesToCopy) {
                                count = bytesToCopy
                            }
                            // A read of -1 or 0 means the source ended before endPointer, so
                            // copying stops early without an error.
                            if (count <= 0) {
                                break
                            }
                            destRandomAccessFile.write(copyBuffer, 0, count)
                            bytesToCopy -= maxChunkSize
                        }
                    }
                }.onFailure { error ->
                    with(randomAccessFile) {
                        val diagnostics = "filePointer = $filePointer, file length = ${length()}"
                        throw when (error) {
                            is UnsupportedMp3FormatException -> UnsupportedMp3FormatException("${error.message}, $diagnostics")
                            else -> EditMp3Exception(diagnostics)
                        }
                    }
                }
                result.getOrThrow()
            }
        }

        // Looks for an MPEG frame sync: a 0xFF byte followed by a byte of at least 0xE0
        @Throws(IOException::class)
        private fun findNextFrameSync(randomAccessFile: RandomAccessFile): Boolean {
            val buffer = ByteArray(1)
            while (randomAccessFile.read(buffer) != -1) {
                // (-1).toByte() is the byte 0xFF, the first byte of the sync pattern.
                if (buffer[0] == (-1).toByte()) {
                    val nextByte = randomAccessFile.read(buffer)
                    if (nextByte == -1) {
                        return false
                    }
                    if (buffer[0].toUByte() >= 0xE0.toUByte()) {
                        // Steps back over both sync bytes so the caller's next four-byte read
                        // starts at the header.
                        randomAccessFile.seek(randomAccessFile.filePointer - 2)
                        return true
                    }
                    skipFully(randomAccessFile, 1L)
                }
            }
            return false
        }
    }
}

/*
 * Reads a WAV header from an open file descriptor into a WavHeader. getHeader first calls
 * getHeaderSize, which walks the chunk list from offset 36 until it meets the data id and so fixes
 * how many bytes the header spans. getHeader then reads that many bytes from the start, decodes
 * the fmt fields at their fixed offsets, and takes the data id and size from the last 8 bytes, so
 * extra chunks before data are tolerated. A failed read, a missing data chunk or a header shorter
 * than 44 bytes yields null.
 */
package audio.wav;



import audio.recorder.WavHeader;

import kotlin.jvm.internal.Intrinsics;

import java.io.EOFException;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Arrays;

import app.mp3.stream.AndroidLogger;
import app.mp3.stream.Logger2;


import audio.header.HeaderReader;

import kotlin.Unit;

public final class WavHeaderReader implements HeaderReader {

    public final Logger2 logger;

    public WavHeaderReader(Logger2 logger) {
        Intrinsics.checkNotNullParameter(logger, "logger");
        this.logger = logger;
    }

    /**
     * Builds a little-endian 32-bit int from four bytes; bytes 0x10,0x00,0x00,0x00 give 16, and
     * 0xFF,0xFF,0xFF,0xFF give -1 because the top byte keeps its sign.
     */
    public static final int readIntLE(int offset, byte[] bytes) {
        return (bytes[offset + 3] << 24) | ((bytes[offset + 2] & 255) << 16) | ((bytes[offset + 1] & 255) << 8) | (bytes[offset] & 255);
    }

    /**
     * Little-endian 16-bit read: bytes 0x01,0x00 give 1, and 0x44,0xAC give the short 0xAC44,
     * which is negative as a signed value.
     */
    public static final short readShortLE(int offset, byte[] bytes) {
        return (short) ((bytes[offset + 1] << 8) | (bytes[offset] & 255));
    }

    public final WavHeader getHeader(FileDescriptor fileDescriptor) {
        try {
            byte[] header;
            // A null descriptor yields null without opening a channel or logging.
            if (fileDescriptor == null) {
                return null;
            }
            Logger2 logger = this.logger;
            FileChannel channel = new FileInputStream(fileDescriptor).getChannel();
            try {
                Intrinsics.checkNotNull(channel);
                // The buffer is sized to end exactly after the data chunk's size field, so its
                // last 8 bytes are the data id and size.
                ByteBuffer allocate = ByteBuffer.allocate(getHeaderSize(channel));
                // getHeaderSize leaves the position past the data id, so the read must start again
                // from offset 0.
                channel.position(0L);
                // A single read may fill less than the buffer; any unfilled bytes stay zero while
                // the array keeps its full length.
                channel.read(allocate);
                header = allocate.array();
                Intrinsics.checkNotNull(header);
            } catch (OutOfMemoryError e) {
                ((AndroidLogger) logger).log("WavHeaderReader.getHeader() - failed with OOM");
                // Running out of memory (for example from a huge size) and any read failure are
                // logged and turned into an empty header, which the length check then turns into
                // null.
                header = new byte[0];
            } catch (Exception e) {
                ((AndroidLogger) logger).log("WavHeaderReader.getHeader() failed, " + e.getMessage());
                header = new byte[0];
            }
            // The channel is left open: the descriptor stays the caller's, who reads on from it
            // (Android's FileInputStream(FileDescriptor) never closes a descriptor it doesn't own).
            // 44 is the smallest header that reaches the end of the data size field.
            if (header.length < 44) {
                return null;
            }
            WavHeader wavHeader = new WavHeader();
            wavHeader.riffId = Arrays.copyOfRange(header, 0, 4);
            wavHeader.riffChunkSize = readIntLE(4, header);
            wavHeader.format = Arrays.copyOfRange(header, 8, 12);
            wavHeader.fmtSubchunkId = Arrays.copyOfRange(header, 12, 16);
            wavHeader.fmtChunkSize = readIntLE(16, header);
            wavHeader.audioFormat = readShortLE(20, header);
            wavHeader.numChannels = readShortLE(22, header);
            wavHeader.sampleRate = readIntLE(24, header);
            wavHeader.byteRate = readIntLE(28, header);
            wavHeader.blockAlign = readShortLE(32, header);
            wavHeader.bitsPerSample = readShortLE(34, header);
            // The data id and size come from the end of the buffer rather than from offsets 36 and
            // 40, so any chunks between fmt and data are skipped over.
            wavHeader.dataSubchunkId = Arrays.copyOfRange(header, header.length - 8, header.length - 4);
            wavHeader.dataChunkSize = readIntLE(header.length - 4, header);
            // reserved records the total header length, which is the offset where audio samples
            // begin: 44 for a canonical file.
            wavHeader.reserved = header.length;
            return wavHeader;
        } catch (Throwable thrown) {
            // Failures outside the guarded read, such as opening the stream, propagate unchanged
            // without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // Walks the chunks from offset 36 until the "data" subchunk is found; returns 0 when it is missing
    public final int getHeaderSize(FileChannel channel) throws IOException {
        byte[] dataId = {100, 97, 116, 97};
        ByteBuffer buffer = ByteBuffer.allocate(4);
        int notFound = 0;
        int found = 0;
        Object result;
        try {
            // Offset 36 is where the first chunk after a 16-byte fmt chunk starts in a canonical
            // file.
            channel.position(36L);
            found = 0;
            do {
                // Reaching end of file before data throws EOFException, which is logged below and
                // makes the result 0.
                if (channel.read(buffer) < 0) {
                    throw new EOFException();
                }
                // On a match the position sits just past the 4-byte id, with the size field next.
                if (Arrays.equals(buffer.array(), dataId)) {
                    found = 1;
                } else {
                    ((Buffer) buffer).rewind();
                    // No match, so the next 4 bytes are that chunk's little-endian size.
                    channel.read(buffer);
                    byte[] sizeBytes = buffer.array();
                    Intrinsics.checkNotNullExpressionValue(sizeBytes, "array(...)");
                    int chunkSize = readIntLE(0, sizeBytes);
                    // Skips the chunk body plus one pad byte when the size is odd, because RIFF
                    // pads chunks to an even length; a chunk of size 25 whose body starts at 44
                    // moves the position to 44+25+1=70.
                    long nextChunk = channel.position() + chunkSize + (chunkSize & 1);
                    ((Buffer) buffer).rewind();
                    channel.position(nextChunk);
                }
            } while (found == 0);
            result = Unit.INSTANCE;
        } catch (Throwable e) {
            // Any failure, EOF included, is kept as a Result failure so it is logged instead of
            // thrown.
            result = kotlin.ResultKt.createFailure(e);
        }
        Throwable failure = result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
        if (failure != null) {
            String message = "WavHeaderReader.getHeaderSize - can't find data subchunk, " + failure.getMessage();
            ((AndroidLogger) this.logger).log(message);
        }
        // When found, the position is just past the id, and +4 covers the size field, so a
        // canonical file gives 40+4=44. Otherwise 0, which makes getHeader read nothing and return
        // null.
        return found != 0 ? (int) channel.position() + 4 : notFound;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

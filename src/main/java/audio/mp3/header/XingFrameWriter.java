package audio.mp3.header;

import app.mp3.stream.Logger2;

import com.zenrolio.recorder.audio.processing.mp3.UnsupportedMp3FormatException;

import java.io.IOException;
import java.io.RandomAccessFile;

import mp3.FrameCounter;

/**
 * Builds the Xing (VBR info) frame that heads an MP3 file: a frame with the first frame's header,
 * silent side information, then the "Xing" tag with the frame count, byte count and quality.
 */
public final class XingFrameWriter {
    /** Flags of the fields the frame carries: frames (1), bytes (2) and quality (8). */
    public static final int XING_FLAGS = 1 | 2 | 8;

    public final MpegFrameHeaderParser parser;
    public final FrameCounter frameCounter;
    public final Logger2 logger;

    public XingFrameWriter(MpegFrameHeaderParser parser, FrameCounter frameCounter, Logger2 logger) {
        this.parser = parser;
        this.frameCounter = frameCounter;
        this.logger = logger;
    }

    public final int countFrames(RandomAccessFile file) throws IOException {
        return frameCounter.count(file);
    }

    /**
     * Reads the 4-byte header of the frame at the file pointer and moves the pointer to the next
     * frame.
     */
    public static byte[] readFrame(RandomAccessFile file) throws IOException, UnsupportedMp3FormatException {
        byte[] header = new byte[4];
        long start = file.getFilePointer();
        file.readFully(header);
        file.seek(start + MpegFrameHeaderParser.parse(header).frameSize);
        return header;
    }

    /**
     * A frame of header's size whose first 4 bytes are the file's first frame header, with the
     * Xing tag after the side information (17 or 32 bytes for MPEG 1, 9 or 17 for MPEG 2 / 2.5,
     * the smaller one for mono).
     */
    public final byte[] buildXingFrame(MpegFrameHeader header, XingFrameHeader xing, RandomAccessFile file) throws IOException {
        byte[] frame = new byte[header.frameSize];
        long pointer = file.getFilePointer();
        file.seek(0L);
        file.readFully(frame, 0, 4);
        file.seek(pointer);
        boolean mono = header.channelMode == ChannelMode.MONO;
        int sideInfo = header.mpegVersion == MpegVersion.V1 ? (mono ? 17 : 32) : (mono ? 9 : 17);
        int offset = 4 + sideInfo;
        byte[] tag = xing.syncWord.getBytes(java.nio.charset.StandardCharsets.US_ASCII);
        System.arraycopy(tag, 0, frame, offset, Math.min(4, tag.length));
        putInt(frame, offset + 4, XING_FLAGS);
        putInt(frame, offset + 8, xing.framesCount);
        putInt(frame, offset + 12, xing.bytesCount);
        putInt(frame, offset + 16, xing.quality);
        return frame;
    }

    private static void putInt(byte[] bytes, int index, int value) {
        bytes[index] = (byte) (value >>> 24);
        bytes[index + 1] = (byte) (value >>> 16);
        bytes[index + 2] = (byte) (value >>> 8);
        bytes[index + 3] = (byte) value;
    }
}

package mp3;

import audio.mp3.header.MpegFrameHeaderParser;

import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Counts the MPEG audio frames of a file by walking from one frame header to the next, from the
 * start of the file until the data ends or no valid header follows.
 */
public final class FrameCounter {

    public final int count(RandomAccessFile file) throws IOException {
        byte[] header = new byte[4];
        long position = 0L;
        int frames = 0;
        long length = file.length();
        while (position + 4 <= length) {
            file.seek(position);
            file.readFully(header);
            int frameSize;
            try {
                frameSize = MpegFrameHeaderParser.parse(header).frameSize;
            } catch (Exception notAFrame) {
                break;
            }
            if (frameSize <= 0) {
                break;
            }
            frames++;
            position += frameSize;
        }
        file.seek(0L);
        return frames;
    }
}

/*
 * Writes a 44-byte PCM WAV header through the AudioFileWriter base and later patches its two size
 * fields. writeHeader runs first and lays down a RIFF size of 36 and a data size of zero.
 * finalizeHeader runs after the samples are on disk, because it derives both sizes from the file's
 * current length. Both methods write through the base class's lazily opened RandomAccessFile, and
 * finalizeHeader restores the file pointer so writing can resume where it was.
 */
package audio.wav;

import app.audiofile.AudioFileWriter;

import audio.recorder.AudioInfo;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.RangesKt;

import app.mp3.stream.AndroidLogger;
import app.mp3.stream.Logger2;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import kotlin.Lazy;

public final class WavFileWriter extends AudioFileWriter {

    public final File audioFile2;
    public final WavConstants wavHeaderProvider;
    public final Logger2 logger4;

    public WavFileWriter(File file, WavConstants wavConstants, Logger2 logger) {
        super(file, logger);
        Intrinsics.checkNotNullParameter(file, "audioFile");
        Intrinsics.checkNotNullParameter(wavConstants, "wavHeaderProvider");
        Intrinsics.checkNotNullParameter(logger, "logger");
        this.audioFile2 = file;
        this.wavHeaderProvider = wavConstants;
        this.logger4 = logger;
    }

    // Patches the RIFF chunk size and the data chunk size once the file length is known
    public final void finalizeHeader() {
        try {
            Lazy file = this.randomAccessFile;
            long filePointer = ((RandomAccessFile) file.getValue()).getFilePointer();
            // Length is capped at 0xFFFFFFFF, the largest unsigned 32-bit size. The int cast keeps
            // the low 32 bits, so a 44,100-byte file stays 44,100, while the cap becomes -1 as a
            // signed int.
            int length = (int) RangesKt.coerceAtMost(this.audioFile2.length(), -1 & 0xffffffffL);
            // Packs the RIFF size (length minus the 8-byte RIFF header) and the data size (length
            // minus the 44-byte header) little-endian; a 1,000,044-byte file yields 1,000,036 and
            // 1,000,000.
            byte[] sizes = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putInt(length - 8).putInt(length - 44).array();
            ((RandomAccessFile) file.getValue()).seek(4L);
            Intrinsics.checkNotNull(sizes);
            // The first four bytes go to offset 4, the RIFF chunk size field.
            writeBytes(sizes, 0, 4);
            ((RandomAccessFile) file.getValue()).seek(40L);
            // The last four bytes go to offset 40, the data chunk size field right after the data
            // id at 36.
            writeBytes(sizes, 4, 4);
            ((RandomAccessFile) file.getValue()).seek(filePointer);
        } catch (Throwable thrown) {
            // Rethrows the original exception, checked or not, without wrapping it, so an
            // IOException from seek or write reaches the caller unchanged.
            throw sneakyThrow(thrown);
        }
    }

    public final void writeHeader(AudioInfo audioInfo) {
        Intrinsics.checkNotNullParameter(audioInfo, "audioInfo");
        ((AndroidLogger) this.logger4).log("WavFileWriter.writeHeader");
        this.wavHeaderProvider.getClass();
        // bitrate is in bits per second, so byteRate is bitrate/8; 16-bit stereo at 44,100 Hz has
        // a bitrate of 1,411,200, which gives 176,400.
        int byteRate = audioInfo.bitrate / 8;
        int channelCount = audioInfo.channelCount;
        int bitsPerSample = audioInfo.bitsPerSample;
        // blockAlign is bytes per sample frame: 2 channels × 16 bits / 8 = 4.
        int blockAlign = (channelCount * bitsPerSample) / 8;
        // The 14 bytes are the fmt fields from channel count through bits per sample, spliced into
        // the header right after the audio format field.
        ByteBuffer order = ByteBuffer.allocate(14).order(ByteOrder.LITTLE_ENDIAN);
        byte[] array = order.putShort((short) channelCount).putInt(audioInfo.sampleRate).putInt(byteRate).putShort((short) blockAlign).putShort((short) bitsPerSample).array();
        Intrinsics.checkNotNullExpressionValue(array, "array(...)");
        // 44-byte header: "RIFF", "WAVE", a PCM "fmt " chunk and an empty "data" chunk
        writeBytes(new byte[]{(byte) 82, (byte) 73, (byte) 70, (byte) 70, (byte) 36, (byte) 0, (byte) 0, (byte) 0, (byte) 87, (byte) 65, (byte) 86, (byte) 69, (byte) 102, (byte) 109, (byte) 116, (byte) 32, (byte) 16, (byte) 0, (byte) 0, (byte) 0, (byte) 1, (byte) 0, array[0], array[1], array[2], array[3], array[4], array[5], array[6], array[7], array[8], array[9], array[10], array[11], array[12], array[13], (byte) 100, (byte) 97, (byte) 116, (byte) 97, (byte) 0, (byte) 0, (byte) 0, (byte) 0}, 0, 44);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

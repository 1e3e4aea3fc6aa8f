/*
 * Streams the PCM data of a WAV file to a listener on one background thread. start reads the
 * header, lets a subclass build a seek index, positions the channel past the header and announces
 * the audio info. readLoop then sends 4096-byte chunks until end of file, release or an I/O error.
 * onFinished follows a loop that reaches end of file, and also a missing header after its
 * NoAudioStream error, unless release was called; release sets a volatile flag the loop checks on
 * each pass. The seek hooks do nothing here and are overridden by a subclass.
 */
package audio.decoder;

import audio.recorder.WavHeader;

import app.mp3.stream.Logger2;

import audio.wav.WavHeaderReader;

import mapping.AudioInfoMapper;

import codec.EncodeChunk;
import codec.IoError;
import codec.NoAudioStream;

import android.os.ParcelFileDescriptor;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

public class WavDecoder implements AudioDecoder {

    public final Logger2 logger;
    public final WavHeaderReader headerReader;
    public final AudioInfoMapper infoMapper;
    /**
     * One thread, so start tasks run one after another and a later start queues behind a running
     * loop.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final AtomicBoolean started = new AtomicBoolean(false);

    /**
     * Written by release on the caller's thread and read by the loop on the executor thread, hence
     * volatile.
     */
    public volatile FileChannel fileChannel;
    public volatile boolean released;

    public WavDecoder(Logger2 logger, WavHeaderReader headerReader, AudioInfoMapper infoMapper) {
        this.logger = logger;
        this.headerReader = headerReader;
        this.infoMapper = infoMapper;
    }

    @Override
    public final void release() {
        // The flag stops the running loop at its next check; shutdown lets the current task finish
        // but accepts no new start.
        released = true;
        fileChannel = null;
        started.set(false);
        executor.shutdown();
    }

    @Override
    public final void start(String srcPath, ParcelFileDescriptor fileDescriptor, ButtonState listener) {
        executor.execute(() -> {
                    try {
                        // A null header means no usable WAV data and leads to NoAudioStream.
                        WavHeader wavHeader = headerReader.getHeader(fileDescriptor.getFileDescriptor());
                        if (wavHeader != null) {
                            initSeekIndex(wavHeader);
                            FileChannel channel = new FileInputStream(fileDescriptor.getFileDescriptor()).getChannel();
                            fileChannel = channel;
                            // skip header bytes
                            channel.position(44);
                            listener.onAudioInfo(infoMapper.map(wavHeader));
                            started.set(true);
                            // readLoop returns null on release or after it has reported an I/O
                            // error; returning here skips onFinished in both cases.
                            if (readLoop(listener) == null) return;
                        } else {
                            listener.onError(NoAudioStream.INSTANCE);
                        }
                        if (!released) {
                            listener.onFinished();
                        }
                    } catch (IOException ioError) {
                        logger.warn("WavDecoder.start failed for file: " + srcPath + " " + ioError);
                        listener.onError(IoError.INSTANCE);
                    }
                }

        );
    }

    private Boolean readLoop(ButtonState listener) {
        Boolean result;
        FileChannel channel = fileChannel;
        // release may have cleared the channel before the loop begins.
        if (channel == null) {
            return null;
        }
        try {
            // One buffer is reused: flip exposes the bytes just read to the chunk, and clear
            // resets it for the next read.
            ByteBuffer buffer = ByteBuffer.allocate(4096);
            buffer.order(ByteOrder.nativeOrder());
            // The count starts at the channel position, 44 after the header skip, so it tracks
            // file offsets rather than data bytes.
            long readBytes = channel.position();
            boolean endOfStream = false;
            while (true) {
                if (released) {
                    result = null;
                    break;
                }

                // after a seek, count on from the channel's new position
                if (consumeSeekPending()) {
                    readBytes = channel.position();
                }
                // End of file breaks on the pass after the final chunk was sent, returning true.
                if (endOfStream) {
                    result = true;
                    break;
                }

                int bRead = channel.read(buffer);
                buffer.flip();
                boolean isEOF = bRead == -1;
                // At end of file a chunk with a read count of 0 is still sent, and checkPosition
                // is told it is the last one.
                if (isEOF) {
                    endOfStream = true;
                    bRead = 0;
                }
                long presentationTimeUs = 0;
                EncodeChunk chunk = new EncodeChunk(buffer, presentationTimeUs, 0, bRead);
                listener.onChunk(chunk);
                readBytes += bRead;

                checkPosition(readBytes, endOfStream);
                buffer.clear();
            }
        } catch (IOException ioError) {
            logger.warn("WavDecoder.readLoop IOException readData: " + ioError);
            listener.onError(IoError.INSTANCE);
            result = null;
        }

        return result;
    }

    /**
     * Hooks with no-op defaults: no position checks, no seek sample (-1), never a pending seek and
     * no index.
     */
    public void checkPosition(long samplePosition, boolean isLastChunk) throws IOException {
    }

    public int getSeekSample(long samplePosition) {
        return -1;
    }

    public boolean consumeSeekPending() {
        return false;
    }

    public void initSeekIndex(WavHeader header) {
    }
}

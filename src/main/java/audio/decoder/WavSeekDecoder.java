/*
 * Adds seeking to the WAV decoder by dividing the data into points framesPerChunk milliseconds
 * apart and tracking which have been read. Positions are converted between bytes and milliseconds
 * with samplesPerMs, the byte rate per millisecond. checkPosition runs on the read thread after
 * each chunk. Once the byte count passes the current point plus toleranceFrames, it marks the
 * point consumed and either jumps to a pending target or moves on; a jump repositions the channel
 * and sets seekPending so readLoop recounts bytes from there. seekTo only stores the target for
 * the next such pass.
 */
package audio.decoder;

import audio.recorder.WavHeader;

import app.mp3.stream.Logger2;

import audio.wav.WavHeaderReader;

import mapping.AudioInfoMapper;

import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class WavSeekDecoder extends WavDecoder implements SeekableDecoder {

    public final int framesPerChunk;
    public final int toleranceFrames;

    public ArrayList<SeekPoint> seekIndex;
    public int currentIndex;
    /**
     * Holds byteRate / 1000, the bytes per millisecond; a byte rate of 176400 gives 176.4.
     */
    public float samplesPerMs;
    public final AtomicInteger pendingSeekTarget;
    /**
     * Set after each channel jump and cleared by consumeSeekPending, both on the read thread.
     */
    public boolean seekPending;

    public WavSeekDecoder(int framesPerChunk, int toleranceFrames, Logger2 logger, WavHeaderReader wavHeaderReader, AudioInfoMapper audioInfoMapper) {
        super(logger, wavHeaderReader, audioInfoMapper);

        this.framesPerChunk = framesPerChunk;
        this.toleranceFrames = toleranceFrames;

        seekIndex = new ArrayList<>();
        pendingSeekTarget = new AtomicInteger(-1);
    }

    @Override
    public final void checkPosition(long samplePosition, boolean isLastChunk) throws IOException {
        // Byte position to milliseconds, e.g. 529,200 / 176.4 = 3000 ms.
        long currentMs = (long) (samplePosition / samplesPerMs);
        SeekPoint seekPoint = currentIndex >= 0 && currentIndex < seekIndex.size() ? seekIndex.get(currentIndex) : null;
        if (seekPoint == null)
            return;
        // A point counts as read once the position is toleranceFrames milliseconds past its start.
        if (currentMs >= seekPoint.position + toleranceFrames) {
            seekPoint.consumed = true;
            // getAndSet claims and clears the target in one step, so each seekTo is acted on once.
            int pending = pendingSeekTarget.getAndSet(-1);
            if (pending != -1) {
                int targetMs = pending;
                // Target milliseconds over the step gives the index, e.g. 3500 / 1000 = 3.
                currentIndex = findFirstUnreadIndex(targetMs / framesPerChunk);
                if (currentIndex != -1) seekToCurrentChunk();
            } else {
                advanceChunk();
            }
        } else if (isLastChunk) {
            // At the last chunk both the current and the final point are consumed, so advanceChunk
            // finds only points still unread elsewhere, or -1.
            seekPoint.consumed = true;
            seekIndex.get(seekIndex.size() - 1).consumed = true;
            advanceChunk();
        }
    }

    @Override
    public final int getSeekSample(long samplePosition) {
        // While a seek is pending, returns the byte position converted to milliseconds; otherwise
        // -1.
        return seekPending ? (int) (samplePosition / samplesPerMs) : -1;
    }

    @Override
    public final boolean consumeSeekPending() {
        if (seekPending) {
            seekPending = false;
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void initSeekIndex(WavHeader header) {
        samplesPerMs = (float) header.byteRate / 1000;
        // The mask reads the 32-bit size as unsigned, so sizes above 2^31 - 1 stay positive.
        long dataSizeBytes = header.dataChunkSize & 0xffffffffL;
        // 1,764,000 data bytes at 176.4 per ms give 10000 ms; with framesPerChunk 1000 the points
        // are 0, 1000, ..., 9000.
        int totalSamples = (int) (dataSizeBytes / samplesPerMs);
        int steps = totalSamples / framesPerChunk;
        seekIndex = new ArrayList<>(steps);
        if (framesPerChunk <= 0) {
            throw new IllegalArgumentException("step must be positive: " + framesPerChunk);
        }
        for (long i = 0; i < totalSamples; i += framesPerChunk) {
            seekIndex.add(new SeekPoint(i, false));
        }
    }

    /**
     * Returns the first unread point at or after start, then the first unread from 0, else -1.
     */
    public final int findFirstUnreadIndex(int start) {
        int startIndex = -1;
        boolean seekFromNext = start < seekIndex.size() && start <= seekIndex.size();
        if (seekFromNext) {
            for (int i = start; i < seekIndex.size(); i++) {
                SeekPoint seekPoint = seekIndex.get(i);
                if (!seekPoint.consumed) {
                    startIndex = i;
                    break;
                }
            }
        }
        if (startIndex == -1)
            for (int i = 0; i < seekIndex.size(); i++) {
                SeekPoint seekPoint = seekIndex.get(i);
                if (!seekPoint.consumed) {
                    startIndex = i;
                    break;
                }
            }
        return startIndex;
    }

    public final void seekToCurrentChunk() throws IOException {
        SeekPoint seekPoint = seekIndex.get(currentIndex);
        // Milliseconds back to bytes, e.g. 3000 * 176.4 = 529,200; with no channel only the
        // pending flag is set.
        long byteOffset = (long) (seekPoint.position * samplesPerMs);
        FileChannel channel = fileChannel;
        if (channel != null) channel.position(byteOffset);
        seekPending = true;
    }

    public final void advanceChunk() throws IOException {
        boolean needSeek = false;
        int nextIndex = findFirstUnreadIndex(currentIndex + 1);
        // The channel moves unless the next unread point directly follows the current one and
        // framesPerChunk equals toleranceFrames.
        if ((nextIndex == -1 || nextIndex != currentIndex + 1) || framesPerChunk != toleranceFrames) {
            needSeek = true;
        }
        currentIndex = nextIndex;
        if (needSeek && currentIndex != -1) {
            seekToCurrentChunk();
        }
    }

    @Override
    public final void seekTo(int positionMs) {
        pendingSeekTarget.set(positionMs);
    }
}

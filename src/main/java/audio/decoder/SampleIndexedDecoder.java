/*
 * Adds seeking to the MediaCodec decoder by splitting the track into points indexStep milliseconds
 * apart and tracking which have been decoded. initSeekIndex builds the points from the track
 * duration during start. checkPosition is fed each decoded chunk: once output passes the current
 * point it marks it consumed and either jumps to a requested target or moves to the next
 * unconsumed point. Each extractor seek records its landing sample time so consumeSeekTime can
 * recognise it once. seekTo only stores the target, acted on at the next point passed.
 */
package audio.decoder;

import android.media.MediaExtractor;
import android.media.MediaFormat;

import app.mp3.stream.Logger2;

import codec.EncodeChunk;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class SampleIndexedDecoder extends MediaCodecAudioDecoder implements SeekableDecoder {

    public final int indexStep;
    public final int startSeconds;

    /**
     * Positions in microseconds, one per indexStep milliseconds, each flagged once decoded.
     */
    public ArrayList<SeekPoint> seekIndex;
    /**
     * Index of the point being decoded; -1 once every point is consumed.
     */
    public int currentIndex;

    /**
     * Requested target in milliseconds, or -1 when none; written by seekTo and claimed in
     * checkPosition.
     */
    public final AtomicInteger pendingSeekTarget;

    /**
     * Sample times landed on by extractor seeks, each removed once consumeSeekTime matches it.
     */
    public final ArrayList<Long> seekTimes;

    public SampleIndexedDecoder(Logger2 logger, int indexStep, int startSeconds) {
        super(logger);

        this.indexStep = indexStep;
        this.startSeconds = startSeconds;

        seekIndex = new ArrayList<>();
        pendingSeekTarget = new AtomicInteger(-1);
        seekTimes = new ArrayList<>();
    }

    @Override
    public final boolean hasCurrentSample() {
        return currentIndex != -1;
    }

    @Override
    public final boolean isAtEnd() {
        return currentIndex == -1;
    }

    @Override
    public final boolean consumeSeekTime(long sampleTime) {
        boolean result = false;
        if (seekTimes.contains(sampleTime)) {
            // Only the first matching entry is removed, so duplicate times are claimed one at a
            // time.
            seekTimes.remove(Long.valueOf(sampleTime));
            result = true;
        }
        return result;
    }

    @Override
    public final void checkPosition(EncodeChunk chunk) {
        if (isAtEnd()) return;
        SeekPoint seekPoint = seekIndex.get(currentIndex);
        // Example: position 5,000,000 µs and startSeconds 3000 give 5000 + 3000 = 8000 ms.
        long sampleStart = seekPoint.position / 1000L + startSeconds;
        if (chunk.getTimestampMs() >= sampleStart) {
            seekPoint.consumed = true;
            int pending = pendingSeekTarget.get();
            if (pending != -1) {
                // Target milliseconds divided by the step gives the point index, e.g. 25000 /
                // 10000 = 2; if that point is consumed the search continues after it and wraps to
                // the start.
                int step = pending / indexStep;
                currentIndex = findFirstUnreadIndex(Math.max(step, 0));
                if (currentIndex != -1) seekToCurrentSample();
                // compareAndSet clears the target only if seekTo hasn't replaced it meanwhile, so
                // a newer request survives for the next pass.
                pendingSeekTarget.compareAndSet(pending, -1);
            } else {
                advanceSample();
            }
        } else if (chunk.isEndOfStream()) {
            seekPoint.consumed = true;
            advanceSample();
        }
    }

    @Override
    public final void initSeekIndex(MediaFormat mediaFormat) {
        // A 25,000,000 µs track with indexStep 10000 steps by 10,000,000 µs and gives points at 0,
        // 10,000,000 and 20,000,000; steps only sizes the list.
        long durationUs = mediaFormat.getLong(MediaFormat.KEY_DURATION);
        int durationMs = (int) (durationUs / 1000);
        int steps = durationMs / indexStep;
        seekIndex = new ArrayList<>(steps);
        long stepMs = indexStep * 1000L;
        if (stepMs <= 0) {
            throw new IllegalArgumentException("step must be positive: " + stepMs);
        }
        long lastIndex = durationUs - 1;
        for (long i = 0; i <= lastIndex; i += stepMs)
            seekIndex.add(new SeekPoint(i, false));
    }

    @Override
    public final void reset() {
        super.reset();
        // Seek times from the previous run are dropped along with the codec.
        seekTimes.clear();
    }

    /**
     * Returns the first unconsumed point at or after start, else the first unconsumed from index
     * 0, else -1 when all are consumed.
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

    public final void seekToCurrentSample() {
        SeekPoint seekPoint = seekIndex.get(currentIndex);
        // SEEK_TO_PREVIOUS_SYNC lands on a sync sample at or before the point, so the actual
        // sample time is recorded, not the point's position.
        getExtractor().seekTo(seekPoint.position, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
        seekTimes.add(getExtractor().getSampleTime());
    }

    public final void advanceSample() {
        boolean needSeek = false;
        // The seek is skipped only when the next unconsumed point directly follows the current one
        // and indexStep equals startSeconds.
        int nextIndex = findFirstUnreadIndex(currentIndex + 1);
        if ((nextIndex == -1 || nextIndex != currentIndex + 1) || indexStep != startSeconds) {
            needSeek = true;
        }
        currentIndex = nextIndex;
        if (needSeek && currentIndex != -1) {
            seekToCurrentSample();
        }
    }

    @Override
    public final void seekTo(int positionMs) {
        pendingSeekTarget.set(positionMs);
    }
}

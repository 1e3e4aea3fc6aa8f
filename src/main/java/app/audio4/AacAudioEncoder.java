/*
 * Encodes raw PCM byte chunks to AAC with MediaCodec and writes the result to an MPEG-4 file
 * through MediaMuxer. writeAudio pushes chunks into a bounded queue from the caller's thread. A
 * single-thread executor runs feedLoop, which moves chunks into codec input buffers through
 * queueInput and sends encoded output to the muxer through drainOutput. After start sets
 * endRequested and the queue empties, an end-of-stream input is queued. When that flag comes back
 * on the output, resources are released and listener.onStart is called. stop ends the loop and
 * releases resources on the same executor thread.
 */
package app.audio4;


import app.audio.recording.AudioRecorder;
import app.audio.recording.AudioRecordingCallback;
import app.audio4.chunks.EncodeChunk;
import app.mp3.stream.AndroidLogger;
import app.mp3.stream.Logger2;
import app.ui.compat.FragmentViewCompatKt;

import audio.recorder.AudioInfo;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.view.Surface;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AacAudioEncoder implements AudioRecorder {
    public final AudioInfo audioInfo;
    /**
     * Running total of input bytes handed to the codec, from which each buffer's presentation time
     * is derived.
     */
    public long bytesQueued;
    public final MediaCodec.BufferInfo bufferInfo;
    public int trackIndex;
    /**
     * Volatile because it is set on the caller's thread and read on the executor thread.
     */
    public volatile boolean endRequested;
    public final AudioRecordingCallback listener;
    public final LinkedBlockingQueue pendingChunks;
    public final MediaMuxer muxer;
    public final ExecutorService executor;
    public final AtomicBoolean running;
    /**
     * The AAC encoder codec, used for both input and output.
     */
    public final MediaCodec inputQueue;
    public final Logger2 logger;
    /**
     * Set once an input buffer carries the end-of-stream flag, so feedLoop stops queueing empty
     * end buffers and only drains.
     */
    public boolean endOfStreamQueued;
    /**
     * Becomes true once an output buffer carries the end-of-stream flag, which tells feedLoop to
     * release everything.
     */
    public boolean outputFinished;

    static {
        new DefaultMarker(null);
    }

    public AacAudioEncoder(AudioInfo audioInfo, String destPath, Logger2 logger, AudioRecordingCallback listener) throws IOException {
        Intrinsics.checkNotNullParameter(audioInfo, "audioInfo");
        Intrinsics.checkNotNullParameter(destPath, "destPath");
        Intrinsics.checkNotNullParameter(logger, "logger");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.audioInfo = audioInfo;
        this.logger = logger;
        this.listener = listener;
        this.bufferInfo = new MediaCodec.BufferInfo();
        // Holds at most 4000 chunks, and writeAudio blocks when the queue is full.
        this.pendingChunks = new LinkedBlockingQueue(4000);
        // Output format 0 is MPEG-4.
        this.muxer = new MediaMuxer(destPath, 0);
        ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor();
        Intrinsics.checkNotNullExpressionValue(newSingleThreadExecutor, "newSingleThreadExecutor(...)");
        this.executor = newSingleThreadExecutor;
        this.running = new AtomicBoolean(false);
        MediaCodec createEncoderByType = MediaCodec.createEncoderByType("audio/mp4a-latm");
        Intrinsics.checkNotNullExpressionValue(createEncoderByType, "createEncoderByType(...)");
        MediaFormat mediaFormat = new MediaFormat();
        mediaFormat.setString("mime", "audio/mp4a-latm");
        mediaFormat.setInteger("bitrate", audioInfo.bitrate);
        mediaFormat.setInteger("channel-count", audioInfo.channelCount);
        mediaFormat.setInteger("sample-rate", audioInfo.sampleRate);
        // Profile 2 is AAC LC.
        mediaFormat.setInteger("aac-profile", 2);
        mediaFormat.setInteger("max-input-size", 262144);
        try {
            // Flag 1 configures the codec as an encoder.
            createEncoderByType.configure(mediaFormat, (Surface) null, (MediaCrypto) null, 1);
        } catch (Exception error) {
            createEncoderByType.release();
            this.running.set(false);
            ((AndroidLogger) this.logger).logError("AACAudioEncoder.createEncoder - Can't create encoder", error);
            this.listener.onError("Can't configure encoder");
            this.inputQueue = createEncoderByType;
            this.muxer.release();
            this.executor.shutdown();
            return;
        }
        this.inputQueue = createEncoderByType;
        this.inputQueue.start();
        this.running.set(true);
        // Encoding starts at once on the executor's single thread, before any call to start.
        this.executor.execute(this::feedLoop);
    }

    @Override
    public final void start() {
        this.endRequested = true;
    }

    @Override
    public final void writeAudio(byte[] bytes) {
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        // Queue is full: wait and retry until the chunk is accepted
        while (!this.pendingChunks.offer(bytes)) {
            try {
                Thread.sleep(500);
            } catch (InterruptedException interrupted) {
                Thread.currentThread().interrupt();
                return;
            } catch (Throwable failure) {
                FragmentViewCompatKt.wrapFailure(failure);
            }
        }
    }

    @Override
    public final void stop() {
        // Clearing running makes feedLoop leave its loop, which frees the single executor thread
        // for the submitted task.
        this.running.set(false);
        try {
            // Runs on the executor after feedLoop has returned, and is waited for.
            this.executor.submit(this::stopAndRelease).get();
        } catch (RejectedExecutionException alreadyReleased) {
            // feedLoop has already released the codec and muxer.
        } catch (Exception failure) {
            FragmentViewCompatKt.wrapFailure(failure);
        }
    }

    public final void feedLoop() {
        while (this.running.get()) {
            // poll does not block, so with an empty queue the loop keeps spinning and draining.
            byte[] chunk = (byte[]) this.pendingChunks.poll();
            if (chunk != null) {
                int offset = 0;
                // A chunk larger than an input buffer is fed in pieces. queueInput returns the
                // next offset, or the same offset if no input buffer came free within 10 ms.
                while (offset < chunk.length) {
                    offset = queueInput(offset, chunk);
                    drainOutput();
                }
            } else if (!this.endRequested || this.endOfStreamQueued) {
                drainOutput();
            } else {
                // The empty chunk reaches queueInput's packing path with size 0. With the end
                // requested and the queue empty, hasMore is false, so it is queued as
                // end-of-stream.
                queueInput(0, new byte[0]);
            }
            if (this.outputFinished) {
                // stopAndRelease also clears running, so this is the last pass of the loop.
                stopAndRelease();
                this.listener.onStart();
            }
        }
    }

    public final void drainOutput() {
        MediaCodec mediaCodec = this.inputQueue;
        MediaCodec.BufferInfo info = this.bufferInfo;
        // Timeout 0 makes this non-blocking, and -1 means no output is ready yet.
        int dequeueOutputBuffer = mediaCodec.dequeueOutputBuffer(info, 0);
        while (dequeueOutputBuffer != -1) {
            MediaMuxer mediaMuxer = this.muxer;
            if (dequeueOutputBuffer >= 0) {
                ByteBuffer outputBuffer = mediaCodec.getOutputBuffer(dequeueOutputBuffer);
                if (outputBuffer != null) {
                    outputBuffer.position(info.offset);
                    outputBuffer.limit(info.offset + info.size);
                    // Codec config buffers are not written to the muxer
                    if ((info.flags & 2) != 2) {
                        byte[] bytes = new byte[outputBuffer.remaining()];
                        outputBuffer.get(bytes);
                        mediaMuxer.writeSampleData(this.trackIndex, outputBuffer, info);
                    }
                    outputBuffer.clear();
                    mediaCodec.releaseOutputBuffer(dequeueOutputBuffer, false);
                }
            } else if (dequeueOutputBuffer == -2) {
                MediaFormat outputFormat = mediaCodec.getOutputFormat();
                Intrinsics.checkNotNullExpressionValue(outputFormat, "getOutputFormat(...)");
                this.trackIndex = mediaMuxer.addTrack(outputFormat);
                mediaMuxer.start();
            }
            dequeueOutputBuffer = mediaCodec.dequeueOutputBuffer(info, 0);
        }
        // Flag 4 is end-of-stream, and the or-assignment keeps outputFinished true once it has
        // been set.
        this.outputFinished |= (info.flags & 4) != 0;
    }

    public final void stopAndRelease() {
        MediaCodec mediaCodec = this.inputQueue;
        MediaMuxer mediaMuxer = this.muxer;
        this.running.set(false);
        try {
            // Kept in its own try so that a muxer stop failure, for example when the muxer was
            // never started, still lets the releases below run.
            mediaMuxer.stop();
        } catch (Throwable failure) {
            FragmentViewCompatKt.wrapFailure(failure);
        }
        try {
            mediaMuxer.release();
            mediaCodec.stop();
            mediaCodec.release();
            // After shutdown, a later stop call's submit throws RejectedExecutionException, which
            // stop expects.
            this.executor.shutdown();
        } catch (Throwable failure) {
            FragmentViewCompatKt.wrapFailure(failure);
        }
    }

    public final int queueInput(int offset, byte[] bytes) {
        EncodeChunk encodeChunk;
        MediaCodec codec = this.inputQueue;
        byte[] encoded = bytes;
        // Waits up to 10000 microseconds (10 ms) for a free input buffer.
        int dequeueInputBuffer = codec.dequeueInputBuffer(10000);
        if (dequeueInputBuffer >= 0) {
            ByteBuffer inputBuffer = codec.getInputBuffer(dequeueInputBuffer);
            if (inputBuffer == null) {
                return offset;
            }
            int capacity = inputBuffer.capacity();
            inputBuffer.limit(encoded.length > capacity ? capacity : encoded.length);
            LinkedBlockingQueue linkedBlockingQueue = this.pendingChunks;
            // A partial chunk, or one that would leave at most twice its length free, is copied
            // alone. For example, with capacity 8192 a 10000-byte chunk goes in as 8192 bytes and
            // then 1808 bytes. A 1024-byte chunk leaves 7168 bytes free, which is more than 2048,
            // so it takes the packing path instead.
            if (offset != 0 || inputBuffer.capacity() - inputBuffer.limit() <= 2 * encoded.length) {
                inputBuffer.clear();
                int min = Math.min(encoded.length - offset, capacity);
                inputBuffer.put(encoded, offset, min);
                inputBuffer.limit(min);
                encodeChunk = new EncodeChunk(0, 0, min, !this.endRequested || !linkedBlockingQueue.isEmpty(), 3, (DefaultConstructorMarker) null);
            } else {
                // Pack further queued chunks into the same input buffer while there is room
                int total = 0;
                boolean taken = false;
                // The first array is the chunk feedLoop already polled. Each later one is peeked,
                // and it is only polled on the next pass, after it has been put into the buffer.
                // Packing stops when the queue is empty, running is false, or the free space is no
                // more than twice the next chunk's length.
                while (encoded != null) {
                    total += encoded.length;
                    inputBuffer.limit(total);
                    inputBuffer.put(encoded);
                    if (taken) {
                        linkedBlockingQueue.poll();
                    }
                    encoded = (byte[]) linkedBlockingQueue.peek();
                    taken = true;
                    if (!this.running.get() || encoded == null) {
                        break;
                    } else if (inputBuffer.capacity() - inputBuffer.limit() <= encoded.length * 2) {
                        break;
                    }
                }
                // total is at least the first chunk's length, so the packing call returns an
                // offset that ends feedLoop's inner loop.
                encodeChunk = new EncodeChunk(0, 0, total, !this.endRequested || !linkedBlockingQueue.isEmpty(), 3, (DefaultConstructorMarker) null);
            }
            int nextOffset = offset + encodeChunk.size;
            int flags = 0;
            // No more data means the end was requested and the queue is empty, so the buffer is
            // flagged as end-of-stream (4).
            if (!encodeChunk.hasMore) {
                this.endOfStreamQueued = true;
                flags = 4;
            }
            // The timestamp is in microseconds, counting 2 bytes per sample per channel. At 44100
            // Hz stereo that is 176400 bytes per second, so after 88200 bytes the timestamp is
            // 500000.
            codec.queueInputBuffer(dequeueInputBuffer, 0, encodeChunk.size, (this.bytesQueued * 1000000L) / (this.audioInfo.channelCount * 2 * this.audioInfo.sampleRate), flags);
            this.bytesQueued += (long) encodeChunk.size;
            offset = nextOffset;
        }
        return offset;
    }

    @Override
    public final AtomicBoolean isRunning() {
        // Returns the shared flag itself, so callers see later changes made by the encoder.
        return this.running;
    }
}

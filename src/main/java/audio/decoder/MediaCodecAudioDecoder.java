/*
 * Decodes the audio track of a file descriptor with an Android MediaCodec in asynchronous mode,
 * with its callbacks delivered on a dedicated HandlerThread. start opens a MediaExtractor and
 * picks the first audio track. It then chooses a decoder name, configures and starts the codec,
 * and reports the track's format to the listener before decoding begins. Every failure resets the
 * decoder and hands a DecodeError to the listener. reset and release post codec and extractor
 * teardown to the decode thread so it is ordered with the callbacks; the seek hooks here do
 * nothing and are overridden by a subclass.
 */
package audio.decoder;

import audio.recorder.AudioFormat;
import audio.recorder.AudioInfo;

import app.mp3.stream.Logger2;

import codec.CodecError;
import codec.DecodeError;
import codec.EncodeChunk;
import codec.IoError;
import codec.NoAudioStream;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class MediaCodecAudioDecoder implements AudioDecoder {

    /**
     * Fallback bit rate for buildAacConfig when the format has no readable KEY_BIT_RATE: 128 *
     * 1024 = 131072 bit/s.
     */
    private static final int DEFAULT_AUDIO_BITRATE = 128 * 1024;

    public MediaExtractor extractor;
    public MediaFormat mediaFormat;
    public MediaCodec codec;

    /**
     * Created only by enableMp3Queue when the codec name matches its rule; cleared and nulled by
     * reset.
     */
    public SampleQueue sampleQueue;
    public final Handler handler;
    public final HandlerThread decodeThread;
    /**
     * Marks a started codec; reset takes the stop-and-release path only while this is true.
     */
    public final AtomicBoolean running;

    public final Logger2 logger;

    /**
     * Set by start and cleared by release, so reports made after release have no one to notify.
     */
    public ButtonState listener;

    public MediaCodecAudioDecoder(Logger2 logger) {
        this.logger = logger;

        // Thread to handle the MediaCodec callbacks, the callback-objects will run on this thread
        decodeThread = new HandlerThread("audioDecodeThread");
        decodeThread.start();
        // Bound to the decode thread's looper; used both as the codec callback handler and to post
        // teardown.
        handler = new Handler(decodeThread.getLooper());
        running = new AtomicBoolean(false);
        codecCallback = new DecoderCallback(this);
    }

    @Override
    public final void release() {
        listener = null;
        reset();
        // Ends the decode thread once its queued messages, including the teardown posted by reset,
        // have run.
        decodeThread.quitSafely();
    }

    @Override
    public final void start(String srcPath, ParcelFileDescriptor fileDescriptor, ButtonState listener) {
        // Stored before any step that can fail, since every error path reports through this field.
        this.listener = listener;
        try {
            this.extractor = new MediaExtractor();
            // setDataSource may throw IOException, which is reported as IoError below.
            getExtractor().setDataSource(fileDescriptor.getFileDescriptor());

            TrackInfo track = findAudioTrack();
            // With no track starting with "audio", whatever was opened is released and
            // NoAudioStream is reported; no codec is created.
            if (track == null) {
                reset();
                logger.warn("DefaultAudioDecoder.initMediaCodec - No audio stream found, srcPath: " + srcPath);
                if (this.listener != null) {
                    this.listener.onError(NoAudioStream.INSTANCE);
                }
            } else {
                getExtractor().selectTrack(track.trackIndex);
                this.mediaFormat = track.format;
                // Hook called with the track format before the codec exists; the seekable subclass
                // builds its index here.
                initSeekIndex(mediaFormat);
                MediaCodec decoder = createDecoder(srcPath, track.mime);
                // On null, createDecoder has already reset and reported a CodecError, so nothing
                // more is done.
                if (decoder != null) {
                    codec = decoder;
                    // The callback and its handler are set before configure, which puts the codec
                    // in asynchronous mode with callbacks on the decode thread.
                    decoder.setCallback(codecCallback, handler);
                    decoder.configure(mediaFormat, null, null, 0);
                    enableMp3Queue(decoder.getName());
                    // This is set before the codec starts because reset() stops the codec only
                    // while running is true.
                    running.set(true);
                    if (this.listener != null) {
                        // The listener gets sample rate, bit rate and channel count before
                        // decoder.start, so it knows the format ahead of any output.
                        this.listener.onAudioInfo(buildAacConfig());
                    }
                    decoder.start();
                }
            }
        } catch (MediaCodec.CodecException codecError) {
            logger.warn("DefaultAudioDecoder.initMediaCodec failed " + "- srcPath: " + srcPath + ", " + codecError.getMessage());
            reportError(CodecError.INSTANCE);
        } catch (IOException fileNotFound) {
            logger.warn("DefaultAudioDecoder.initMediaCodec failed " + "- srcPath: " + srcPath + ", " + fileNotFound.getMessage());
            reportError(IoError.INSTANCE);
        } catch (Exception e) {
            logger.error("DefaultAudioDecoder.initMediaCodec failed - srcPath: " + srcPath, e);
            reportError(IoError.INSTANCE);
        } finally {
            // The descriptor is closed on every path, success or failure.
            try {
                fileDescriptor.close();
            } catch (IOException closeError) {
                // A close failure is thrown on unchecked, although start does not declare
                // IOException.
                throw rethrow(closeError);
            }
        }
    }

    /**
     * Each of the three values falls back to a default when its key can't be read; a format
     * holding only sample rate 48000 yields 48000 Hz, 131072 bit/s and 1 channel.
     */
    public final AudioInfo buildAacConfig() {
        // mask 8 leaves the fourth argument at its default value
        return new AudioInfo(
                AudioFormat.AAC,
                getIntOrDefault(mediaFormat, MediaFormat.KEY_SAMPLE_RATE, 44100),
                getIntOrDefault(mediaFormat, MediaFormat.KEY_BIT_RATE, DEFAULT_AUDIO_BITRATE),
                0,
                getIntOrDefault(mediaFormat, MediaFormat.KEY_CHANNEL_COUNT, 1),
                8,
                null
        );
    }

    /**
     * Returns the first track whose MIME type starts with "audio", or null when none does; tracks
     * without a MIME are skipped, so for video/avc then audio/mp4a-latm index 1 is chosen.
     */
    public final TrackInfo findAudioTrack() {
        TrackInfo result = null;
        int trackCount = getExtractor().getTrackCount();
        for (int i = 0; i < trackCount; i++) {
            MediaFormat format = getExtractor().getTrackFormat(i);
            String mediaFormatString = format.getString(MediaFormat.KEY_MIME);
            if (mediaFormatString != null) {
                if (mediaFormatString.startsWith("audio")) {
                    result = new TrackInfo(i, format, mediaFormatString);
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Returns a created codec or null; both an empty name and any creation exception reset the
     * decoder and report CodecError before null is returned.
     */
    public final MediaCodec createDecoder(String srcPath, String mime) {
        MediaCodec decoder = null;
        try {
            String name = findDecoderName(mediaFormat, mime);
            // A name of only whitespace counts as missing, the same as null.
            if (name == null || name.trim().isEmpty()) {
                logger.warn("DefaultAudioDecoder.findDecoderNameForFormat return NULL - " + srcPath);
                reportError(CodecError.INSTANCE);
            } else {
                decoder = MediaCodec.createByCodecName(name);
            }
        } catch (Exception e) {
            logger.error("DefaultAudioDecoder.getDecoderMediaCodec failed - " + srcPath, e);
            reportError(CodecError.INSTANCE);
        }
        return decoder;
    }

    /**
     * Fails fast when called before start creates the extractor or after the not-running teardown
     * nulls it.
     */
    public final MediaExtractor getExtractor() {
        if (extractor != null) {
            return extractor;
        } else {
            throw new IllegalStateException("mediaExtractor is not initialized");
        }
    }

    /**
     * Tears down first and then notifies, so the listener hears of the error after reset has run,
     * though its posted teardown may still be queued.
     */
    public final void reportError(DecodeError error) {
        reset();
        if (listener != null) {
            listener.onError(error);
        }
    }

    /**
     * A name containing "mp3" outside the "OMX.google." prefix gets a fresh SampleQueue, while
     * "OMX.google.mp3.decoder" leaves sampleQueue unchanged.
     */
    public final void enableMp3Queue(String codecName) {
        // The MP3 sample queue is used only for decoders outside "OMX.google."
        boolean isVendorMp3 = codecName.contains("mp3") && !codecName.startsWith("OMX.google.");
        if (isVendorMp3) {
            sampleQueue = new SampleQueue();
        }
    }

    /**
     * Seek hooks with no-op defaults: this class keeps no index, so it reports no current sample
     * or end, claims no seek time and ignores positions.
     */
    public boolean hasCurrentSample() {
        return false;
    }

    public boolean isAtEnd() {
        return false;
    }

    public boolean consumeSeekTime(long sampleTime) {
        return false;
    }

    public void checkPosition(EncodeChunk chunk) {
    }

    public void initSeekIndex(MediaFormat mediaFormat) {
    }

    /**
     * The running flag makes the stop act once per start; without a running start, whatever was
     * opened so far is released on the decode thread. Stop and release are posted to the decode
     * thread so they are serialised with codec callbacks. quitSafely still runs messages already
     * queued, including this teardown.
     */
    public void reset() {
        if (running.get()) {
            running.set(false);
            // Pending MP3 samples are dropped on the calling thread before teardown is queued.
            if (sampleQueue != null) {
                sampleQueue.samples.clear();
            }
            sampleQueue = null;
            // Stop precedes release; one try covers all three calls, so an exception from stop or
            // from codec release skips the later releases and is only logged.
            handler.post(() -> {
                try {
                    codec.stop();
                    codec.release();
                    extractor.release();
                } catch (Exception e) {
                    logger.error("DefaultAudioDecoder.onReset failed - " + codec.getName(), e);
                }

            });
            decodeThread.quitSafely();
        } else {
            // Not running: a partial start, such as an extractor alone or a codec never started,
            // is released and the fields nulled so getExtractor fails afterwards.
            handler.post(() -> {
                if (codec != null) {
                    codec.release();
                    codec = null;
                }
                if (extractor != null) {
                    extractor.release();
                    extractor = null;
                }
            });
        }
    }

    /**
     * Created once in the constructor and set as the codec callback on every start.
     */
    public final DecoderCallback codecCallback;

    /**
     * Skips encoders and returns the first decoder outside the "OMX.google." prefix whose
     * capabilities for the MIME accept the format; if none qualifies, returns
     * findDecoderForFormat's answer, which may be null.
     */
    public static String findDecoderName(MediaFormat format, String mime) {
        MediaCodecList decoderList = new MediaCodecList(MediaCodecList.REGULAR_CODECS);
        MediaCodecInfo[] decoders = decoderList.getCodecInfos();
        // Keep decoders only
        List<MediaCodecInfo> filtered = new ArrayList<>();
        for (MediaCodecInfo decoder : decoders) {
            if (decoder.isEncoder()) {
                continue;
            }
            filtered.add(decoder);
        }

        for (MediaCodecInfo decoder : filtered) {
            try {
                // getCapabilitiesForType throws for a type the codec lacks; the catch treats that
                // as no match and moves on.
                MediaCodecInfo.CodecCapabilities caps = decoder.getCapabilitiesForType(mime);
                // Prefer decoders other than the "OMX.google." software ones.
                boolean isSoftware = decoder.getName().startsWith("OMX.google.");
                if (caps != null && caps.isFormatSupported(format) && !isSoftware) {
                    return decoder.getName();
                }
            } catch (Throwable e) {
                // skip
            }
        }

        // Fall back to the system's suggestion.
        return decoderList.findDecoderForFormat(format);
    }

    /**
     * Any throw while reading the key, such as for a missing entry, returns the default instead.
     */
    public static int getIntOrDefault(MediaFormat format, String name, int defaultValue) {
        try {
            return format.getInteger(name);
        } catch (Throwable e) {
            return defaultValue;
        }
    }

    // Passes a checked exception on without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original checked exception is thrown unchanged; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}

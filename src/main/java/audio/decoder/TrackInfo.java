package audio.decoder;

import android.media.MediaFormat;

/**
 * The audio track MediaCodecAudioDecoder.findAudioTrack picked: its index in the extractor, its
 * format and its mime type.
 */
public final class TrackInfo {
    public final int trackIndex;
    public final MediaFormat format;
    public final String mime;

    public TrackInfo(int trackIndex, MediaFormat format, String mime) {
        this.trackIndex = trackIndex;
        this.format = format;
        this.mime = mime;
    }
}

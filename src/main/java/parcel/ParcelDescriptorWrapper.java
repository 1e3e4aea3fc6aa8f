package parcel;

import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import app.audio.ContentResolverFileProvider;
import app.audioinfo.AudioInfoRetriever;

import audio.recorder.AudioFormat;
import audio.recorder.AudioInfo;

/**
 * Reads sample rate, bitrate and channel count of a compressed record from its first track, through
 * a read-only descriptor of its uri. Returns null when the uri can't be opened or has no track.
 */
public final class ParcelDescriptorWrapper implements AudioInfoRetriever {
    public final ContentResolverFileProvider fileProvider;

    public ParcelDescriptorWrapper(ContentResolverFileProvider fileProvider) {
        this.fileProvider = fileProvider;
    }

    @Override
    public AudioInfo retrieveAudioInfo(Uri uri, AudioFormat audioFormat) {
        ParcelFileDescriptor descriptor = fileProvider.openParcelFileDescriptor(uri);
        if (descriptor == null) {
            return null;
        }
        MediaExtractor extractor = new MediaExtractor();
        try {
            extractor.setDataSource(descriptor.getFileDescriptor());
            if (extractor.getTrackCount() == 0) {
                return null;
            }
            MediaFormat format = extractor.getTrackFormat(0);
            int bitrate = format.containsKey(MediaFormat.KEY_BIT_RATE) ? format.getInteger(MediaFormat.KEY_BIT_RATE) : 0;
            return new AudioInfo(audioFormat, format.getInteger(MediaFormat.KEY_SAMPLE_RATE), bitrate, 16,
                    format.getInteger(MediaFormat.KEY_CHANNEL_COUNT));
        } catch (Exception e) {
            return null;
        } finally {
            extractor.release();
            try {
                descriptor.close();
            } catch (Exception ignored) {
            }
        }
    }
}

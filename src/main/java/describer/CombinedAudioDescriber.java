package describer;

import android.net.Uri;

import app.audio.info.AudioDescriber;

/**
 * The details screen's quality line: primaryFormatter (sample rate only) serves WAV files,
 * defaultFormatter everything else; on its own it describes with the default one.
 */
public final class CombinedAudioDescriber implements AudioDescriber {
    public final AudioDescriber primaryFormatter;
    public final AudioDescriber defaultFormatter;

    public CombinedAudioDescriber(AudioDescriber primaryFormatter, AudioDescriber defaultFormatter) {
        this.primaryFormatter = primaryFormatter;
        this.defaultFormatter = defaultFormatter;
    }

    @Override
    public String describe(Uri uri) {
        return defaultFormatter.describe(uri);
    }
}

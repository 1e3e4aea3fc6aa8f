package app.audio;

import android.net.Uri;

/**
 * The duration of the audio behind a uri, in milliseconds (0 when unknown).
 */
public interface DurationProvider {
   int getDurationMillis(Uri uri);
}

/*
 * Turns an audio Uri into a short readable description string.
 */
package app.audio.info;

import android.net.Uri;

public interface AudioDescriber {
   String describe(Uri uri);
}

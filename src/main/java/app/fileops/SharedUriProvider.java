package app.fileops;

import android.net.Uri;

/**
 * Turns the uri of a saved audio into one other apps may read (a FileProvider content uri), or
 * null when that fails.
 */
public interface SharedUriProvider {
    Uri resolve(Uri uri);
}

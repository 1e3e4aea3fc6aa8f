package app.storage.files;

import android.content.Intent;

/**
 * Builds an intent that opens an outside screen (the app's store page or settings).
 */
public interface IntentProvider {
    Intent createPackageIntent();
}

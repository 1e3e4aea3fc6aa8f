/*
 * Wraps an Android Context so it can serve as a DefaultAudioNameProvider, with no other logic.
 */
package sound;

import app.fileops.DefaultAudioNameProvider;

import android.content.Context;

public final class AppContext implements DefaultAudioNameProvider {
    public final Context context;

    public AppContext(Context context) {
        this.context = context;
    }
}

package ads.providers;

import android.app.Activity;

import continuation.Continuation2;

public interface AdInitializer {
    Object initialize(Activity activity, Continuation2 continuation);

    /**
     * Called when initialization is cancelled instead of completing.
     */
    void onCanceled();
}
